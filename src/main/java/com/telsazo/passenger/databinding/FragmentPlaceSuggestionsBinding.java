/*
 * Gives typed access to fragment_place_suggestions: the static id table puts the RecyclerView in
 * slot 1 and the message TextView in slot 2, the root FrameLayout takes slot 0, and the
 * constructor reads them from one mapBindings walk. Since no layouts are included and no fields
 * are observed, the rebind cycle only toggles a single dirty bit, 1L, under the instance lock.
 */
package com.telsazo.passenger.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.telsazo.passenger.R;

/**
 * Binds fragment_place_suggestions: the suggestion list and the message text, found by id.
 */
public class FragmentPlaceSuggestionsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final TextView messageTextView;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Initially all bits; the constructor's invalidateAll replaces that with 1L, and
     * executeBindings drops it to 0.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.message_text_view, 2);
    }

    public FragmentPlaceSuggestionsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 3 slots: root, recycler view and message text view, numbered as in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageTextView = (TextView) bindings[2];
        this.recyclerView = (RecyclerView) bindings[1];
        // Links the root view to this binding so it can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no children to ask, pending work means only a nonzero flag.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any change because this binding watches no local fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentPlaceSuggestionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPlaceSuggestionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Creation goes through DataBindingUtil with the given parent, so attachToRoot decides
        // whether the view is added to it.
        return (FragmentPlaceSuggestionsBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_place_suggestions, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentPlaceSuggestionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPlaceSuggestionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with a null parent, then checks the tag through bind.
        return bind(inflater.inflate(R.layout.fragment_place_suggestions, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentPlaceSuggestionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPlaceSuggestionsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged for this layout is wrapped; a view whose tag is null or any other
        // string reaches the RuntimeException, with the tag printed in its message.
        if ("layout/fragment_place_suggestions_0".equals(view.getTag())) {
            return new FragmentPlaceSuggestionsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

}
