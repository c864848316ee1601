/*
 * Gives typed access to the views of the registration form: an avatar, email, name, phone number
 * and password inputs, and a submit button. It also keeps the one included toolbar in step with
 * the form. mapBindings fills a twelve-slot array from the static tables, and the constructor
 * copies those slots into final fields. It then registers the toolbar as a contained binding and
 * marks everything dirty. A toolbar change sets bit 1, and executeBindings clears the flags and
 * runs the toolbar's pending work. Instances come from inflate, or from bind after a tag check.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.telsazo.common.databinding.ToolbarBinding;
import com.telsazo.passenger.R;

public class ActivityRegisterBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView avatarImageView;
    @NonNull
    public final EditText emailEditText;
    @NonNull
    public final TextInputLayout emailInput;
    @Nullable
    public final ToolbarBinding includedToolbar;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags;
    @NonNull
    public final EditText nameEditText;
    @NonNull
    public final TextInputLayout nameInput;
    @NonNull
    public final EditText passwordEditText;
    @NonNull
    public final TextInputLayout passwordInput;
    @NonNull
    public final EditText phoneNumberEditText;
    @NonNull
    public final TextInputLayout phoneNumberInput;
    @NonNull
    public final Button submitButton;

    static {
        // Slot 0 is the root LinearLayout and slot 1 the toolbar include, placed inside slot 0.
        // The ten views with ids take slots 2 to 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
        // Each id maps to a slot, and the constructor casts bindings[n] by these same numbers.
        // Every input layout comes directly before its edit text, for example email_input in slot
        // 3 and email_edit_text in slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar_image_view, 2);
        sViewsWithIds.put(R.id.email_input, 3);
        sViewsWithIds.put(R.id.email_edit_text, 4);
        sViewsWithIds.put(R.id.name_input, 5);
        sViewsWithIds.put(R.id.name_edit_text, 6);
        sViewsWithIds.put(R.id.phone_number_input, 7);
        sViewsWithIds.put(R.id.phone_number_edit_text, 8);
        sViewsWithIds.put(R.id.password_input, 9);
        sViewsWithIds.put(R.id.password_edit_text, 10);
        sViewsWithIds.put(R.id.submit_button, 11);
    }

    public ActivityRegisterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the count of observed local fields; the toolbar is the only one, with id 0.
        super(bindingComponent, root, 1);
        // Starts with every bit set; invalidateAll at the end of the constructor replaces this
        // with 2.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.avatarImageView = (ImageView) bindings[2];
        this.emailEditText = (EditText) bindings[4];
        this.emailInput = (TextInputLayout) bindings[3];
        this.includedToolbar = (ToolbarBinding) bindings[1];
        // Links the toolbar to this binding so that its rebinding is driven together with the
        // form.
        setContainedBinding(this.includedToolbar);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The layout tag is only needed while mapping, so it is cleared once the root is found.
        this.mboundView0.setTag((Object) null);
        this.nameEditText = (EditText) bindings[6];
        this.nameInput = (TextInputLayout) bindings[5];
        this.passwordEditText = (EditText) bindings[10];
        this.passwordInput = (TextInputLayout) bindings[9];
        this.phoneNumberEditText = (EditText) bindings[8];
        this.phoneNumberInput = (TextInputLayout) bindings[7];
        this.submitButton = (Button) bindings[11];
        setRootTag(root);
        // Marks the form and the toolbar dirty, so the first pass covers both.
        invalidateAll();
    }

    /**
     * Bit 2 means "everything" and bit 1 is the toolbar change. The toolbar is invalidated too,
     * before the single rebind request.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.includedToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if its own flags are nonzero. Otherwise the answer is whatever the toolbar
     * reports.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedToolbar.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * The form has no variables, so any id and value are accepted and ignored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Only local field 0, the toolbar, is handled. Any other id reports false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeIncludedToolbar((ToolbarBinding) object, fieldId);
    }

    /**
     * Only fieldId 0 counts. It ORs in bit 1, so flags 0 become 1 and flags 2 become 3, and
     * returns true to ask for a rebind. Other field ids report false.
     */
    private boolean onChangeIncludedToolbar(ToolbarBinding IncludedToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * The flags are read and reset under the lock, so changes during this pass set bits for the
     * next one. The pass then runs the toolbar's pending work.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.includedToolbar);
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates through DataBindingUtil, which places the view under root only if attachToRoot is
     * true.
     */
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityRegisterBinding) DataBindingUtil.inflate(inflater, R.layout.activity_register, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and routes the result through bind's tag check.
     */
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_register, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityRegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a view tagged exactly with the registration layout marker. A null or different
     * tag throws a RuntimeException naming the tag it found.
     */
    @NonNull
    public static ActivityRegisterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/activity_register_0".equals(view.getTag())) {
            return new ActivityRegisterBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
