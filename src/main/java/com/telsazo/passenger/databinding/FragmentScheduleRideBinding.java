/*
 * Wraps the inflated fragment_schedule_ride view tree and gives typed access to its date, time and
 * work hours views, which the data binding library finds by id. The inflate factories either build
 * the binding through DataBindingUtil or inflate the layout and pass it to bind. Bind checks the
 * root tag before the constructor maps the views into slots. No variables or observable fields are
 * bound, so the rebind cycle only moves a dirty flag: invalidateAll sets it and requests a rebind,
 * hasPendingBindings reports it, and executeBindings clears it.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telsazo.passenger.R;

/**
 * Binds fragment_schedule_ride: the date and time fields and the work hours box, found by id.
 */
public class FragmentScheduleRideBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 is reserved for
     * the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView dateTextView;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView timeTextView;
    @NonNull
    public final TextView weekDaysTextView;
    @NonNull
    public final TextView weekendsTextView;
    @NonNull
    public final LinearLayout workHoursContainer;
    @NonNull
    public final TextView workHoursTitleTextView;
    /**
     * Nonzero while a rebind is pending; it starts with every bit set, and the constructor's
     * invalidateAll narrows it to 1.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.date_text_view, 1);
        sViewsWithIds.put(R.id.time_text_view, 2);
        sViewsWithIds.put(R.id.work_hours_container, 3);
        sViewsWithIds.put(R.id.work_hours_title_text_view, 4);
        sViewsWithIds.put(R.id.week_days_text_view, 5);
        sViewsWithIds.put(R.id.weekends_text_view, 6);
    }

    public FragmentScheduleRideBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots, the root at 0 plus the six ids above, so date_text_view lands in
        // bindings[1] and weekends_text_view in bindings[6]; a view of another type in a slot
        // makes its cast throw ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.dateTextView = (TextView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the plain tag on the view in slot 0 so the layout marker that bind checks is not
        // left on it.
        this.mboundView0.setTag(null);
        this.timeTextView = (TextView) bindings[2];
        this.weekDaysTextView = (TextView) bindings[5];
        this.weekendsTextView = (TextView) bindings[6];
        this.workHoursContainer = (LinearLayout) bindings[3];
        this.workHoursTitleTextView = (TextView) bindings[4];
        setRootTag(root);
        // Marks the binding dirty right away, so hasPendingBindings stays true until the first
        // executeBindings run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentScheduleRideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentScheduleRideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentScheduleRideBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_schedule_ride, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentScheduleRideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentScheduleRideBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_schedule_ride, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentScheduleRideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a view whose tag equals the layout marker; any other tag, including null,
     * throws a RuntimeException naming the tag found.
     */
    @NonNull
    public static FragmentScheduleRideBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/fragment_schedule_ride_0".equals(view.getTag())) {
            return new FragmentScheduleRideBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

}
