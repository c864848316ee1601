/*
 * Holds references to the views of the password-recovery screen and keeps the included toolbar
 * binding as a child. There are no bound variables or listeners. Each executeBindings pass only
 * clears the dirty flags and executes the toolbar binding, so the e-mail field and the submit
 * button are handled entirely by whoever reads the public fields.
 */
package com.telsazo.common.databinding;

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
import android.widget.Button;
import android.widget.LinearLayout;

import com.telsazo.common.R;

/**
 * Binds activity_recover_password: the included toolbar and the e-mail field and submit button found by id.
 */
public class ActivityRecoverPasswordBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextInputEditText emailEditText;
    @NonNull
    public final TextInputLayout emailInput;
    @Nullable
    public final ToolbarBinding includedToolbar;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final Button submitButton;
    /**
     * Bit flags for pending work: 1 means the included toolbar changed and 2 means everything must
     * be rebound. It starts with all bits set.
     */
    private long mDirtyFlags = -1L;

    static {
        // Five slots: the root at 0, the included toolbar at 1, and the e-mail input layout,
        // e-mail edit text and submit button at 2 to 4, all found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.email_input, 2);
        sViewsWithIds.put(R.id.email_edit_text, 3);
        sViewsWithIds.put(R.id.submit_button, 4);
    }

    public ActivityRecoverPasswordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed local fields; the toolbar binding is field 0, which
        // onFieldChange handles.
        super(bindingComponent, root, 1);
        // Each cast below assumes the layout yields these exact indices; a different layout would
        // break the casts.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.emailEditText = (TextInputEditText) bindings[3];
        this.emailInput = (TextInputLayout) bindings[2];
        this.includedToolbar = (ToolbarBinding) bindings[1];
        setContainedBinding(this.includedToolbar);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root has its marker tag cleared here, because the other views were found by id
        // or through the include.
        this.mboundView0.setTag(null);
        this.submitButton = (Button) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // No bits other than the full-rebind bit are needed, because executeBindings does not
            // read the flags.
            this.mDirtyFlags = 2L;
        }
        // Invalidates the toolbar too, so it rebinds fully on the next pass.
        this.includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included toolbar also makes this binding report pending work.
        if (this.includedToolbar.hasPendingBindings()) {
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
                return onChangeIncludedToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludedToolbar(ToolbarBinding IncludedToolbar, int fieldId) {
        // Only fieldId 0 sets bit 1 and returns true; other field ids are ignored.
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
            // The flags are only zeroed because no state of this binding depends on them; zeroing
            // them lets hasPendingBindings return false once the toolbar is done.
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.includedToolbar);
    }

    @NonNull
    public static ActivityRecoverPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRecoverPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityRecoverPasswordBinding) DataBindingUtil.inflate(inflater, R.layout.activity_recover_password, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRecoverPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRecoverPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so bind then checks the tag on the detached root.
        return bind(inflater.inflate(R.layout.activity_recover_password, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityRecoverPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRecoverPasswordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's binding marker throws instead of producing a binding whose
        // casts would be wrong.
        if ("layout/activity_recover_password_0".equals(view.getTag())) {
            return new ActivityRecoverPasswordBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

}
