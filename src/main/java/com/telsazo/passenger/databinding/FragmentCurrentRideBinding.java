package com.telsazo.passenger.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.telsazo.common.databinding.ToolbarBinding;
import com.telsazo.passenger.R;

/**
 * Binds fragment_current_ride: the included toolbar and ride sheet in the root, the info card in the
 * FrameLayout over the map (slot 1), and the searching-pilots and arrival views found by id.
 */
public class FragmentCurrentRideBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button arrivedAtDestinationButton;
    @Nullable
    public final ViewCurrentRideCardBinding includedInfoCard;
    @Nullable
    public final RideBottomSheetBinding includedRideSheet;
    @Nullable
    public final ToolbarBinding includedToolbar;
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView1;
    @NonNull
    public final Button searchingPilotsCancelButton;
    @NonNull
    public final LinearLayout searchingPilotsContainer;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"toolbar", "ride_bottom_sheet"}, new int[]{2, 4}, new int[]{R.layout.toolbar, R.layout.ride_bottom_sheet});
        sIncludes.setIncludes(1, new String[]{"view_current_ride_card"}, new int[]{3}, new int[]{R.layout.view_current_ride_card});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.searching_pilots_container, 5);
        sViewsWithIds.put(R.id.searching_pilots_cancel_button, 6);
        sViewsWithIds.put(R.id.arrived_at_destination_button, 7);
    }

    public FragmentCurrentRideBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 3);
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.arrivedAtDestinationButton = (Button) bindings[7];
        this.includedInfoCard = (ViewCurrentRideCardBinding) bindings[3];
        setContainedBinding(this.includedInfoCard);
        this.includedRideSheet = (RideBottomSheetBinding) bindings[4];
        setContainedBinding(this.includedRideSheet);
        this.includedToolbar = (ToolbarBinding) bindings[2];
        setContainedBinding(this.includedToolbar);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.searchingPilotsCancelButton = (Button) bindings[6];
        this.searchingPilotsContainer = (LinearLayout) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        this.includedToolbar.invalidateAll();
        this.includedInfoCard.invalidateAll();
        this.includedRideSheet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedToolbar.hasPendingBindings()) {
            return true;
        }
        if (this.includedInfoCard.hasPendingBindings()) {
            return true;
        }
        if (this.includedRideSheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludedInfoCard((ViewCurrentRideCardBinding) object, fieldId);
            case 1:
                return onChangeIncludedRideSheet((RideBottomSheetBinding) object, fieldId);
            case 2:
                return onChangeIncludedToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludedInfoCard(ViewCurrentRideCardBinding IncludedInfoCard, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncludedRideSheet(RideBottomSheetBinding IncludedRideSheet, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncludedToolbar(ToolbarBinding IncludedToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.includedToolbar);
        executeBindingsOn(this.includedInfoCard);
        executeBindingsOn(this.includedRideSheet);
    }

    @NonNull
    public static FragmentCurrentRideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCurrentRideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentCurrentRideBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_current_ride, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentCurrentRideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCurrentRideBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_current_ride, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentCurrentRideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCurrentRideBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/fragment_current_ride_0".equals(view.getTag())) {
            return new FragmentCurrentRideBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

}
