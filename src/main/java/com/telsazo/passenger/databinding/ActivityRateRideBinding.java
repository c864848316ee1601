/*
 * Gives typed access to the views of the rate-ride layout and keeps its two included layouts, a
 * toolbar and a placeholders view, in step with it. The static tables tell mapBindings which slot
 * of the bindings array each view or include lands in. The constructor reads those slots into
 * final fields, registers both includes as contained bindings and marks everything dirty. Include
 * changes set bits in mDirtyFlags, and executeBindings clears them and runs both includes' pending
 * work. Instances come from the inflate overloads or from bind, which checks the root view's tag
 * first.
 */
package com.telsazo.passenger.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.telsazo.common.databinding.ToolbarBinding;
import com.telsazo.common.databinding.ViewPlaceholdersBinding;
import com.telsazo.passenger.R;

public class ActivityRateRideBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextInputEditText commentEditText;
    @NonNull
    public final TextView featureQuestionTextView;
    @NonNull
    public final RecyclerView featuresRecyclerView;
    @Nullable
    public final ViewPlaceholdersBinding includedPlaceholders;
    @Nullable
    public final ToolbarBinding includedToolbar;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView1;
    private long mDirtyFlags;
    @NonNull
    public final LinearLayout priceContainer;
    @NonNull
    public final SeekBar priceSeekBar;
    @NonNull
    public final TextView priceTextView;
    @NonNull
    public final RatingBar ratingBar;
    @NonNull
    public final Button sendButton;

    static {
        // Twelve slots: the root LinearLayout (0), the FrameLayout (1), the toolbar and
        // placeholders includes (2 and 3) and eight views with ids (4 to 11). The first argument
        // of each setIncludes call is the slot of the parent view, so the toolbar sits inside slot
        // 0 and the placeholders inside slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{2}, new int[]{R.layout.toolbar});
        sIncludes.setIncludes(1, new String[]{"view_placeholders"}, new int[]{3}, new int[]{R.layout.view_placeholders});
        // Maps each view id to its slot. The constructor casts bindings[n] by these same numbers,
        // so a change to either side must be matched in the other.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rating_bar, 4);
        sViewsWithIds.put(R.id.feature_question_text_view, 5);
        sViewsWithIds.put(R.id.features_recycler_view, 6);
        sViewsWithIds.put(R.id.comment_edit_text, 7);
        sViewsWithIds.put(R.id.price_container, 8);
        sViewsWithIds.put(R.id.price_seek_bar, 9);
        sViewsWithIds.put(R.id.price_text_view, 10);
        sViewsWithIds.put(R.id.send_button, 11);
    }

    public ActivityRateRideBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the count of observed local fields, which onFieldChange numbers 0 for the
        // placeholders and 1 for the toolbar.
        super(bindingComponent, root, 2);
        // Starts with every bit set; invalidateAll at the end of the constructor replaces this
        // with 4.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.commentEditText = (TextInputEditText) bindings[7];
        this.featureQuestionTextView = (TextView) bindings[5];
        this.featuresRecyclerView = (RecyclerView) bindings[6];
        this.includedPlaceholders = (ViewPlaceholdersBinding) bindings[3];
        // Links the include to this binding so that its rebinding is driven together with the
        // outer layout.
        setContainedBinding(this.includedPlaceholders);
        this.includedToolbar = (ToolbarBinding) bindings[2];
        setContainedBinding(this.includedToolbar);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The layout tag on these views is only needed while mapping, so it is cleared once the
        // view is found.
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.priceContainer = (LinearLayout) bindings[8];
        this.priceSeekBar = (SeekBar) bindings[9];
        this.priceTextView = (TextView) bindings[10];
        this.ratingBar = (RatingBar) bindings[4];
        this.sendButton = (Button) bindings[11];
        setRootTag(root);
        // Marks the whole layout and both includes dirty, so the first executeBindings pass covers
        // everything.
        invalidateAll();
    }

    /**
     * Bit 4 means "everything", above the per-include bits 1 (placeholders) and 2 (toolbar). Both
     * includes are invalidated before the single rebind request, so one pass refreshes all three.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        this.includedToolbar.invalidateAll();
        this.includedPlaceholders.invalidateAll();
        requestRebind();
    }

    /**
     * Checks its own flags under the lock. If they are 0, it returns true only when the toolbar or
     * the placeholders still have pending work.
     */
    public boolean hasPendingBindings() {
        boolean z = true;
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (!this.includedToolbar.hasPendingBindings() && !this.includedPlaceholders.hasPendingBindings()) {
            z = false;
        }
        return z;
    }

    /**
     * The layout has no variables to store, so any id and value are accepted and ignored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Routes a change to the handler for the include with that local id. Any other id is ignored
     * and reports false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludedPlaceholders((ViewPlaceholdersBinding) object, fieldId);
            case 1:
                return onChangeIncludedToolbar((ToolbarBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only fieldId 0 counts as a change and sets bit 1. For example, flags 0 become 1, or 2 become
     * 3, and true tells the caller a rebind is needed. Other field ids are ignored.
     */
    private boolean onChangeIncludedPlaceholders(ViewPlaceholdersBinding IncludedPlaceholders, int fieldId) {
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
     * Like the placeholders handler, but it sets bit 2. For example, flags 1 become 3.
     */
    private boolean onChangeIncludedToolbar(ToolbarBinding IncludedToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * The flags are read and reset under the lock, so a change reported while this pass runs sets
     * bits for the next pass. The toolbar is then executed before the placeholders.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.includedToolbar);
        executeBindingsOn(this.includedPlaceholders);
    }

    /**
     * Uses the default binding component.
     */
    @NonNull
    public static ActivityRateRideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates through DataBindingUtil, which places the view under root only if attachToRoot is
     * true.
     */
    @NonNull
    public static ActivityRateRideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityRateRideBinding) DataBindingUtil.inflate(inflater, R.layout.activity_rate_ride, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRateRideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and then goes through bind, so the tag check still applies.
     */
    @NonNull
    public static ActivityRateRideBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_rate_ride, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityRateRideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a view whose tag is exactly the rate-ride layout marker. A null or different
     * tag throws a RuntimeException that includes the tag it found.
     */
    @NonNull
    public static ActivityRateRideBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/activity_rate_ride_0".equals(view.getTag())) {
            return new ActivityRateRideBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
