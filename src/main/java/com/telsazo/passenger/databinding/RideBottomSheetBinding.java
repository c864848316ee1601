/*
 * Gives typed references to the ride bottom sheet's views: the header with avatar, name, rating
 * and collapse icon, the finishing point text, and the call and cancel buttons. The ride estimates
 * layout is included as a child binding, and this binding controls its refresh. Invalidating,
 * checking for pending work and executing bindings each reach the child too: invalidateAll marks
 * both, hasPendingBindings reports either one, and executeBindings runs the child's pass inside
 * its own. The root LinearLayout itself is the bottomSheet field.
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
import android.widget.TextView;

import com.telsazo.passenger.R;

/**
 * Binds ride_bottom_sheet: the bottom sheet root with the pilot header, the included ride estimates and the
 * call and cancel buttons.
 */
public class RideBottomSheetBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView avatarImageView;
    @NonNull
    public final LinearLayout bottomSheet;
    @NonNull
    public final Button callButton;
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final ImageView collapseImageView;
    @NonNull
    public final TextView finishingPointTextView;
    @NonNull
    public final LinearLayout headerView;
    @Nullable
    public final RideEstimatesBinding includedRideEstimates;
    @NonNull
    public final TextView nameTextView;
    @NonNull
    public final ImageView ratingStarImageView;
    @NonNull
    public final TextView ratingTextView;
    private long mDirtyFlags = -1L;

    static {
        // Eleven slots in total. The include is declared inside slot 0 (the root), and its binding
        // goes into slot 1 using the ride_estimates layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"ride_estimates"}, new int[]{1}, new int[]{R.layout.ride_estimates});
        // Views with an id but no expression fill slots 2 to 10, after the root and the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_view, 2);
        sViewsWithIds.put(R.id.avatar_image_view, 3);
        sViewsWithIds.put(R.id.name_text_view, 4);
        sViewsWithIds.put(R.id.rating_star_image_view, 5);
        sViewsWithIds.put(R.id.rating_text_view, 6);
        sViewsWithIds.put(R.id.collapse_image_view, 7);
        sViewsWithIds.put(R.id.finishing_point_text_view, 8);
        sViewsWithIds.put(R.id.call_button, 9);
        sViewsWithIds.put(R.id.cancel_button, 10);
    }

    public RideBottomSheetBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed field: local field 0 is the included estimates binding, which onFieldChange
        // receives.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.avatarImageView = (ImageView) bindings[3];
        // The root is both slot 0 and the public bottomSheet field. Its plain layout tag is
        // cleared on the next line.
        this.bottomSheet = (LinearLayout) bindings[0];
        this.bottomSheet.setTag(null);
        this.callButton = (Button) bindings[9];
        this.cancelButton = (Button) bindings[10];
        this.collapseImageView = (ImageView) bindings[7];
        this.finishingPointTextView = (TextView) bindings[8];
        this.headerView = (LinearLayout) bindings[2];
        this.includedRideEstimates = (RideEstimatesBinding) bindings[1];
        // Makes this binding the container of the estimates binding, so a rebind the child
        // requests is scheduled through this binding instead of on its own.
        setContainedBinding(this.includedRideEstimates);
        this.nameTextView = (TextView) bindings[4];
        this.ratingStarImageView = (ImageView) bindings[5];
        this.ratingTextView = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 2 (invalidate all). Bit 1 is kept for changes reported by the included
            // binding.
            this.mDirtyFlags = 2L;
        }
        // Also invalidates the child, so the next pass refreshes it as well. This dereference
        // means the include must be present for construction to succeed.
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
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // zero.
        if (this.includedRideEstimates.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Declares no variables of its own: the value is ignored and true is returned for any id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the only observed field, so any other id falls through to
                // false.
                return onChangeIncludedRideEstimates((RideEstimatesBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludedRideEstimates(RideEstimatesBinding IncludedRideEstimates, int fieldId) {
        // Only field id 0 marks bit 1. Any other id, such as the 1 that the child's setData
        // notifies, returns false and leaves the flags as they are.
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
            // Clears this binding's flags first, then runs the child's pending pass immediately,
            // so one frame refreshes both.
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.includedRideEstimates);
    }

    @NonNull
    public static RideBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RideBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RideBottomSheetBinding) DataBindingUtil.inflate(inflater, R.layout.ride_bottom_sheet, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RideBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RideBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the bottom sheet's own layout_ attributes are not applied
        // until it is added to a container.
        return bind(inflater.inflate(R.layout.ride_bottom_sheet, null, false), bindingComponent);
    }

    @NonNull
    public static RideBottomSheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RideBottomSheetBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Construction is allowed only when the root carries this layout's tag. Otherwise a
        // RuntimeException that names the tag is thrown.
        if ("layout/ride_bottom_sheet_0".equals(view.getTag())) {
            return new RideBottomSheetBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

}
