/*
 * Gives typed access to the views of the ride-finished screen: an image, message and price texts,
 * a route button and a finish button. It also keeps the one included toolbar in step with the
 * screen. mapBindings fills a nine-slot array from the static tables, and the constructor copies
 * those slots into fields, registers the toolbar and marks everything dirty. A toolbar change sets
 * bit 1, and executeBindings clears the flags and runs the toolbar's pending work. Instances come
 * from inflate, or from bind after a tag check.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telsazo.common.databinding.ToolbarBinding;
import com.telsazo.passenger.R;

public class ActivityRideFinishedBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button finishRideButton;
    @NonNull
    public final ImageView imageView;
    @Nullable
    public final ToolbarBinding includedToolbar;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags;
    @NonNull
    public final TextView messageTextView;
    @NonNull
    public final TextView priceTextView;
    @NonNull
    public final TextView priceTextViewOriginal;
    @NonNull
    public final Button showRouteToDestinationButton;
    @NonNull
    public final TextView textView;

    static {
        // Nine slots: the root LinearLayout (0), the toolbar include inside it (1) and seven views
        // with ids (2 to 8).
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
        // Each id maps to the slot that the constructor casts from, so a slot number changed here
        // must also change there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.message_text_view, 3);
        sViewsWithIds.put(R.id.price_text_view, 4);
        sViewsWithIds.put(R.id.price_text_view_original, 5);
        sViewsWithIds.put(R.id.textView, 6);
        sViewsWithIds.put(R.id.show_route_to_destination_button, 7);
        sViewsWithIds.put(R.id.finish_ride_button, 8);
    }

    public ActivityRideFinishedBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the count of observed local fields; the toolbar is the only one, with id 0.
        super(bindingComponent, root, 1);
        // Starts with every bit set; invalidateAll at the end of the constructor replaces this
        // with 2.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.finishRideButton = (Button) bindings[8];
        this.imageView = (ImageView) bindings[2];
        this.includedToolbar = (ToolbarBinding) bindings[1];
        // Links the toolbar to this binding so that its rebinding is driven together with the
        // screen.
        setContainedBinding(this.includedToolbar);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The layout tag is only needed while mapping, so it is cleared once the root is found.
        this.mboundView0.setTag((Object) null);
        this.messageTextView = (TextView) bindings[3];
        this.priceTextView = (TextView) bindings[4];
        this.priceTextViewOriginal = (TextView) bindings[5];
        this.showRouteToDestinationButton = (Button) bindings[7];
        this.textView = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 2 means "everything" and bit 1 is the toolbar change. The toolbar is invalidated as
     * well, then one rebind is requested.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.includedToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if its own flags are nonzero. Otherwise the answer is whatever the toolbar
     * reports.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedToolbar.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * The screen has no variables, so any id and value are accepted and ignored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Only local field 0, the toolbar, is handled. Any other id reports false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeIncludedToolbar((ToolbarBinding) object, fieldId);
    }

    /**
     * Only fieldId 0 counts. It ORs in bit 1, so flags 0 become 1, and returns true. Other field
     * ids report false.
     */
    private boolean onChangeIncludedToolbar(ToolbarBinding IncludedToolbar, int fieldId) {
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
     * The flags are read and reset under the lock, so changes during this pass set bits for the
     * next one. The pass then runs the toolbar's pending work.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.includedToolbar);
    }

    @NonNull
    public static ActivityRideFinishedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates through DataBindingUtil, which places the view under root only if attachToRoot is
     * true.
     */
    @NonNull
    public static ActivityRideFinishedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityRideFinishedBinding) DataBindingUtil.inflate(inflater, R.layout.activity_ride_finished, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRideFinishedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and routes the result through bind's tag check.
     */
    @NonNull
    public static ActivityRideFinishedBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_ride_finished, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityRideFinishedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a view tagged exactly with the ride-finished layout marker. A null or different
     * tag throws a RuntimeException naming the tag it found.
     */
    @NonNull
    public static ActivityRideFinishedBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/activity_ride_finished_0".equals(view.getTag())) {
            return new ActivityRideFinishedBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
