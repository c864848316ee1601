/*
 * Binds one PlaceholderData object onto a four-view layout: a root LinearLayout, a progress bar, a
 * message text and an action button. Callers get an instance from inflate or bind, then pass data
 * in through setData or setVariable. Either call marks a dirty bit and asks for a rebind. The
 * framework later calls executeBindings, which reads the data's getters and pushes text,
 * visibility and a click listener onto the views. The dirty flags are the state shared between the
 * code that sets data and the binding pass, and a lock on this object guards every change to them
 * after construction.
 */
package com.telsazo.common.databinding;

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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.telsazo.common.R;
import com.telsazo.common.util.placeholder.PlaceholderData;

public class ViewPlaceholdersBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button actionButton;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView messageTextView;
    @NonNull
    public final ProgressBar progressBar;
    /**
     * Bit 1 means the data changed and bit 2 means every view must be redrawn; executeBindings
     * acts when either is set. Starting at -1 sets every bit, so hasPendingBindings reports true
     * even before the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private PlaceholderData mData;
    /**
     * Cached listener, created on the first pass that has data and reused afterwards; each pass
     * points it at the current data.
     */
    private OnClickListenerImpl mDataOnActionButtonClickedAndroidViewViewOnClickListener;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ViewPlaceholdersBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings collects four views from root into an array indexed 0 to 3. The casts below
        // rely on that index order matching the layout, and each view's tag is then cleared.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.actionButton = (Button) bindings[3];
        this.actionButton.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageTextView = (TextView) bindings[2];
        this.messageTextView.setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        setRootTag(root);
        // Sets the full-redraw bit, so the first pass fills every view even if setData is never
        // called.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR: it replaces any pending bits with the full-redraw bit 2,
            // which executeBindings treats the same as a data change.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) return true;
        }
        return false;
    }

    /**
     * Only variable id 1 is accepted, and it is routed to setData; any other id returns false,
     * telling the caller this binding does not hold that variable. A value for id 1 that is not a
     * PlaceholderData throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        if (1 == variableId) {
            setData((PlaceholderData) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the data before marking bit 1, so a pass triggered by the rebind request sees the new
     * object. Null is allowed and makes the next pass hide every view.
     */
    public void setData(@Nullable PlaceholderData Data) {
        this.mData = Data;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public PlaceholderData getData() {
        return this.mData;
    }

    /**
     * No observable fields are tracked, so a field change never triggers a rebind here.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean fieldChanged = false;
        return fieldChanged;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared in one locked step, so a setData that arrives
            // during the pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        int dataProgressVisibleViewVISIBLEViewGONE = 0;
        int dataVisibleViewVISIBLEViewGONE = 0;
        int dataButtonVisibleViewVISIBLEViewGONE = 0;
        String dataMessage = null;
        View.OnClickListener dataOnActionButtonClickedAndroidViewViewOnClickListener = null;
        boolean dataButtonVisible = false;
        PlaceholderData data = this.mData;
        boolean dataMessageVisible = false;
        boolean dataProgressVisible = false;
        String dataButtonText = null;
        boolean dataVisible = false;
        int dataMessageVisibleViewVISIBLEViewGONE = 0;
        // Mask 3 tests both the data bit and the full-redraw bit. Example: after invalidateAll
        // with no data the flags are 2, and 3 & 2 = 2, so the branch runs with every boolean still
        // false.
        if ((3L & dirtyFlags) != 0L) {
            if (data != null) {
                dataMessage = data.getMessage();
                OnClickListenerImpl value;
                if (this.mDataOnActionButtonClickedAndroidViewViewOnClickListener == null) {
                    value = new OnClickListenerImpl();
                    this.mDataOnActionButtonClickedAndroidViewViewOnClickListener = value;
                } else {
                    value = this.mDataOnActionButtonClickedAndroidViewViewOnClickListener;
                }
                // For non-null data, setValue returns the listener itself, so the button forwards
                // clicks to this data's onActionButtonClicked.
                dataOnActionButtonClickedAndroidViewViewOnClickListener = value.setValue(data);
                dataButtonVisible = data.getButtonVisible();
                dataMessageVisible = data.getMessageVisible();
                dataProgressVisible = data.getProgressVisible();
                dataButtonText = data.getButtonText();
                dataVisible = data.visible();
            }
            if ((3L & dirtyFlags) != 0L) {
                if (dataButtonVisible) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((3L & dirtyFlags) != 0L) {
                if (dataMessageVisible) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((3L & dirtyFlags) != 0L) {
                if (dataProgressVisible) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
            if ((3L & dirtyFlags) != 0L) {
                if (dataVisible) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }
            // 0 and 8 are View.VISIBLE and View.GONE. With null data every boolean stays false, so
            // every view, the root included, becomes GONE.
            if (dataButtonVisible) {
                dataButtonVisibleViewVISIBLEViewGONE = 0;
            } else {
                dataButtonVisibleViewVISIBLEViewGONE = 8;
            }
            if (dataMessageVisible) {
                dataMessageVisibleViewVISIBLEViewGONE = 0;
            } else {
                dataMessageVisibleViewVISIBLEViewGONE = 8;
            }
            if (dataProgressVisible) {
                dataProgressVisibleViewVISIBLEViewGONE = 0;
            } else {
                dataProgressVisibleViewVISIBLEViewGONE = 8;
            }
            if (dataVisible) {
                dataVisibleViewVISIBLEViewGONE = 0;
            } else {
                dataVisibleViewVISIBLEViewGONE = 8;
            }
        }
        if ((3L & dirtyFlags) != 0L) {
            // When data is null the listener stays null, which removes any earlier click handler,
            // and both texts are set to null.
            this.actionButton.setOnClickListener(dataOnActionButtonClickedAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.actionButton, dataButtonText);
            this.actionButton.setVisibility(dataButtonVisibleViewVISIBLEViewGONE);
            this.mboundView0.setVisibility(dataVisibleViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.messageTextView, dataMessage);
            this.messageTextView.setVisibility(dataMessageVisibleViewVISIBLEViewGONE);
            this.progressBar.setVisibility(dataProgressVisibleViewVISIBLEViewGONE);
        }
    }

    @NonNull
    public static ViewPlaceholdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewPlaceholdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflating through DataBindingUtil lets it construct the binding class for this layout,
        // and the cast expects that class to be this type.
        return (ViewPlaceholdersBinding) DataBindingUtil.inflate(inflater, R.layout.view_placeholders, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewPlaceholdersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewPlaceholdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind so the root tag is
        // checked.
        return bind(inflater.inflate(R.layout.view_placeholders, null, false), bindingComponent);
    }

    @NonNull
    public static ViewPlaceholdersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewPlaceholdersBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag marks a view as inflated from this layout. Any other view, including one
        // with a null tag, is rejected with a RuntimeException.
        if ("layout/view_placeholders_0".equals(view.getTag())) {
            return new ViewPlaceholdersBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * Reusable click listener that forwards each click to whichever PlaceholderData it was last
     * given.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private PlaceholderData value;

        public OnClickListenerImpl setValue(PlaceholderData value) {
            this.value = value;
            // Returning null for null data lets the caller pass the result straight to
            // setOnClickListener and clear the handler when there is no data.
            return value == null ? null : this;
        }

        public void onClick(View view) {
            this.value.onActionButtonClicked(view);
        }
    }
}
