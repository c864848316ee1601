/*
 * Binds fragment_request_summary, which holds two included layouts and no views looked up by id:
 * mapBindings fills three slots with the root FrameLayout at 0, the ride summary binding at 1 and
 * the placeholders binding at 2. Both children are registered as contained, and invalidateAll,
 * hasPendingBindings and executeBindings each visit the ride summary before the placeholders. A
 * single long, read and written under the instance lock, holds bit 1L for a placeholders change,
 * 2L for a ride summary change and 4L to rebind everything.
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
import android.widget.FrameLayout;

import com.telsazo.common.databinding.ViewPlaceholdersBinding;
import com.telsazo.passenger.R;

/**
 * Binds fragment_request_summary: a FrameLayout root holding the map fragment and the included ride summary
 * and placeholders.
 */
public class FragmentRequestSummaryBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final ViewPlaceholdersBinding includedPlaceholders;
    @Nullable
    public final RideSummaryBinding includedRideSummary;
    @NonNull
    private final FrameLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"ride_summary", "view_placeholders"}, new int[]{1, 2}, new int[]{R.layout.ride_summary, R.layout.view_placeholders});
        // Null because no view is bound by id; mapBindings fills slots from the includes and the
        // root alone.
        sViewsWithIds = null;
    }

    public FragmentRequestSummaryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 local field ids: 0 for the placeholders and 1 for the ride summary, the reverse of
        // their slot order.
        super(bindingComponent, root, 2);
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.includedPlaceholders = (ViewPlaceholdersBinding) bindings[2];
        setContainedBinding(this.includedPlaceholders);
        this.includedRideSummary = (RideSummaryBinding) bindings[1];
        setContainedBinding(this.includedRideSummary);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's layout tag now that mapping is done.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must follow both child assignments, because invalidateAll calls invalidateAll on each
        // child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4L is the full-rebind bit; bits 1L and 2L are the per-child change bits set through
            // onFieldChange.
            this.mDirtyFlags = 4L;
        }
        this.includedRideSummary.invalidateAll();
        this.includedPlaceholders.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // True as soon as the own flags or the first child with pending work say so; for example
        // flags 0 and a pending ride summary return true without asking the placeholders.
        if (this.includedRideSummary.hasPendingBindings()) {
            return true;
        }
        if (this.includedPlaceholders.hasPendingBindings()) {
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
        // For example local id 1 with field id 0 goes to onChangeIncludedRideSummary and sets 2L;
        // local id 2 or higher falls through to false.
        switch (localFieldId) {
            case 0:
                return onChangeIncludedPlaceholders((ViewPlaceholdersBinding) object, fieldId);
            case 1:
                return onChangeIncludedRideSummary((RideSummaryBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludedPlaceholders(ViewPlaceholdersBinding IncludedPlaceholders, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncludedRideSummary(RideSummaryBinding IncludedRideSummary, int fieldId) {
        // Only field id 0 counts as a change; the method returns true after setting 2L, and false
        // for every other field id.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing comes before the children so bits set while they bind survive to the next
            // pass.
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.includedRideSummary);
        executeBindingsOn(this.includedPlaceholders);
    }

    @NonNull
    public static FragmentRequestSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRequestSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentRequestSummaryBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_request_summary, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentRequestSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRequestSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_request_summary, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentRequestSummaryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRequestSummaryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/fragment_request_summary_0".equals(view.getTag())) {
            return new FragmentRequestSummaryBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

}
