/*
 * Holds references to the views of the rewards edit-profile screen and connects three of them to
 * an EditProfileContract.Presenter. The constructor maps the inflated tree into a ten-slot array,
 * registers the included placeholders binding as a child, and calls invalidateAll so the first
 * executeBindings pass runs. setPresenter marks the presenter bit dirty and requests a rebind.
 * executeBindings then reads and clears the dirty bits under the object lock and sets the click
 * listeners again. The two listener objects are created once and reused, and each one calls the
 * presenter it was given at the last bind.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telsazo.common.R;
import com.telsazo.common.user.profile.edit.EditProfileContract;

/**
 * Binds activity_edit_profile_rewards: slots 1 to 3 send clicks to the presenter (the opt-in and rewards
 * table texts open the terms, the button saves); the other texts and inputs are found by id.
 */
public class ActivityEditProfileRewardsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout balanceLayout;
    @Nullable
    public final ViewPlaceholdersBinding includedPlaceholders;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final TextView optinTextView;
    @NonNull
    public final TextInputLayout profileBirthDateEdit;
    @NonNull
    public final TextInputLayout profileCpfEdit;
    @NonNull
    public final TextView rewardsCabonBalance;
    @NonNull
    public final TextView rewardsDescText;
    @NonNull
    public final Button saveProfileButton;
    @NonNull
    public final TextView tableRewardsTextView;
    /**
     * Bit flags for pending work: 1 means the included placeholders changed, 2 means the presenter
     * was replaced, and 4 means everything must be rebound. It starts with all bits set.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private EditProfileContract.Presenter mPresenter;
    /**
     * Created on the first bind that has a non-null presenter and reused after that; later binds
     * only pass in a new presenter through setValue.
     */
    private OnClickListenerImpl mPresenterOnTermsClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mPresenterOnSaveButtonClickedAndroidViewViewOnClickListener;

    static {
        // Ten slots: the root at 0, the three clickable views at 1 to 3, the included placeholders
        // at 4, and the five views found by id at 5 to 9. The include is declared under slot 0,
        // the root frame.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"view_placeholders"}, new int[]{4}, new int[]{R.layout.view_placeholders});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rewards_desc_text, 5);
        sViewsWithIds.put(R.id.balance_layout, 6);
        sViewsWithIds.put(R.id.rewards_cabon_balance, 7);
        sViewsWithIds.put(R.id.profile_cpf_edit, 8);
        sViewsWithIds.put(R.id.profile_birth_date_edit, 9);
    }

    public ActivityEditProfileRewardsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed local fields; the placeholders binding is field 0, which
        // is why onFieldChange handles only case 0.
        super(bindingComponent, root, 1);
        // mapBindings walks the view tree once and fills each slot from the include table, the id
        // table or a view's binding tag, so every cast below depends on the layout matching these
        // indices.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.balanceLayout = (LinearLayout) bindings[6];
        this.includedPlaceholders = (ViewPlaceholdersBinding) bindings[4];
        setContainedBinding(this.includedPlaceholders);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.optinTextView = (TextView) bindings[1];
        this.optinTextView.setTag(null);
        this.profileBirthDateEdit = (TextInputLayout) bindings[9];
        this.profileCpfEdit = (TextInputLayout) bindings[8];
        this.rewardsCabonBalance = (TextView) bindings[7];
        this.rewardsDescText = (TextView) bindings[5];
        this.saveProfileButton = (Button) bindings[3];
        this.saveProfileButton.setTag(null);
        this.tableRewardsTextView = (TextView) bindings[2];
        this.tableRewardsTextView.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can look it up from the view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than adding to them, because bit 4 alone is enough for
            // executeBindings to redo the listener block.
            this.mDirtyFlags = 4L;
        }
        // The child is invalidated too, so it also rebinds from scratch when executeBindingsOn
        // runs.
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
        // A rebind still pending in the included placeholders also counts as pending for this
        // screen.
        if (this.includedPlaceholders.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 2 is the presenter; any other id returns false, which tells the caller that
        // nothing was set.
        if (2 == variableId) {
            setPresenter((EditProfileContract.Presenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(@Nullable EditProfileContract.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // Sets bit 2 so that the next executeBindings builds the listeners again.
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public EditProfileContract.Presenter getPresenter() {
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
            // Copying and zeroing the flags in one locked step means that a setPresenter arriving
            // during this pass sets its bit for the next pass and is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        View.OnClickListener presenterOnTermsClickedAndroidViewViewOnClickListener = null;
        View.OnClickListener presenterOnSaveButtonClickedAndroidViewViewOnClickListener = null;
        EditProfileContract.Presenter presenter = this.mPresenter;
        // 6 is bits 2 and 4, so this block runs after setPresenter or invalidateAll but not when
        // only bit 1 is set. After the constructor, dirtyFlags is 4 and 6 & 4 = 4, so the block
        // runs.
        if ((6L & dirtyFlags) != 0L) {
            // With a null presenter every listener stays null and the clicks do nothing.
            if (presenter != null) {
                if (this.mPresenterOnTermsClickedAndroidViewViewOnClickListener == null) {
                    this.mPresenterOnTermsClickedAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                presenterOnTermsClickedAndroidViewViewOnClickListener = this.mPresenterOnTermsClickedAndroidViewViewOnClickListener.setValue(presenter);
                if (this.mPresenterOnSaveButtonClickedAndroidViewViewOnClickListener == null) {
                    this.mPresenterOnSaveButtonClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                presenterOnSaveButtonClickedAndroidViewViewOnClickListener = this.mPresenterOnSaveButtonClickedAndroidViewViewOnClickListener.setValue(presenter);
            }
            this.optinTextView.setOnClickListener(presenterOnTermsClickedAndroidViewViewOnClickListener);
            // The opt-in text and the rewards table text share one listener instance, so a click
            // on either one calls onTermsClicked.
            this.tableRewardsTextView.setOnClickListener(presenterOnTermsClickedAndroidViewViewOnClickListener);
            this.saveProfileButton.setOnClickListener(presenterOnSaveButtonClickedAndroidViewViewOnClickListener);
        }
        // The included placeholders binding is executed on every pass, whatever bits were set
        // here.
        executeBindingsOn(this.includedPlaceholders);
    }

    @NonNull
    public static ActivityEditProfileRewardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEditProfileRewardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityEditProfileRewardsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_edit_profile_rewards, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityEditProfileRewardsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEditProfileRewardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the new root is detached and bind checks its tag before
        // building the binding.
        return bind(inflater.inflate(R.layout.activity_edit_profile_rewards, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityEditProfileRewardsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEditProfileRewardsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag is this layout's binding marker; a view with no tag or a view from another
        // layout fails the check and throws.
        if ("layout/activity_edit_profile_rewards_0".equals(view.getTag())) {
            return new ActivityEditProfileRewardsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * Calls onTermsClicked on the presenter from the last setValue. It is attached to views only
     * after setValue has returned it, which means the presenter was non-null.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private EditProfileContract.Presenter value;

        public OnClickListenerImpl setValue(EditProfileContract.Presenter value) {
            this.value = value;
            // Returning null for a null presenter makes executeBindings clear the click listener
            // instead of attaching one whose presenter is null.
            return value == null ? null : this;
        }

        public void onClick(View view) {
            this.value.onTermsClicked();
        }
    }

    /**
     * Built the same way as OnClickListenerImpl, but this one forwards clicks to
     * onSaveButtonClicked.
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
