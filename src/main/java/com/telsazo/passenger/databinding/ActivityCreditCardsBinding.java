/*
 * Connects the credit-card screen's layout to fields. mapBindings fills five slots: 0 is the root
 * LinearLayout, 1 the FrameLayout, 2 and 3 the toolbar and placeholders bindings, and 4 the
 * RecyclerView found by id. With no layout variables, a rebind only clears mDirtyFlags and runs
 * the two included bindings. Bit 1 marks a placeholders change, bit 2 a toolbar change and 4 a
 * full invalidation.
 */
package com.telsazo.passenger.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.telsazo.common.databinding.ToolbarBinding;
import com.telsazo.common.databinding.ViewPlaceholdersBinding;
import com.telsazo.passenger.R;

/**
 * Binds activity_credit_cards: the included toolbar, and the card list and included placeholders in the
 * FrameLayout of slot 1.
 */
public class ActivityCreditCardsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final ViewPlaceholdersBinding includedPlaceholders;
    @Nullable
    public final ToolbarBinding includedToolbar;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView1;
    @NonNull
    public final RecyclerView recyclerView;
    private long mDirtyFlags = -1L;

    static {
        // Slots 2 and 3 are includes placed under parent slots 0 and 1, and each is inflated from
        // its own layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{2}, new int[]{R.layout.toolbar});
        sIncludes.setIncludes(1, new String[]{"view_placeholders"}, new int[]{3}, new int[]{R.layout.view_placeholders});
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView has no expressions, so it is found by id and put in slot 4.
        sViewsWithIds.put(R.id.recycler_view, 4);
    }

    public ActivityCreditCardsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the count of observed local fields: the included bindings, numbered 0 for
        // placeholders and 1 for toolbar in onFieldChange.
        super(bindingComponent, root, 2);
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.includedPlaceholders = (ViewPlaceholdersBinding) bindings[3];
        setContainedBinding(this.includedPlaceholders);
        this.includedToolbar = (ToolbarBinding) bindings[2];
        setContainedBinding(this.includedToolbar);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The slot tags are cleared here, and setRootTag below then tags the root with this
        // binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView = (RecyclerView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned rather than or-ed, so change bits 1 and 2 are dropped; every
            // rebind runs both includes anyway.
            this.mDirtyFlags = 4L;
        }
        // The included bindings are invalidated too, so their own pending work is redone on the
        // next pass.
        this.includedToolbar.invalidateAll();
        this.includedPlaceholders.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Bindings count as pending if this binding has any flag set, or if either included
            // binding has work of its own.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedToolbar.hasPendingBindings()) {
            return true;
        }
        if (this.includedPlaceholders.hasPendingBindings()) {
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
        // Slot 0 is the placeholders and slot 1 the toolbar, matching dirty bits 1 and 2. Any
        // other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeIncludedPlaceholders((ViewPlaceholdersBinding) object, fieldId);
            case 1:
                return onChangeIncludedToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludedPlaceholders(ViewPlaceholdersBinding IncludedPlaceholders, int fieldId) {
        // Only field id 0 counts as a change. It sets bit 1 and returns true to report the change.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncludedToolbar(ToolbarBinding IncludedToolbar, int fieldId) {
        // This works as above, but sets bit 2 for the toolbar.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the includes run, so a change raised while they run
            // stays pending.
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.includedToolbar);
        executeBindingsOn(this.includedPlaceholders);
    }

    @NonNull
    public static ActivityCreditCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCreditCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityCreditCardsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_credit_cards, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCreditCardsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCreditCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then validates the root tag in bind.
        return bind(inflater.inflate(R.layout.activity_credit_cards, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCreditCardsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCreditCardsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged as the root of activity_credit_cards is accepted. Any other view
        // throws, including one already bound, whose tag is now the binding itself.
        if ("layout/activity_credit_cards_0".equals(view.getTag())) {
            return new ActivityCreditCardsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

}
