/*
 * Wraps an inflated activity_ride_scheduled tree: nested bindings for the included toolbar and
 * ride estimates layouts, both in the root, plus three views found by id. The constructor maps six
 * slots, makes both nested bindings children and invalidates the tree. Dirty state is a long
 * guarded by the object's lock: bit 4 for a full invalidate, bit 1 for a ride estimates change and
 * bit 2 for a toolbar change. Executing bindings clears it and runs the toolbar binding, then the
 * estimates binding; pending status covers this binding and both children.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telsazo.common.databinding.ToolbarBinding;
import com.telsazo.passenger.R;

/**
 * Binds activity_ride_scheduled: the included toolbar and ride estimates, the date and pick-up texts and the
 * ready button.
 */
public class ActivityRideScheduledBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final RideEstimatesBinding includedRideEstimates;
    @Nullable
    public final ToolbarBinding includedToolbar;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView pickUpTextView;
    @NonNull
    public final Button readyButton;
    @NonNull
    public final TextView scheduleDateTextView;
    /**
     * Starts with all bits set; the constructor's invalidateAll leaves just bit 4.
     */
    private long mDirtyFlags = -1L;

    static {
        // Six slots: root 0, toolbar 1, ride estimates 2, date text 3, pick-up text 4, button 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Both includes sit in the root (slot 0). The parallel arrays pair layout names, target
        // slots and layout resources by position, so they must keep the same length and order.
        sIncludes.setIncludes(0, new String[]{"toolbar", "ride_estimates"}, new int[]{1, 2}, new int[]{R.layout.toolbar, R.layout.ride_estimates});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.schedule_date_text_view, 3);
        sViewsWithIds.put(R.id.pick_up_text_view, 4);
        sViewsWithIds.put(R.id.ready_button, 5);
    }

    public ActivityRideScheduledBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable local fields: 0 is the ride estimates binding and 1 is the toolbar,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.includedRideEstimates = (RideEstimatesBinding) bindings[2];
        // Registered as a child before invalidateAll below, which invalidates it.
        setContainedBinding(this.includedRideEstimates);
        this.includedToolbar = (ToolbarBinding) bindings[1];
        setContainedBinding(this.includedToolbar);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pickUpTextView = (TextView) bindings[4];
        this.readyButton = (Button) bindings[5];
        this.scheduleDateTextView = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 stands for a full rebind; the two children are invalidated as well so the
            // whole tree rebinds.
            this.mDirtyFlags = 4L;
        }
        this.includedToolbar.invalidateAll();
        this.includedRideEstimates.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Only this binding's flag is read under the lock; each child then reports its own pending
        // work.
        if (this.includedToolbar.hasPendingBindings()) {
            return true;
        }
        if (this.includedRideEstimates.hasPendingBindings()) {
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
        // Example: the flags are 4 after construction; the estimates reporting field 0 makes them
        // 5, and the toolbar then makes them 7. Unknown local ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeIncludedRideEstimates((RideEstimatesBinding) object, fieldId);
            case 1:
                return onChangeIncludedToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludedRideEstimates(RideEstimatesBinding IncludedRideEstimates, int fieldId) {
        // Any fieldId other than 0 is ignored and returns false, leaving the flags as they were.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncludedToolbar(ToolbarBinding IncludedToolbar, int fieldId) {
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
            // All bits go to zero before the children run; the toolbar is bound first, then the
            // ride estimates.
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.includedToolbar);
        executeBindingsOn(this.includedRideEstimates);
    }

    @NonNull
    public static ActivityRideScheduledBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRideScheduledBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityRideScheduledBinding) DataBindingUtil.inflate(inflater, R.layout.activity_ride_scheduled, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRideScheduledBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRideScheduledBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then calls bind, so the tag check applies here too.
        return bind(inflater.inflate(R.layout.activity_ride_scheduled, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityRideScheduledBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRideScheduledBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root not tagged for this layout, including one with a null tag, ends in a
        // RuntimeException that shows the tag.
        if ("layout/activity_ride_scheduled_0".equals(view.getTag())) {
            return new ActivityRideScheduledBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

}
