/*
 * Connects an inflated about layout to an AboutContract.Presenter through dirty bits. setPresenter
 * sets bit 1 and requests a rebind, and invalidateAll sets bit 2. executeBindings takes and clears
 * the bits under the object's lock, then reattaches the three click listeners when either bit is
 * set. The static inflate and bind methods return an instance, and bind rejects a view whose tag
 * is not the about layout's tag. The listener objects are created once and reused across rebinds.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telsazo.common.R;
import com.telsazo.common.about.AboutContract;

/**
 * Binds activity_about: slots 1 to 3 send clicks to the presenter (contact, terms of use, privacy policy),
 * and the version text is found by id.
 */
public class ActivityAboutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final Button mboundView1;
    @NonNull
    private final Button mboundView2;
    @NonNull
    private final Button mboundView3;
    @NonNull
    public final TextView versionTextView;
    /**
     * Starts at -1 with every bit set, so the binding counts as pending until the first
     * executeBindings; the constructor's invalidateAll then sets it to 2. Bit 1 means the
     * presenter changed and bit 2 means rebind everything.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private AboutContract.Presenter mPresenter;
    /**
     * Cached listener for the contact button, created on the first bind with a non-null presenter
     * and reused after that.
     */
    private OnClickListenerImpl mPresenterOnContactClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mPresenterOnTermsClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mPresenterOnPoliticsClickedAndroidViewViewOnClickListener;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.version_text_view, 4);
    }

    /**
     * The third super argument, 0, means no observable fields are tracked, which is why
     * onFieldChange always returns false. mapBindings fills slots 0 to 4, and slots 0 to 3 then
     * have their tags cleared. The invalidateAll at the end schedules the first bind.
     */
    public ActivityAboutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (Button) bindings[3];
        this.mboundView3.setTag(null);
        this.versionTextView = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags with 2 rather than ORing it in; executeBindings counts this as
     * everything dirty through its mask of 3.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * Any nonzero flags, including the initial -1, count as pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 2 is the presenter. Any other id changes nothing and returns false, so the
     * caller can tell that it was not accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setPresenter((AboutContract.Presenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the presenter before setting bit 1, so the next executeBindings reads the new value.
     * Passing null makes that rebind clear all three click listeners.
     */
    public void setPresenter(@Nullable AboutContract.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public AboutContract.Presenter getPresenter() {
        return this.mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are copied and zeroed under the lock, so a setPresenter that arrives during the
     * bind leaves a bit set for another pass. Example: after setPresenter the flags are 1, 3 & 1
     * is nonzero, and all three buttons get listeners that call the presenter.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        View.OnClickListener presenterOnContactClickedAndroidViewViewOnClickListener = null;
        View.OnClickListener presenterOnTermsClickedAndroidViewViewOnClickListener = null;
        View.OnClickListener presenterOnPoliticsClickedAndroidViewViewOnClickListener = null;
        AboutContract.Presenter presenter = this.mPresenter;
        if ((3L & dirtyFlags) != 0L) {
            // With a null presenter every listener stays null and the clicks do nothing.
            if (presenter != null) {
                if (this.mPresenterOnContactClickedAndroidViewViewOnClickListener == null) {
                    this.mPresenterOnContactClickedAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                presenterOnContactClickedAndroidViewViewOnClickListener = this.mPresenterOnContactClickedAndroidViewViewOnClickListener.setValue(presenter);
                if (this.mPresenterOnTermsClickedAndroidViewViewOnClickListener == null) {
                    this.mPresenterOnTermsClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                presenterOnTermsClickedAndroidViewViewOnClickListener = this.mPresenterOnTermsClickedAndroidViewViewOnClickListener.setValue(presenter);
                if (this.mPresenterOnPoliticsClickedAndroidViewViewOnClickListener == null) {
                    this.mPresenterOnPoliticsClickedAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                }
                presenterOnPoliticsClickedAndroidViewViewOnClickListener = this.mPresenterOnPoliticsClickedAndroidViewViewOnClickListener.setValue(presenter);
            }
            // Set outside the null check, so a null presenter also replaces earlier listeners with
            // null.
            this.mboundView1.setOnClickListener(presenterOnContactClickedAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(presenterOnTermsClickedAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(presenterOnPoliticsClickedAndroidViewViewOnClickListener);
        }
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAboutBinding) DataBindingUtil.inflate(inflater, R.layout.activity_about, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and hands the new root to bind, so the tag check applies.
     */
    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_about, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAboutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A view with any other tag, or with none, throws RuntimeException naming the tag it found.
     */
    @NonNull
    public static ActivityAboutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/activity_about_0".equals(view.getTag())) {
            return new ActivityAboutBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * setValue returns null for a null presenter, so the view gets no listener; otherwise it
     * returns itself, so the same object is reused with the new presenter. onClick reads value
     * without a null check, and the binding attaches this listener only after a non-null setValue.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private AboutContract.Presenter value;

        public OnClickListenerImpl setValue(AboutContract.Presenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View view) {
            this.value.onContactClicked();
        }
    }

    /**
     * Same contract as OnClickListenerImpl, forwarding the click to onTermsClicked.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private AboutContract.Presenter value;

        public OnClickListenerImpl1 setValue(AboutContract.Presenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View view) {
            this.value.onTermsClicked();
        }
    }

    /**
     * Same contract, forwarding the privacy policy button's click to onPoliticsClicked.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private AboutContract.Presenter value;

        public OnClickListenerImpl2 setValue(AboutContract.Presenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View view) {
            this.value.onPoliticsClicked();
        }
    }
}
