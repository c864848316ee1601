/*
 * Gives typed references to the ride summary screen's views: a location marker, the pick-up
 * confirmation layout and texts, and a bottom sheet holding a header, the pick-up and drop-off
 * texts, the request button and its progress bar. Inside the bottom sheet it contains a ride
 * estimates binding that it refreshes along with itself. invalidateAll, hasPendingBindings and
 * executeBindings each reach the child as well, and only a change the child reports with field id
 * 0 marks this binding dirty. The binding itself has no variables.
 */
package com.telsazo.passenger.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.telsazo.passenger.R;

/**
 * Binds ride_summary: the bottom sheet (slot 1) holding the included ride estimates, the pick-up
 * confirmation views, and the request button with its progress bar.
 */
public class RideSummaryBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout bottomSheet;
    @NonNull
    public final LinearLayout bottomSheetHeader;
    @NonNull
    public final ImageView collapseImageView;
    @NonNull
    public final TextView confirmPickUpPlaceTextView;
    @NonNull
    public final LinearLayout confirmPlaceLayout;
    @NonNull
    public final TextView confirmStartingPlaceTextView;
    @NonNull
    public final TextView dropOffPlaceTextView;
    @Nullable
    public final RideEstimatesBinding includedRideEstimates;
    @NonNull
    public final ImageView locationMarker;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView pickUpPlaceTextView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final Button requestRideButton;
    private long mDirtyFlags = -1L;

    static {
        // Thirteen slots. The include is declared inside slot 1 (the bottom sheet), not the root,
        // and its binding goes into slot 2 using the ride_estimates layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, new String[]{"ride_estimates"}, new int[]{2}, new int[]{R.layout.ride_estimates});
        // Slots 3 to 12 go to views found by id. Slot 0 is the root and slot 1 the bottom sheet,
        // which are both tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.location_marker, 3);
        sViewsWithIds.put(R.id.confirm_place_layout, 4);
        sViewsWithIds.put(R.id.confirm_pick_up_place_text_view, 5);
        sViewsWithIds.put(R.id.confirm_starting_place_text_view, 6);
        sViewsWithIds.put(R.id.bottom_sheet_header, 7);
        sViewsWithIds.put(R.id.collapse_image_view, 8);
        sViewsWithIds.put(R.id.pick_up_place_text_view, 9);
        sViewsWithIds.put(R.id.drop_off_place_text_view, 10);
        sViewsWithIds.put(R.id.request_ride_button, 11);
        sViewsWithIds.put(R.id.progress_bar, 12);
    }

    public RideSummaryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed field, local field 0, which holds the included estimates binding.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        // The bottom sheet is a tagged view rather than one found by id, so its tag is cleared the
        // same way as the root's.
        this.bottomSheet = (LinearLayout) bindings[1];
        this.bottomSheet.setTag(null);
        this.bottomSheetHeader = (LinearLayout) bindings[7];
        this.collapseImageView = (ImageView) bindings[8];
        this.confirmPickUpPlaceTextView = (TextView) bindings[5];
        this.confirmPlaceLayout = (LinearLayout) bindings[4];
        this.confirmStartingPlaceTextView = (TextView) bindings[6];
        this.dropOffPlaceTextView = (TextView) bindings[10];
        this.includedRideEstimates = (RideEstimatesBinding) bindings[2];
        // Registers this binding as the child's container, so the child's rebind requests are
        // scheduled through this binding.
        setContainedBinding(this.includedRideEstimates);
        this.locationMarker = (ImageView) bindings[3];
        // Slot 0 is the outer root, whose layout tag bind() checks. Clearing it means a second
        // bind() on this view would throw.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pickUpPlaceTextView = (TextView) bindings[9];
        this.progressBar = (ProgressBar) bindings[12];
        this.requestRideButton = (Button) bindings[11];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 means invalidate all. Bit 1 is set only by onChangeIncludedRideEstimates.
            this.mDirtyFlags = 2L;
        }
        // Runs before this binding requests its own rebind, so one pass covers both. The include
        // has to exist here because it is dereferenced without a check.
        this.includedRideEstimates.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when only the child is dirty, so the caller still runs a pass.
        if (this.includedRideEstimates.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared: every id returns true and the value is dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the included estimates binding. Every other local field id
                // returns false.
                return onChangeIncludedRideEstimates((RideEstimatesBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludedRideEstimates(RideEstimatesBinding IncludedRideEstimates, int fieldId) {
        // Only field id 0 sets bit 1. Property ids the child notifies, such as 1 from setData, are
        // ignored here.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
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
        // Runs the child's pending bindings right away, after this binding's flags are cleared, so
        // both update in the same pass.
        executeBindingsOn(this.includedRideEstimates);
    }

    @NonNull
    public static RideSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RideSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RideSummaryBinding) DataBindingUtil.inflate(inflater, R.layout.ride_summary, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RideSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RideSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then lets bind check the root tag.
        return bind(inflater.inflate(R.layout.ride_summary, null, false), bindingComponent);
    }

    @NonNull
    public static RideSummaryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RideSummaryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root whose tag is not this layout's string, including a view that was
        // already bound and had its tag cleared.
        if ("layout/ride_summary_0".equals(view.getTag())) {
            return new RideSummaryBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

}
