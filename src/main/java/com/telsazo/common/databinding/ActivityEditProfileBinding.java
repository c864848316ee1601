/*
 * Connects an inflated edit-profile layout to an EditProfileContract.Presenter and to one included
 * placeholders binding. Dirty bit 1 marks a change reported by the included binding, bit 2 a new
 * presenter, and bit 4 a full rebind. executeBindings reattaches the avatar and save listeners
 * only for bits 2 or 4, and then always runs the included binding's pending bindings.
 * invalidateAll and hasPendingBindings both call into the included binding, which the constructor
 * assigns before its own invalidateAll.
 */
package com.telsazo.common.databinding;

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
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.telsazo.common.R;
import com.telsazo.common.user.profile.edit.EditProfileContract;

/**
 * Binds activity_edit_profile: slots 1 and 2 send clicks to the presenter (change avatar, save); the inputs
 * are found by id.
 */
public class ActivityEditProfileBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final ViewPlaceholdersBinding includedPlaceholders;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final Button mboundView2;
    @NonNull
    public final ImageView profileAvatarImageView;
    @NonNull
    public final TextInputLayout profileNameEdit;
    @NonNull
    public final TextInputLayout profilePhoneEdit;
    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings;
     * the constructor's invalidateAll then sets it to 4.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private EditProfileContract.Presenter mPresenter;
    /**
     * Both listeners are created on the first bind with a non-null presenter and reused on every
     * later bind.
     */
    private OnClickListenerImpl mPresenterOnChangeAvatarClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mPresenterOnSaveButtonClickedAndroidViewViewOnClickListener;

    static {
        // Six slots: the root at slot 0 includes view_placeholders, and mapBindings puts its
        // binding in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"view_placeholders"}, new int[]{3}, new int[]{R.layout.view_placeholders});
        // The two text inputs are placed by id in slots 4 and 5; the avatar and the save button
        // take slots 1 and 2 in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profile_name_edit, 4);
        sViewsWithIds.put(R.id.profile_phone_edit, 5);
    }

    public ActivityEditProfileBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument, 1, reserves one observed local field with id 0, which onFieldChange
        // maps to the included placeholders binding.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.includedPlaceholders = (ViewPlaceholdersBinding) bindings[3];
        // Links the included binding to this one before invalidateAll below calls into it.
        setContainedBinding(this.includedPlaceholders);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (Button) bindings[2];
        this.mboundView2.setTag(null);
        this.profileAvatarImageView = (ImageView) bindings[1];
        this.profileAvatarImageView.setTag(null);
        this.profileNameEdit = (TextInputLayout) bindings[4];
        this.profilePhoneEdit = (TextInputLayout) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 4 and invalidates the included binding too, so both rebind on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.includedPlaceholders.invalidateAll();
        requestRebind();
    }

    /**
     * Pending while this binding has any bit set or the included binding still has work of its
     * own.
     */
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

    /**
     * As in the about binding, variable id 2 is the presenter; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setPresenter((EditProfileContract.Presenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 2 after storing the presenter; a null presenter clears both listeners on the next
     * bind.
     */
    public void setPresenter(@Nullable EditProfileContract.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public EditProfileContract.Presenter getPresenter() {
        return this.mPresenter;
    }

    /**
     * Local field 0 is the included placeholders binding; any other id is ignored and returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludedPlaceholders((ViewPlaceholdersBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0 from the included binding sets bit 1 and returns true; any other field id
     * returns false and changes nothing.
     */
    private boolean onChangeIncludedPlaceholders(ViewPlaceholdersBinding IncludedPlaceholders, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: flags of 1 (only an included change) give 6 & 1 = 0, so the listeners stay as they
     * are and only executeBindingsOn runs. Flags of 2 or 4 reattach both listeners.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        View.OnClickListener presenterOnChangeAvatarClickedAndroidViewViewOnClickListener = null;
        View.OnClickListener presenterOnSaveButtonClickedAndroidViewViewOnClickListener = null;
        EditProfileContract.Presenter presenter = this.mPresenter;
        if ((6L & dirtyFlags) != 0L) {
            // With a null presenter every listener stays null and the clicks do nothing.
            if (presenter != null) {
                if (this.mPresenterOnChangeAvatarClickedAndroidViewViewOnClickListener == null) {
                    this.mPresenterOnChangeAvatarClickedAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                presenterOnChangeAvatarClickedAndroidViewViewOnClickListener = this.mPresenterOnChangeAvatarClickedAndroidViewViewOnClickListener.setValue(presenter);
                if (this.mPresenterOnSaveButtonClickedAndroidViewViewOnClickListener == null) {
                    this.mPresenterOnSaveButtonClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                presenterOnSaveButtonClickedAndroidViewViewOnClickListener = this.mPresenterOnSaveButtonClickedAndroidViewViewOnClickListener.setValue(presenter);
            }
            // Set even when the presenter is null, so both views lose their earlier listeners.
            this.profileAvatarImageView.setOnClickListener(presenterOnChangeAvatarClickedAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(presenterOnSaveButtonClickedAndroidViewViewOnClickListener);
        }
        // Outside the mask test, so the included binding's pending work is done on every pass of
        // this binding.
        executeBindingsOn(this.includedPlaceholders);
    }

    @NonNull
    public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityEditProfileBinding) DataBindingUtil.inflate(inflater, R.layout.activity_edit_profile, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and hands the root to bind, so the tag check applies.
     */
    @NonNull
    public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_edit_profile, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityEditProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws RuntimeException, naming the tag found, unless the view's tag equals the
     * activity_edit_profile layout tag.
     */
    @NonNull
    public static ActivityEditProfileBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/activity_edit_profile_0".equals(view.getTag())) {
            return new ActivityEditProfileBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * setValue returns null for a null presenter, otherwise itself, so one object per view is
     * reused. onClick reads value without a null check, and the binding attaches this listener
     * only after a non-null setValue.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private EditProfileContract.Presenter value;

        public OnClickListenerImpl setValue(EditProfileContract.Presenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View view) {
            this.value.onChangeAvatarClicked();
        }
    }

    /**
     * Same contract, forwarding the save button's click to onSaveButtonClicked.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private EditProfileContract.Presenter value;

        public OnClickListenerImpl1 setValue(EditProfileContract.Presenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View view) {
            this.value.onSaveButtonClicked();
        }
    }
}
