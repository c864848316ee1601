/*
 * Gives typed access to a screen whose root LinearLayout holds a FrameLayout with an included
 * placeholders layout, plus a Toolbar, a TabLayout and a ViewPager exposed as public fields. The
 * constructor maps the inflated tree into six slots, keeps the views it needs, links the included
 * binding as a child and marks everything dirty. Dirty state lives in mDirtyFlags under the
 * instance lock: bit 0 (value 1) records a change reported for the included binding, and bit 1
 * (value 2) a full invalidation. executeBindings clears the flags and then runs the included
 * binding's own pass.
 */
package com.telsazo.passenger.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.telsazo.common.databinding.ViewPlaceholdersBinding;
import com.telsazo.passenger.R;

public class FragmentStartRideBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final ViewPlaceholdersBinding includedPlaceholders;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    private final FrameLayout mboundView1;
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        // Six slots, 0 to 5: the FrameLayout in slot 1 hosts the view_placeholders include, and
        // its binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, new String[]{"view_placeholders"}, new int[]{2}, new int[]{R.layout.view_placeholders});

        // Views reached only by id get fixed slots: toolbar 3, tabs 4, view pager 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tabs, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
    }

    public FragmentStartRideBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The 1 reserves one observed local field, index 0, which onFieldChange treats as the
        // included binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.includedPlaceholders = (ViewPlaceholdersBinding) bindings[2];
        // Linking the child makes its rebind requests go through this binding.
        this.setContainedBinding(this.includedPlaceholders);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Their tags served only to locate them while mapping, so they are cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tabs = (TabLayout) bindings[4];
        this.toolbar = (Toolbar) bindings[3];
        this.viewPager = (ViewPager) bindings[5];
        // Stores this binding on the root view so it can later be looked up from that view.
        this.setRootTag(root);
        // Must stay after the includedPlaceholders assignment, because invalidateAll calls into
        // it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing: from flags 1, or the initial -1, the result is exactly 2.
            this.mDirtyFlags = 2L;
        }
        this.includedPlaceholders.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if either flag bit is set, or if the included binding still has work of its
            // own.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedPlaceholders.hasPendingBindings()) {
            return true;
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
        boolean localFieldChanged = false;
        switch (localFieldId) {
            case 0:
                // Local field 0 is the included placeholders binding; any other id reports no
                // change.
                localFieldChanged = this.onChangeIncludedPlaceholders((ViewPlaceholdersBinding) object, fieldId);
                break;
        }
        return localFieldChanged;
    }

    private boolean onChangeIncludedPlaceholders(final ViewPlaceholdersBinding IncludedPlaceholders, final int fieldId) {
        // For fieldId 0, flags go from 0 to 1 and true requests a rebind; other field ids change
        // nothing.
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
        long dirtyFlags = 0;
        // Reading and clearing under one lock means a bit set after this point schedules a new
        // pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // This layout binds no data itself, so the pass only forwards to the included binding.
        executeBindingsOn(this.includedPlaceholders);
    }

    @NonNull
    public static FragmentStartRideBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentStartRideBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return (FragmentStartRideBinding) DataBindingUtil.<FragmentStartRideBinding>inflate(inflater, R.layout.fragment_start_ride, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentStartRideBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentStartRideBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds the new root directly.
        return bind(inflater.inflate(R.layout.fragment_start_ride, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentStartRideBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentStartRideBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // A null or different root tag throws, and the message shows the tag found.
        if ("layout/fragment_start_ride_0".equals(view.getTag())) {
            return new FragmentStartRideBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
