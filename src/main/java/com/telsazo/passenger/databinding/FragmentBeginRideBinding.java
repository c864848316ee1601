/*
 * Exposes the set-destination button of fragment_begin_ride as a typed field: the static id table
 * puts it in slot 1, the root FrameLayout takes slot 0, and mapBindings fills a two-slot array the
 * constructor reads. Nothing in the layout is observed or included, so the dirty state is one bit
 * that invalidateAll sets, executeBindings clears and hasPendingBindings reads, all under the
 * instance lock.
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
import android.widget.FrameLayout;

import com.telsazo.passenger.R;

/**
 * Binds fragment_begin_ride: a FrameLayout root over the map fragment with the set-destination button.
 */
public class FragmentBeginRideBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final Button setDestinyButton;
    /**
     * Begins with every bit set, so the binding reports pending work even before the constructor's
     * invalidateAll narrows it to 1L.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.set_destiny_button, 1);
    }

    public FragmentBeginRideBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 2 is the slot count: slot 0 for the root and slot 1 for the button.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        // The root keeps no layout tag after mapping; setRootTag below attaches this binding to
        // the root instead.
        this.mboundView0.setTag(null);
        this.setDestinyButton = (Button) bindings[1];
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
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id while storing nothing, since the class holds no variable
        // fields.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears under the same lock invalidateAll uses, so a flag set concurrently is either
        // cleared here or seen afterwards; no expressions follow.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentBeginRideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBeginRideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout under the given parent and build the binding
        // from the result, rather than calling bind directly.
        return (FragmentBeginRideBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_begin_ride, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentBeginRideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBeginRideBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_begin_ride, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentBeginRideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBeginRideBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/fragment_begin_ride_0".equals(view.getTag())) {
            return new FragmentBeginRideBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

}
