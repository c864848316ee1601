/*
 * Wraps an inflated activity_login view tree so callers reach its views as typed fields instead of
 * looking each one up. The static inflate and bind methods reach the constructor only for a root
 * whose tag names this layout. The constructor maps the tree once, stores the views and marks the
 * binding dirty. No fields are observed and no variables are held, so the dirty flag only moves
 * between the invalidate bit and zero, and executing bindings writes nothing to the views.
 */
package com.telsazo.passenger.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import com.telsazo.passenger.R;

/**
 * Binds activity_login: the e-mail and password inputs, the three buttons and the terms text, found by id.
 */
public class ActivityLoginBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextInputLayout emailInput;
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    public final TextInputLayout passwordInput;
    @NonNull
    public final TextView policyAndTermsText;
    @NonNull
    public final Button recoverPasswordButton;
    @NonNull
    public final Button registerButton;
    @NonNull
    public final Button submitButton;
    /**
     * Starts with every bit set, so the binding counts as pending even before invalidateAll runs;
     * the constructor then narrows it to 1.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings builds; slot 0 is kept for
        // the root, so these ids fill slots 1 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.email_input, 1);
        sViewsWithIds.put(R.id.password_input, 2);
        sViewsWithIds.put(R.id.submit_button, 3);
        sViewsWithIds.put(R.id.register_button, 4);
        sViewsWithIds.put(R.id.recover_password_button, 5);
        sViewsWithIds.put(R.id.policy_and_terms_text, 6);
    }

    public ActivityLoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The final 0 tells the base class there are no observable fields to track, which is why
        // onFieldChange below has nothing to dispatch.
        super(bindingComponent, root, 0);
        // Seven slots: the root at 0 plus the six ids above. The casts that follow rely on each
        // view's slot and type matching that table.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.emailInput = (TextInputLayout) bindings[1];
        this.mboundView0 = (ScrollView) bindings[0];
        // Clears the root's layout tag, which bind checks, before setRootTag ties the root to this
        // binding.
        this.mboundView0.setTag(null);
        this.passwordInput = (TextInputLayout) bindings[2];
        this.policyAndTermsText = (TextView) bindings[6];
        this.recoverPasswordButton = (Button) bindings[5];
        this.registerButton = (Button) bindings[4];
        this.submitButton = (Button) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only dirty bit this binding uses; requestRebind then schedules
            // executeBindings, which clears it.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use to
            // write it.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flag, so hasPendingBindings turns false after the first pass; no
            // view property is set here.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityLoginBinding) DataBindingUtil.inflate(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then goes through bind so the tag check still
        // applies.
        return bind(inflater.inflate(R.layout.activity_login, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null or different tag fails equals and reaches the throw, so the root of any other
        // layout is refused before any view is cast.
        if ("layout/activity_login_0".equals(view.getTag())) {
            return new ActivityLoginBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

}
