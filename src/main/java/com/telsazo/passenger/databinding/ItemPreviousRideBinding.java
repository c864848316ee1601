/*
 * Exposes the views of a row built from a LinearLayout root: five TextViews and an ImageView,
 * reached through public fields so callers fill them in directly. The constructor maps the
 * inflated tree into seven slots, root in slot 0 and the id-matched views in slots 1 to 6, then
 * marks the binding dirty. The single dirty flag is set by invalidateAll and cleared by
 * executeBindings; since nothing is bound to data, a pass only clears that flag.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telsazo.passenger.R;

public class ItemPreviousRideBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView carbonTextView;
    @NonNull
    public final TextView dateTextView;
    @NonNull
    public final TextView infoTextView;
    @NonNull
    public final ImageView treeImageView;
    @NonNull
    public final TextView valueTextView;
    @NonNull
    public final TextView valueTextViewOriginal;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slot order follows the table: date 1, original value 2, value 3, image 4, carbon 5, info
        // 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.date_text_view, 1);
        sViewsWithIds.put(R.id.value_text_view_original, 2);
        sViewsWithIds.put(R.id.value_text_view, 3);
        sViewsWithIds.put(R.id.tree_image_view, 4);
        sViewsWithIds.put(R.id.carbon_text_view, 5);
        sViewsWithIds.put(R.id.info_text_view, 6);
    }

    public ItemPreviousRideBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // No observed local fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // Seven slots hold the root and the six ids above; a view missing from the inflated tree
        // leaves its slot null.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.carbonTextView = (TextView) bindings[5];
        this.dateTextView = (TextView) bindings[1];
        this.infoTextView = (TextView) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Its tag was needed only while mapping, so it is cleared.
        this.mboundView0.setTag(null);
        this.treeImageView = (ImageView) bindings[4];
        this.valueTextView = (TextView) bindings[3];
        this.valueTextViewOriginal = (TextView) bindings[2];
        // Stores this binding as the root view's tag so it can be found again from that view.
        this.setRootTag(root);
        // Marks the binding dirty right away, so hasPendingBindings is true until the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 1 over the initial -1, or over 0, leaves exactly the one flag this class
            // uses.
            this.mDirtyFlags = 1L;
        }
        // Asks for a later pass rather than binding immediately.
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own flag counts; there are no included bindings to ask.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Any id is accepted and its value dropped; callers always see true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The lock makes reading and clearing atomic with invalidateAll's write of 1.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemPreviousRideBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPreviousRideBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // Inflating through DataBindingUtil lets it attach the result to the given parent when
        // asked.
        return (ItemPreviousRideBinding) DataBindingUtil.<ItemPreviousRideBinding>inflate(inflater, R.layout.item_previous_ride, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemPreviousRideBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPreviousRideBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and hands the root to bind.
        return bind(inflater.inflate(R.layout.item_previous_ride, null, false), bindingComponent);
    }

    @NonNull
    public static ItemPreviousRideBinding bind(@NonNull final View view) {
        // Falls back to the default binding component when none is given.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPreviousRideBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; otherwise a RuntimeException reports the
        // tag found.
        if ("layout/item_previous_ride_0".equals(view.getTag())) {
            return new ItemPreviousRideBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
