/*
 * Ties the activity_routes view tree to fields: a static table maps the root FrameLayout to slot
 * 0, the included placeholders layout to slot 1 and the list view id to slot 2, and the
 * constructor reads those slots out of one mapBindings walk. The only rebinding work is forwarding
 * to the included placeholders binding, whose pending state and invalidation this class folds into
 * its own. A single long of dirty bits, guarded by synchronizing on the instance, records what
 * changed: bit 1 asks for a full rebind, bit 0 marks a reported placeholders change. Instances
 * come from the static inflate and bind entry points, and bind accepts only a view whose tag names
 * this layout.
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
import android.widget.ListView;

import com.telsazo.common.databinding.ViewPlaceholdersBinding;
import com.telsazo.passenger.R;

/**
 * Binds activity_routes: the route list and the included placeholders.
 */
public class ActivityRoutesBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final ViewPlaceholdersBinding includedPlaceholders;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final ListView routesListView;
    private long mDirtyFlags = -1L;

    static {
        // Three slots in all; the include sits inside the view in slot 0, and its layout name,
        // slot 1 and layout id are parallel arrays that must stay the same length.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"view_placeholders"}, new int[]{1}, new int[]{R.layout.view_placeholders});
        sViewsWithIds = new SparseIntArray();
        // Views reached by id rather than by include; the value is the slot the view lands in.
        sViewsWithIds.put(R.id.routes_list_view, 2);
    }

    public ActivityRoutesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of local field ids this binding watches, matching the single case in
        // onFieldChange.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.includedPlaceholders = (ViewPlaceholdersBinding) bindings[1];
        setContainedBinding(this.includedPlaceholders);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Drops the root container's tag after mapBindings has read it; setRootTag below then
        // links the root back to this binding.
        this.mboundView0.setTag(null);
        this.routesListView = (ListView) bindings[2];
        setRootTag(root);
        // Must come last, since invalidateAll dereferences includedPlaceholders, which is only set
        // above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2L is the full-rebind bit; assigning instead of OR-ing also discards bit 0, which
            // that full pass covers.
            this.mDirtyFlags = 2L;
        }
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
        switch (localFieldId) {
            case 0:
                return onChangeIncludedPlaceholders((ViewPlaceholdersBinding) object, fieldId);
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

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.includedPlaceholders);
    }

    @NonNull
    public static ActivityRoutesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRoutesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityRoutesBinding) DataBindingUtil.inflate(inflater, R.layout.activity_routes, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRoutesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRoutesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_routes, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityRoutesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRoutesBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/activity_routes_0".equals(view.getTag())) {
            return new ActivityRoutesBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

}
