/*
 * Gives typed references to the views of the item_plan layout so callers can reach the plan
 * description, the expiration text and the purchase button directly. The inflate overloads either
 * hand off to DataBindingUtil or inflate the layout themselves and pass the view to bind, which
 * checks the root tag before building the object. The constructor fills the fields from the slot
 * array, attaches the binding to the root and marks it dirty. The layout binds no data, so a
 * rebind only clears the dirty flag.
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
 * Binds item_plan: the plan texts and the purchase button, found by id.
 */
public class ItemPlanBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button buttonPlanPurchase;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView textPlanDescription;
    @NonNull
    public final TextView textPlanExpiration;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps the id of each view that has an id but no binding expression to its slot in the
        // array that mapBindings fills. Slot 0 belongs to the root, so these three views take
        // slots 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_plan_description, 1);
        sViewsWithIds.put(R.id.text_plan_expiration, 2);
        sViewsWithIds.put(R.id.button_plan_purchase, 3);
    }

    public ItemPlanBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument is the number of observed fields. It is zero because nothing in this
        // layout is observable.
        super(bindingComponent, root, 0);
        // Four slots: the root plus three id-mapped views. Each cast below must match the view
        // type declared in the layout, or construction throws ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.buttonPlanPurchase = (Button) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's plain layout tag after it has been used to find the layout. setRootTag
        // stores the binding under a separate key, so a second bind() on this view sees a null tag
        // and throws.
        this.mboundView0.setTag(null);
        this.textPlanDescription = (TextView) bindings[1];
        this.textPlanExpiration = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the all-ones starting value with the single invalidate bit.
            // hasPendingBindings treats any nonzero value as pending.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound from data, so a rebind only clears the flag that hasPendingBindings
            // reads.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemPlanBinding) DataBindingUtil.inflate(inflater, R.layout.item_plan, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemPlanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the root's layout_ attributes are not
        // resolved against any container.
        return bind(inflater.inflate(R.layout.item_plan, null, false), bindingComponent);
    }

    @NonNull
    public static ItemPlanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPlanBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root whose tag matches this layout's string exactly is accepted. Any other tag,
        // including null, leads to the exception below.
        if ("layout/item_plan_0".equals(view.getTag())) {
            return new ItemPlanBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

}
