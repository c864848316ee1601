/*
 * Binds fragment_current_ride by one mapBindings walk over seven slots: the root CoordinatorLayout
 * at 0, the included toolbar, info card and ride sheet at 1 to 3, and the searching-pilots
 * container, its cancel button and the arrival button at 4 to 6. The three included bindings are
 * registered as contained bindings, and every invalidation, pending check and rebind pass is
 * forwarded to them in the order toolbar, info card, ride sheet. Dirty state lives in one long
 * guarded by the instance lock, with one bit per included binding plus a full-rebind bit.
 */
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
import android.widget.LinearLayout;

import com.telsazo.common.databinding.ToolbarBinding;
import com.telsazo.passenger.R;

/**
 * Binds fragment_current_ride: the included toolbar, info card and ride sheet, and the searching-pilots and
 * arrival views over the map, found by id.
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
    public final Button searchingPilotsCancelButton;
    @NonNull
    public final LinearLayout searchingPilotsContainer;
    private long mDirtyFlags = -1L;

    static {
        // The include names, slot numbers and layout ids are parallel arrays read by position, so
        // the toolbar goes to slot 1, the info card to 2 and the ride sheet to 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"toolbar", "view_current_ride_card", "ride_bottom_sheet"}, new int[]{1, 2, 3}, new int[]{R.layout.toolbar, R.layout.view_current_ride_card, R.layout.ride_bottom_sheet});
        sViewsWithIds = new SparseIntArray();
        // Views found by id take the slots after the includes, 4 to 6.
        sViewsWithIds.put(R.id.searching_pilots_container, 4);
        sViewsWithIds.put(R.id.searching_pilots_cancel_button, 5);
        sViewsWithIds.put(R.id.arrived_at_destination_button, 6);
    }

    public FragmentCurrentRideBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 local field ids, one per included binding; they are numbered info card 0, ride sheet
        // 1, toolbar 2, which is not the order of their slots.
        super(bindingComponent, root, 3);
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.arrivedAtDestinationButton = (Button) bindings[6];
        this.includedInfoCard = (ViewCurrentRideCardBinding) bindings[2];
        // Registering each child as contained lets it defer its rebinds to this binding.
        setContainedBinding(this.includedInfoCard);
        this.includedRideSheet = (RideBottomSheetBinding) bindings[3];
        setContainedBinding(this.includedRideSheet);
        this.includedToolbar = (ToolbarBinding) bindings[1];
        setContainedBinding(this.includedToolbar);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchingPilotsCancelButton = (Button) bindings[5];
        this.searchingPilotsContainer = (LinearLayout) bindings[4];
        setRootTag(root);
        // Called after all three included fields are set, because invalidateAll calls
        // invalidateAll on each of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8L is the full-rebind bit, above the three change bits 1, 2 and 4.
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
        // Own flags are read under the lock, the children outside it; the first child with pending
        // work ends the check, so a pending toolbar returns true before the info card is asked.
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
        // Maps the local field id to the matching child: for example id 1 with field id 0 sets bit
        // 2L through onChangeIncludedRideSheet; any other local id returns false.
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
        // Only field id 0 marks the binding dirty and returns true; any other field id leaves the
        // flags alone and returns false.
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
        // Flags are reset before the children run, so a change they cause while binding sets fresh
        // bits instead of being wiped.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Children bind in the same order invalidateAll and hasPendingBindings visit them.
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
