/*
 * Holds direct references to the views of one list row: a LinearLayout root with two ImageViews,
 * two TextViews and a ProgressBar, so callers can set them without looking views up by id. The
 * constructor maps the inflated tree into six slots, with the root in slot 0 and the five
 * id-matched views in slots 1 to 5, then marks the binding dirty. No data is bound: invalidateAll
 * sets the single flag, executeBindings clears it, and hasPendingBindings reports whether a pass
 * is still due.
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
import android.widget.ProgressBar;
import android.widget.TextView;

import com.telsazo.passenger.R;

public class ItemPlaceSugestionBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView arrowImageView;
    @NonNull
    public final TextView descriptionTextView;
    @NonNull
    public final ImageView iconImageView;
    @NonNull
    public final TextView nameTextView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        // Nothing is included, so every child view is found through the id table below.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_image_view, 1);
        sViewsWithIds.put(R.id.name_text_view, 2);
        sViewsWithIds.put(R.id.description_text_view, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
        sViewsWithIds.put(R.id.arrow_image_view, 5);
    }

    public ItemPlaceSugestionBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Zero observed local fields, so onFieldChange has nothing to watch.
        super(bindingComponent, root, 0);
        // Six slots: the root plus the five ids listed above; a view missing from the tree leaves
        // its slot null.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.arrowImageView = (ImageView) bindings[5];
        this.descriptionTextView = (TextView) bindings[3];
        this.iconImageView = (ImageView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag was needed only for mapping, so it is cleared.
        this.mboundView0.setTag(null);
        this.nameTextView = (TextView) bindings[2];
        this.progressBar = (ProgressBar) bindings[4];
        // Stores this binding on the root so the same binding can be looked up from the view
        // later.
        this.setRootTag(root);
        // Leaves the flag at 1 and schedules a first pass, which in this class only clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag, so 1 means a full rebind is due and 0 means nothing is
            // pending.
            this.mDirtyFlags = 1L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations coalesce
        // into one pass.
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings clears the flag.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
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
        // Clearing under the lock keeps hasPendingBindings consistent with a pass running on
        // another thread.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemPlaceSugestionBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPlaceSugestionBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses this class from the layout id and checks the root tag.
        return (ItemPlaceSugestionBinding) DataBindingUtil.<ItemPlaceSugestionBinding>inflate(inflater, R.layout.item_place_sugestion, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemPlaceSugestionBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPlaceSugestionBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates with no parent, so layout params from a container are not applied.
        return bind(inflater.inflate(R.layout.item_place_sugestion, null, false), bindingComponent);
    }

    @NonNull
    public static ItemPlaceSugestionBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPlaceSugestionBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // The root tag names the layout that produced the view; any other tag, or none, throws
        // with that tag in the message.
        if ("layout/item_place_sugestion_0".equals(view.getTag())) {
            return new ItemPlaceSugestionBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
