/*
 * Wraps an inflated activity_request_ride tree so callers reach the app bar, toolbar, both point
 * fields and their clear buttons as typed fields. The static inflate and bind methods reach the
 * constructor only for a root tagged with this layout. The constructor maps the tree once and
 * marks the binding dirty. No fields are observed and no variables are held, so the dirty flag
 * only goes from the invalidate bit back to zero, and executing bindings changes no view.
 */
package com.telsazo.passenger.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.telsazo.passenger.R;

/**
 * Binds activity_request_ride: the app bar with the toolbar and the starting and finishing point fields and
 * clear buttons, found by id.
 */
public class ActivityRequestRideBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final ImageButton finishingPointClearBtn;
    @NonNull
    public final EditText finishingPointField;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ImageButton startingPointClearBtn;
    @NonNull
    public final EditText startingPointField;
    @NonNull
    public final Toolbar toolbar;
    /**
     * All bits are set at first, so the binding reads as pending until its first executeBindings.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Each id gets a fixed slot from 1 to 6 in the array mapBindings returns; slot 0 is the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.starting_point_field, 3);
        sViewsWithIds.put(R.id.starting_point_clear_btn, 4);
        sViewsWithIds.put(R.id.finishing_point_field, 5);
        sViewsWithIds.put(R.id.finishing_point_clear_btn, 6);
    }

    public ActivityRequestRideBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable fields, so onFieldChange has no field to react to here.
        super(bindingComponent, root, 0);
        // Seven slots in all. The toolbar is found by id in slot 2 rather than through an included
        // binding, so it is a plain view field.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.appbar = (AppBarLayout) bindings[1];
        this.finishingPointClearBtn = (ImageButton) bindings[6];
        this.finishingPointField = (EditText) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag before setRootTag links the root to this binding.
        this.mboundView0.setTag(null);
        this.startingPointClearBtn = (ImageButton) bindings[4];
        this.startingPointField = (EditText) bindings[3];
        this.toolbar = (Toolbar) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single dirty bit; requestRebind schedules the pass that clears it.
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
        // Accepts any id without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no child or observable field is registered to report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the flag under the lock; with nothing to bind, this is the whole binding
            // pass.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityRequestRideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRequestRideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityRequestRideBinding) DataBindingUtil.inflate(inflater, R.layout.activity_request_ride, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRequestRideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRequestRideBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then routes through bind so the tag check still runs.
        return bind(inflater.inflate(R.layout.activity_request_ride, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityRequestRideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRequestRideBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null or foreign tag fails the equals check and ends in a RuntimeException that shows
        // the tag found.
        if ("layout/activity_request_ride_0".equals(view.getTag())) {
            return new ActivityRequestRideBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

}
