/*
 * Holds references to the views of the profile screen and connects its two buttons to a
 * ProfileContract.Presenter. The constructor maps the inflated tree into a twelve-slot array,
 * registers the included placeholders binding as a child, and calls invalidateAll to schedule the
 * first bind. setPresenter marks the presenter bit dirty and requests a rebind. executeBindings
 * then takes and clears the dirty bits under the object lock and sets the listeners on both
 * buttons again. The buttons are private fields, so setting a presenter is the only way to give
 * them click behaviour.
 */
package com.telsazo.common.databinding;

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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telsazo.common.R;
import com.telsazo.common.user.profile.show.ProfileContract;

/**
 * Binds activity_profile: slots 1 and 2 send clicks to the presenter (change password, log out); the user's
 * data views are found by id.
 */
public class ActivityProfileBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final ViewPlaceholdersBinding includedPlaceholders;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final Button mboundView1;
    @NonNull
    private final Button mboundView2;
    @NonNull
    public final ImageView profileAvatarImageView;
    @NonNull
    public final TextView profileCpf;
    @NonNull
    public final LinearLayout profileCpfContainer;
    @NonNull
    public final TextView profileEmail;
    @NonNull
    public final TextView profileName;
    @NonNull
    public final TextView profilePhone;
    @NonNull
    public final TextView profileRg;
    @NonNull
    public final LinearLayout profileRgContainer;
    /**
     * Bit flags for pending work: 1 means the included placeholders changed, 2 means the presenter
     * was replaced, and 4 means everything must be rebound. It starts with all bits set.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private ProfileContract.Presenter mPresenter;
    /**
     * Created on the first bind with a non-null presenter and reused after that; each bind only
     * passes in the current presenter.
     */
    private OnClickListenerImpl mPresenterOnChangePasswordClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mPresenterOnLogoutClickedAndroidViewViewOnClickListener;

    static {
        // Twelve slots: the root at 0, the two buttons at 1 and 2, the included placeholders at 3,
        // and the eight views found by id at 4 to 11, covering the avatar, name, e-mail, phone,
        // and the CPF and RG rows with their containers.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"view_placeholders"}, new int[]{3}, new int[]{R.layout.view_placeholders});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profile_avatar_image_view, 4);
        sViewsWithIds.put(R.id.profile_name, 5);
        sViewsWithIds.put(R.id.profile_email, 6);
        sViewsWithIds.put(R.id.profile_phone, 7);
        sViewsWithIds.put(R.id.profile_cpf_container, 8);
        sViewsWithIds.put(R.id.profile_cpf, 9);
        sViewsWithIds.put(R.id.profile_rg_container, 10);
        sViewsWithIds.put(R.id.profile_rg, 11);
    }

    public ActivityProfileBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed local fields, and the placeholders binding is field 0.
        super(bindingComponent, root, 1);
        // Each cast below assumes the layout produces exactly these slot indices; a layout that
        // differs would fail here with a ClassCastException or leave a field null.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.includedPlaceholders = (ViewPlaceholdersBinding) bindings[3];
        setContainedBinding(this.includedPlaceholders);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (Button) bindings[1];
        // Clears the marker tag that mapBindings used to locate this button.
        this.mboundView1.setTag(null);
        this.mboundView2 = (Button) bindings[2];
        this.mboundView2.setTag(null);
        this.profileAvatarImageView = (ImageView) bindings[4];
        this.profileCpf = (TextView) bindings[9];
        this.profileCpfContainer = (LinearLayout) bindings[8];
        this.profileEmail = (TextView) bindings[6];
        this.profileName = (TextView) bindings[5];
        this.profilePhone = (TextView) bindings[7];
        this.profileRg = (TextView) bindings[11];
        this.profileRgContainer = (LinearLayout) bindings[10];
        // Stores this binding on the root view so DataBindingUtil can find it from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone makes the next executeBindings rebuild both button listeners, so the
            // other bits are not needed.
            this.mDirtyFlags = 4L;
        }
        // Invalidates the child as well, so the placeholders rebind fully during the same pass.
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
        // Work still pending in the included placeholders also makes this binding report pending
        // work.
        if (this.includedPlaceholders.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 2 is the presenter; any other id returns false, meaning the variable is not
        // set on this binding.
        if (2 == variableId) {
            setPresenter((ProfileContract.Presenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(@Nullable ProfileContract.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // Sets bit 2 so that the next executeBindings builds the button listeners again.
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public ProfileContract.Presenter getPresenter() {
        return this.mPresenter;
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
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the flags together under the lock means a presenter change made
            // during this pass is kept for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        View.OnClickListener presenterOnChangePasswordClickedAndroidViewViewOnClickListener = null;
        View.OnClickListener presenterOnLogoutClickedAndroidViewViewOnClickListener = null;
        ProfileContract.Presenter presenter = this.mPresenter;
        // 6 combines bits 2 and 4, so a pass set off only by a placeholders change (bit 1) leaves
        // the button listeners as they are. For example, after setPresenter dirtyFlags is 2, and 6
        // & 2 = 2, so the block runs.
        if ((6L & dirtyFlags) != 0L) {
            // With a null presenter every listener stays null and the clicks do nothing.
            if (presenter != null) {
                if (this.mPresenterOnChangePasswordClickedAndroidViewViewOnClickListener == null) {
                    this.mPresenterOnChangePasswordClickedAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                presenterOnChangePasswordClickedAndroidViewViewOnClickListener = this.mPresenterOnChangePasswordClickedAndroidViewViewOnClickListener.setValue(presenter);
                if (this.mPresenterOnLogoutClickedAndroidViewViewOnClickListener == null) {
                    this.mPresenterOnLogoutClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                presenterOnLogoutClickedAndroidViewViewOnClickListener = this.mPresenterOnLogoutClickedAndroidViewViewOnClickListener.setValue(presenter);
            }
            this.mboundView1.setOnClickListener(presenterOnChangePasswordClickedAndroidViewViewOnClickListener);
            // A null presenter leaves both listeners null here, so both buttons lose any listener
            // attached before.
            this.mboundView2.setOnClickListener(presenterOnLogoutClickedAndroidViewViewOnClickListener);
        }
        // The included placeholders binding is executed on every pass, even when no bit of this
        // binding was set.
        executeBindingsOn(this.includedPlaceholders);
    }

    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityProfileBinding) DataBindingUtil.inflate(inflater, R.layout.activity_profile, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root stays detached and bind checks its tag.
        return bind(inflater.inflate(R.layout.activity_profile, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityProfileBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root view carrying this layout's binding marker is accepted; any other tag,
        // including null, throws.
        if ("layout/activity_profile_0".equals(view.getTag())) {
            return new ActivityProfileBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * Forwards clicks to onChangePasswordClicked on the presenter passed to the last setValue.
     * executeBindings attaches it only when that presenter was non-null.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private ProfileContract.Presenter value;

        public OnClickListenerImpl setValue(ProfileContract.Presenter value) {
            this.value = value;
            // A null presenter gives a null result, so executeBindings removes the click listener
            // instead of attaching one with no presenter to call.
            return value == null ? null : this;
        }

        public void onClick(View view) {
            this.value.onChangePasswordClicked();
        }
    }

    /**
     * Built the same way as OnClickListenerImpl, but this one forwards clicks to onLogoutClicked.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private ProfileContract.Presenter value;

        public OnClickListenerImpl1 setValue(ProfileContract.Presenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View view) {
            this.value.onLogoutClicked();
        }
    }
}
