/*
 * Shows ride estimates from one RideEstimatesData object: the estimated price text with its
 * visibility, the original price text, and the estimated time text with its visibility. setData
 * stores the object, marks the data bit, notifies listeners and schedules a rebind.
 * executeBindings later reads the current object and writes its values into the views. A binding
 * that includes this layout can contain it, and then this binding's rebinds go through that
 * parent.
 */
package com.telsazo.passenger.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telsazo.passenger.R;
import com.telsazo.passenger.ride.RideEstimatesData;

/**
 * Binds ride_estimates to a RideEstimatesData: slots 1 and 2 show the estimated and original price, and
 * slot 3 the estimated time.
 */
public class RideEstimatesBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView estimatedPriceOriginalTextView;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView3;
    private long mDirtyFlags = -1L;
    @Nullable
    private RideEstimatesData mData;

    static {
        sIncludes = null;
        // No views are found by id. All four slots are views that carry binding tags.
        sViewsWithIds = null;
    }

    public RideEstimatesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root, and slots 1 to 3 are the three bound texts in layout order.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.estimatedPriceOriginalTextView = (TextView) bindings[2];
        // Each bound view's tag is cleared once mapBindings has placed it in its slot.
        this.estimatedPriceOriginalTextView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 2 (invalidate all), which executeBindings handles like a data change.
            this.mDirtyFlags = 2L;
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
        boolean variableSet = true;
        // Id 1 is the only variable, and it matches the id that setData notifies. Any other id
        // returns false and stores nothing.
        if (1 == variableId) {
            // A value that is not a RideEstimatesData causes a ClassCastException here.
            setData((RideEstimatesData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable RideEstimatesData Data) {
        // The reference is stored before the flags are marked. The views are not updated until
        // executeBindings runs, so several calls before that pass leave only the last object
        // shown.
        this.mData = Data;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Tells listeners on this binding that property 1 changed. A containing binding marks
        // itself dirty only for field id 0, so it ignores this id.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public RideEstimatesData getData() {
        return this.mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes and clears the flags together under the lock, so a setData that arrives during
            // the pass sets a new bit and schedules another rebind.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String dataEstimatedPrice = null;
        String dataEstimatedPriceOriginal = null;
        String dataEstimatedTime = null;
        // 0 equals View.VISIBLE, which is why views stay visible when data is null.
        int dataPriceVisibility = 0;
        int dataTimeVisibility = 0;
        RideEstimatesData data = this.mData;
        // Mask 3 covers bit 1 (data set) and bit 2 (invalidate all). For example, flags of 1 after
        // setData or 2 after invalidateAll both pass, and 0 skips every view write.
        if ((3L & dirtyFlags) != 0L) {
            // With null data the texts are cleared and the views stay visible.
            if (data != null) {
                dataEstimatedPrice = data.getEstimatedPrice();
                dataEstimatedPriceOriginal = data.getEstimatedPriceOriginal();
                dataPriceVisibility = data.getPriceVisibility();
                dataEstimatedTime = data.getEstimatedTime();
                dataTimeVisibility = data.getTimeVisibility();
            }
            TextViewBindingAdapter.setText(this.mboundView1, dataEstimatedPrice);
            this.mboundView1.setVisibility(dataPriceVisibility);
            // Only the text of the original price view is bound. Its visibility stays as the
            // layout sets it.
            TextViewBindingAdapter.setText(this.estimatedPriceOriginalTextView, dataEstimatedPriceOriginal);
            TextViewBindingAdapter.setText(this.mboundView3, dataEstimatedTime);
            this.mboundView3.setVisibility(dataTimeVisibility);
        }
    }

    @NonNull
    public static RideEstimatesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RideEstimatesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RideEstimatesBinding) DataBindingUtil.inflate(inflater, R.layout.ride_estimates, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RideEstimatesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RideEstimatesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.ride_estimates, null, false), bindingComponent);
    }

    @NonNull
    public static RideEstimatesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RideEstimatesBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must match exactly, otherwise a RuntimeException reports the tag it found.
        if ("layout/ride_estimates_0".equals(view.getTag())) {
            return new RideEstimatesBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

}
