/*
 * Wraps an inflated activity_promo tree so callers reach its buttons, texts and containers as
 * typed fields, along with one nested binding for the included placeholders layout. The
 * constructor maps the tree into ten slots, registers the nested binding and invalidates
 * everything. One dirty-bit long, guarded by the object's lock, holds bit 2 for a full invalidate
 * and bit 1 for a field 0 change in the placeholders. Executing bindings clears it and then runs
 * the placeholders binding.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telsazo.common.databinding.ViewPlaceholdersBinding;
import com.telsazo.passenger.R;

/**
 * Binds activity_promo: the referral code views, the coupon and plan containers and the included
 * placeholders.
 */
public class ActivityPromoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button addPromoCodeButton;
    @NonNull
    public final LinearLayout codeContainer;
    @NonNull
    public final TextView codeContainerLabel;
    @Nullable
    public final ViewPlaceholdersBinding includedPlaceholders;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final LinearLayout plansContainer;
    @NonNull
    public final TextView promoCode;
    @NonNull
    public final LinearLayout promosContainer;
    @NonNull
    public final Button sharePromoCodeButton;
    @NonNull
    public final TextView textPromoCodeInfo;
    /**
     * All bits are set until the constructor's invalidateAll leaves only bit 2.
     */
    private long mDirtyFlags = -1L;

    static {
        // Ten slots: root 0, placeholders binding 1, and the eight ids below in slots 2 to 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The placeholders include sits directly in the root frame layout (slot 0), and its
        // binding is stored in slot 1.
        sIncludes.setIncludes(0, new String[]{"view_placeholders"}, new int[]{1}, new int[]{R.layout.view_placeholders});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.code_container_label, 2);
        sViewsWithIds.put(R.id.code_container, 3);
        sViewsWithIds.put(R.id.promo_code, 4);
        sViewsWithIds.put(R.id.text_promo_code_info, 5);
        sViewsWithIds.put(R.id.share_promo_code_button, 6);
        sViewsWithIds.put(R.id.add_promo_code_button, 7);
        sViewsWithIds.put(R.id.promos_container, 8);
        // Slot order here need not follow the field order: plans is 9 and promos is 8, and the
        // constructor casts by these numbers.
        sViewsWithIds.put(R.id.plans_container, 9);
    }

    public ActivityPromoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable local field, id 0, which is the placeholders binding.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.addPromoCodeButton = (Button) bindings[7];
        this.codeContainer = (LinearLayout) bindings[3];
        this.codeContainerLabel = (TextView) bindings[2];
        this.includedPlaceholders = (ViewPlaceholdersBinding) bindings[1];
        // Makes the placeholders a child before invalidateAll runs, since that call reaches into
        // it.
        setContainedBinding(this.includedPlaceholders);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Only the root's tag is cleared; views reached by id keep theirs.
        this.mboundView0.setTag(null);
        this.plansContainer = (LinearLayout) bindings[9];
        this.promoCode = (TextView) bindings[4];
        this.promosContainer = (LinearLayout) bindings[8];
        this.sharePromoCodeButton = (Button) bindings[6];
        this.textPromoCodeInfo = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full-invalidate bit; bit 1 is left for placeholder changes.
            this.mDirtyFlags = 2L;
        }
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
        // Checked after the lock is released; pending work in the child alone makes the whole
        // binding pending.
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
        // Any id other than 0 falls through to false, since only one field is observed.
        switch (localFieldId) {
            case 0:
                return onChangeIncludedPlaceholders((ViewPlaceholdersBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludedPlaceholders(ViewPlaceholdersBinding IncludedPlaceholders, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Example: flags of 2 after invalidateAll become 3 when the placeholders report
                // field 0 before the next executeBindings.
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Drops both bits before delegating, then lets the child bind its own views.
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.includedPlaceholders);
    }

    @NonNull
    public static ActivityPromoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPromoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityPromoBinding) DataBindingUtil.inflate(inflater, R.layout.activity_promo, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPromoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPromoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, so the tag check still runs.
        return bind(inflater.inflate(R.layout.activity_promo, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPromoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPromoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Unless the root was inflated from this layout, fails with a RuntimeException that names
        // the tag it found.
        if ("layout/activity_promo_0".equals(view.getTag())) {
            return new ActivityPromoBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

}
