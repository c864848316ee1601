/*
 * Gives typed references to the name and address texts of the item_point_of_interest layout, whose
 * root is a LinearLayout. A view comes either from an inflate overload, which may route through
 * DataBindingUtil, or from bind, which accepts only a root tagged for this layout. The constructor
 * places the root in slot 0 and the two id-mapped texts in slots 1 and 2, attaches the binding to
 * the root and marks it dirty. With no variables, each rebind only resets the dirty state.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telsazo.passenger.R;

/**
 * Binds item_point_of_interest: the name and address texts, found by id.
 */
public class ItemPointOfInterestBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView addressTextView;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView nameTextView;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps view ids to binding slots for views that have an id but no expression. The name
        // text goes to slot 1 and the address text to slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name_text_view, 1);
        sViewsWithIds.put(R.id.address_text_view, 2);
    }

    public ItemPointOfInterestBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: root, name and address. If a view listed in sViewsWithIds is missing from
        // the layout, its slot stays null and the related field is null.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.addressTextView = (TextView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the plain tag that identified this layout. The binding itself is kept under the
        // key that setRootTag uses.
        this.mboundView0.setTag(null);
        this.nameTextView = (TextView) bindings[1];
        setRootTag(root);
        // Runs last so that every field is assigned before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the one dirty bit this binding uses. The field starts at -1, which also counts
            // as pending.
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
        // Has no variables: the value is ignored and true is returned for every id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there are no change events to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the dirty state. Afterwards hasPendingBindings returns false until the
            // next invalidateAll.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemPointOfInterestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPointOfInterestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemPointOfInterestBinding) DataBindingUtil.inflate(inflater, R.layout.item_point_of_interest, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemPointOfInterestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPointOfInterestBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.item_point_of_interest, null, false), bindingComponent);
    }

    @NonNull
    public static ItemPointOfInterestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPointOfInterestBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Compares the root's plain tag with this layout's string. A mismatch or a null tag throws
        // a RuntimeException that includes the tag found.
        if ("layout/item_point_of_interest_0".equals(view.getTag())) {
            return new ItemPointOfInterestBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

}
