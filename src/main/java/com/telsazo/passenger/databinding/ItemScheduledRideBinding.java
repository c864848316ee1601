/*
 * Exposes the views of a row built from a LinearLayout root: four TextViews, a nested LinearLayout
 * holding two of them and a Button, all public for callers to fill and wire. The constructor maps
 * the inflated tree into seven slots, root in slot 0 and the id-matched views in slots 1 to 6,
 * then marks the binding dirty. A single dirty flag guarded by the instance lock is set by
 * invalidateAll and cleared by executeBindings, and no data is bound in between.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telsazo.passenger.R;

public class ItemScheduledRideBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final TextView estimatedPriceTextView;
    @NonNull
    public final TextView finishingPointTextView;
    @NonNull
    public final TextView pickUpPlaceTextView;
    @NonNull
    public final LinearLayout routeContainer;
    @NonNull
    public final TextView scheduleDateTextView;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Ids map to slots: date 1, price 2, route container 3, its two text views 4 and 5, button
        // 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.schedule_date_text_view, 1);
        sViewsWithIds.put(R.id.estimated_price_text_view, 2);
        sViewsWithIds.put(R.id.route_container, 3);
        sViewsWithIds.put(R.id.pick_up_place_text_view, 4);
        sViewsWithIds.put(R.id.finishing_point_text_view, 5);
        sViewsWithIds.put(R.id.cancel_button, 6);
    }

    public ItemScheduledRideBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The 0 means no observed local fields, so no data change can trigger a rebind.
        super(bindingComponent, root, 0);
        // Seven slots: the root plus the six ids above; nested views such as those inside the
        // route container are still found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.cancelButton = (Button) bindings[6];
        this.estimatedPriceTextView = (TextView) bindings[2];
        this.finishingPointTextView = (TextView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Its tag was needed only to locate it during mapping, so it is cleared.
        this.mboundView0.setTag(null);
        this.pickUpPlaceTextView = (TextView) bindings[4];
        this.routeContainer = (LinearLayout) bindings[3];
        this.scheduleDateTextView = (TextView) bindings[1];
        // Stores this binding on the root so it can later be found from the view.
        this.setRootTag(root);
        // Needs every field above to be assigned first, because it schedules a pass on this
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only flag bit, overwriting the initial -1.
            this.mDirtyFlags = 1L;
        }
        // Schedules executeBindings for later, so repeated calls produce one pass.
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until the first pass clears the flag.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // True for every id, and the value is not kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observed fields exist, so every notification reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means an invalidateAll that comes later still leaves
        // a pass pending.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemScheduledRideBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemScheduledRideBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // DataBindingUtil resolves the binding class from the layout id and can attach the view to
        // the given parent.
        return (ItemScheduledRideBinding) DataBindingUtil.<ItemScheduledRideBinding>inflate(inflater, R.layout.item_scheduled_ride, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemScheduledRideBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemScheduledRideBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds the new root directly.
        return bind(inflater.inflate(R.layout.item_scheduled_ride, null, false), bindingComponent);
    }

    @NonNull
    public static ItemScheduledRideBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemScheduledRideBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // A root tag other than this layout's, including none, throws, and the message shows the
        // tag found.
        if ("layout/item_scheduled_ride_0".equals(view.getTag())) {
            return new ItemScheduledRideBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
