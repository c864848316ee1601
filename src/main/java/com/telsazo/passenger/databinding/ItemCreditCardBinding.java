/*
 * Wraps the inflated item_credit_card view tree and gives typed access to the card number TextView
 * and the change Button. Each inflate overload ends at DataBindingUtil.inflate or at bind, and
 * both of those reach the constructor, which reads views from the mapBindings array by slot.
 * Without bound variables, the rebind cycle only sets, reports and clears mDirtyFlags.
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

/**
 * Binds item_credit_card: the card number text and the change button found by id.
 */
public class ItemCreditCardBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The root view, in slot 0; its tag is cleared once mapping is done.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView numberTextView;
    @NonNull
    public final Button changeButton;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // number_text_view goes to slot 1 and change_button to slot 2, the indices the constructor
        // reads.
        sViewsWithIds.put(R.id.number_text_view, 1);
        sViewsWithIds.put(R.id.change_button, 2);
    }

    public ItemCreditCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots; if the layout held a view of another type under one of these ids, its cast
        // would throw ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.numberTextView = (TextView) bindings[1];
        this.changeButton = (Button) bindings[2];
        setRootTag(root);
        // A freshly built binding therefore reports pending bindings until its first pass.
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
            // Read under the same lock that invalidateAll and executeBindings write under.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so any id is accepted and the value is dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemCreditCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCreditCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemCreditCardBinding) DataBindingUtil.inflate(inflater, R.layout.item_credit_card, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCreditCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_credit_card, null, false), bindingComponent);
    }

    @NonNull
    public static ItemCreditCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCreditCardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The expected tag is the marker on item_credit_card's root; a view from another layout,
        // or one with no tag, throws a RuntimeException.
        if ("layout/item_credit_card_0".equals(view.getTag())) {
            return new ItemCreditCardBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

}
