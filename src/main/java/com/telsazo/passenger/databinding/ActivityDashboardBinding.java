/*
 * Gives typed access to the dashboard layout's views. mapBindings fills seven slots: the
 * DrawerLayout root in slot 0 and six views found by id in slots 1 to 6. There are no includes,
 * variables or observed fields, so a rebind only clears the single dirty flag.
 */
package com.telsazo.passenger.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telsazo.passenger.R;

/**
 * Binds activity_dashboard: the DrawerLayout root and the drawer's header, list and footer, found by id.
 */
public class ActivityDashboardBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView aboutFooter;
    @NonNull
    public final ImageView avatarImageView;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final RecyclerView drawerRecyclerView;
    @NonNull
    public final TextView emailTextView;
    @NonNull
    public final TextView nameTextView;
    @NonNull
    public final LinearLayout profileHeaderView;
    private long mDirtyFlags = -1L;

    static {
        // There are no included layouts, so every view other than the root is located through the
        // id table below.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the slot the constructor reads; for example, the avatar ImageView is
        // slot 2 and the about footer is slot 6.
        sViewsWithIds.put(R.id.profile_header_view, 1);
        sViewsWithIds.put(R.id.avatar_image_view, 2);
        sViewsWithIds.put(R.id.name_text_view, 3);
        sViewsWithIds.put(R.id.email_text_view, 4);
        sViewsWithIds.put(R.id.drawer_recycler_view, 5);
        sViewsWithIds.put(R.id.about_footer, 6);
    }

    public ActivityDashboardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There are zero observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.aboutFooter = (TextView) bindings[6];
        this.avatarImageView = (ImageView) bindings[2];
        this.drawerLayout = (DrawerLayout) bindings[0];
        // Only the root's layout tag is cleared, and setRootTag then replaces it with this
        // binding.
        this.drawerLayout.setTag(null);
        this.drawerRecyclerView = (RecyclerView) bindings[5];
        this.emailTextView = (TextView) bindings[4];
        this.nameTextView = (TextView) bindings[3];
        this.profileHeaderView = (LinearLayout) bindings[1];
        setRootTag(root);
        // Marks the binding dirty so that the first rebind pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag bit this binding uses.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // With no included bindings, pending work means just a nonzero flag.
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
        // No observable fields are registered, so there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound from code, so running a rebind only clears the flag.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflation goes through DataBindingUtil, which builds this binding for the inflated
        // layout.
        return (ActivityDashboardBinding) DataBindingUtil.inflate(inflater, R.layout.activity_dashboard, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then validates the root tag in bind.
        return bind(inflater.inflate(R.layout.activity_dashboard, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityDashboardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDashboardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag check rejects views not inflated from activity_dashboard. It also rejects views
        // already bound, whose tag is now the binding.
        if ("layout/activity_dashboard_0".equals(view.getTag())) {
            return new ActivityDashboardBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

}
