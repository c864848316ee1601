/*
 * Gives typed access to the add_coupon_dialog views: a static id table puts the text input layout
 * in slot 1 and its edit text in slot 2, the root FrameLayout takes slot 0, and the constructor
 * copies those slots out of one mapBindings walk. No layouts are included and no fields are
 * observed, so onFieldChange reports nothing and executeBindings only clears the dirty bit. Its
 * single dirty bit, 1L, is set by invalidateAll and cleared by executeBindings, both under the
 * instance lock that hasPendingBindings also takes.
 */
package com.telsazo.passenger.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.telsazo.passenger.R;

/**
 * Binds add_coupon_dialog: the coupon code input found by id.
 */
public class AddCouponDialogBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextInputEditText fieldEditText;
    @NonNull
    public final TextInputLayout fieldTextInputLayout;
    @NonNull
    private final FrameLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        // Null because the layout includes no other layouts; mapBindings then resolves only the
        // ids below.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.field_text_input_layout, 1);
        sViewsWithIds.put(R.id.field_edit_text, 2);
    }

    public AddCouponDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 means this binding watches no local fields, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.fieldEditText = (TextInputEditText) bindings[2];
        this.fieldTextInputLayout = (TextInputLayout) bindings[1];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // With flag 1L set and requestRebind called, the first executeBindings pass just resets
        // the flag to 0.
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
    public static AddCouponDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddCouponDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AddCouponDialogBinding) DataBindingUtil.inflate(inflater, R.layout.add_coupon_dialog, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AddCouponDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddCouponDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the root's layout params are not
        // resolved against a parent; the view then goes through bind and its tag check.
        return bind(inflater.inflate(R.layout.add_coupon_dialog, null, false), bindingComponent);
    }

    @NonNull
    public static AddCouponDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddCouponDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must equal this exact string; a view with no tag or any other tag reaches the
        // throw, and a null tag prints as "null" in the message.
        if ("layout/add_coupon_dialog_0".equals(view.getTag())) {
            return new AddCouponDialogBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

}
