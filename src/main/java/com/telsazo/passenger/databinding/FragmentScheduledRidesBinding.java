/*
 * Wraps the inflated fragment_scheduled_rides view tree, which holds a RecyclerView found by id
 * and a nested ViewPlaceholdersBinding for an included layout. The constructor maps both and
 * registers the nested binding as its one observed local field, so changes inside it come back
 * through onFieldChange. The dirty flag uses two bits: 1 for a change in the nested binding and 2
 * for a full invalidation. invalidateAll, hasPendingBindings and executeBindings each also reach
 * the nested binding, so the two rebind together.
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

import com.telsazo.common.databinding.ViewPlaceholdersBinding;
import com.telsazo.passenger.R;

/**
 * Binds fragment_scheduled_rides: the scheduled ride list and the included placeholders.
 */
public class FragmentScheduledRidesBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final ViewPlaceholdersBinding includedPlaceholders;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final RecyclerView recyclerView;
    private long mDirtyFlags = -1L;

    static {
        // Three slots, to match mapBindings below; the include sits under slot 0 (the root), takes
        // slot 1 and is inflated from view_placeholders.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"view_placeholders"}, new int[]{1}, new int[]{R.layout.view_placeholders});
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView takes slot 2, after the include.
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    public FragmentScheduledRidesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves one local field, id 0, for observing the included binding.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.includedPlaceholders = (ViewPlaceholdersBinding) bindings[1];
        // Links the nested binding to this one as local field 0; without this link, its changes
        // would not reach onFieldChange.
        setContainedBinding(this.includedPlaceholders);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full invalidation, and the nested binding is invalidated as well so
            // its own views are rebuilt.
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
        // Pending work in the included binding also counts, even when this binding's own flag is
        // 0.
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
        // Local field 0 is the included binding, the only field registered through super(..., 1).
        switch (localFieldId) {
            case 0:
                return onChangeIncludedPlaceholders((ViewPlaceholdersBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludedPlaceholders(ViewPlaceholdersBinding IncludedPlaceholders, int fieldId) {
        // Field id 0 is the library's id for a change to the whole object; it sets bit 1 and
        // returns true so that a rebind follows, while other field ids are ignored.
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
            // Clears both bits before the nested pass; for example, flags of 3 (both bits set)
            // drop to 0 and the placeholders binding then runs its own pending work.
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.includedPlaceholders);
    }

    @NonNull
    public static FragmentScheduledRidesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentScheduledRidesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentScheduledRidesBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_scheduled_rides, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentScheduledRidesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentScheduledRidesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_scheduled_rides, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentScheduledRidesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentScheduledRidesBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root that carries this layout's marker tag is accepted; any other tag, or none,
        // throws.
        if ("layout/fragment_scheduled_rides_0".equals(view.getTag())) {
            return new FragmentScheduledRidesBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

}
