/*
 * Binds an OrderDetailsItem to a row with a root LinearLayout, two TextViews for the primary text
 * and the action label, and two views that alternate with the item's expanded state. Item setters
 * and observer callbacks only set bits in mDirtyFlags, and executeBindings later consumes them to
 * update only the affected views. The action-label TextView also gets a reusable click listener
 * that forwards to the current item. Registration slot 0 watches the item, and slot 1 watches the
 * ObservableBoolean returned by its expanded-state getter.
 */
package com.amazon.cosmos.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.ui.common.views.listitems.OrderDetailsItem;

public class ItemOrderItemDetailBindingImpl extends ItemOrderItemDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * There is one listener instance per binding. It is created on first bind and then re-pointed
     * at each new item rather than reallocated.
     */
    private OnClickListenerImpl mItemOnTrackOrderClickedAndroidViewViewOnClickListener;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final View primaryView;
    @NonNull
    private final View secondaryView;
    // dirty flags, one bit per observed value
    private long mDirtyFlags;

    public ItemOrderItemDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are mapped from binding tags. The names mboundView3, mboundView4 and
        // mboundView5 correspond to array indexes 0, 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemOrderItemDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
        );
        // All bits are set until invalidateAll replaces them with the full-refresh bit 0x10.
        this.mDirtyFlags = -1L;
        this.mboundView3 = (LinearLayout) bindings[0];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[1];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[2];
        this.mboundView5.setTag(null);
        this.primaryView = (View) bindings[3];
        this.primaryView.setTag(null);
        this.secondaryView = (View) bindings[4];
        this.secondaryView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bits: 0x1 item, 0x2 expanded flag, 0x4 orderItemDetails, 0x8 packageTrackingText, 0x10 full
     * refresh. Every mask in executeBindings includes 0x10, so this single bit redraws everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than BR.item is rejected with false.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((OrderDetailsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable OrderDetailsItem Item) {
        // Slot 0 moves to the new item first, so property events from the old item stop reaching
        // this binding. A null item unregisters the slot.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onItemChange((OrderDetailsItem) object, fieldId);
            case 1 :
                return onBoolChange((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onItemChange(OrderDetailsItem Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.orderItemDetails) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.packageTrackingText) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onBoolChange(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are snapshotted and cleared under the lock, so bits set while views are being
            // written trigger the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SpannableString viewExpandedStateBooleanGetItemPrimaryText = null;
        java.lang.String viewExpandedStateBooleanGetItemActionLabel = null;
        com.amazon.cosmos.ui.common.views.listitems.OrderDetailsItem item = mItem;
        boolean viewExpandedStateBooleanGet = false;
        boolean viewInvViewExpandedStateBooleanGet = false;
        androidx.databinding.ObservableBoolean viewExpandedState = null;
        com.amazon.cosmos.databinding.ItemOrderItemDetailBindingImpl.OnClickListenerImpl viewItemOnTrackOrderClickedAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x1fL) != 0) {

                // 0x15 covers the item, orderItemDetails and full refresh. For example, a
                // packageTrackingText event gives 0x8, and 0x8 & 0x15 = 0, so the primary text is
                // left alone.
                if ((dirtyFlags & 0x15L) != 0) {
                        if (item != null) {
                            // read item.primaryText
                            viewExpandedStateBooleanGetItemPrimaryText = item.getPrimaryText();
                        }
                }
                // 0x11 covers only the item and full refresh, because the listener depends on
                // nothing but the item reference. A null item leaves the local listener null,
                // which detaches any click handler from mboundView5.
                if ((dirtyFlags & 0x11L) != 0) {

                        if (item != null) {
                            // read (item) -> item.onTrackOrderClicked(android.view.View)
                            viewItemOnTrackOrderClickedAndroidViewViewOnClickListener = (((mItemOnTrackOrderClickedAndroidViewViewOnClickListener == null) ? (mItemOnTrackOrderClickedAndroidViewViewOnClickListener = new com.amazon.cosmos.databinding.ItemOrderItemDetailBindingImpl.OnClickListenerImpl()) : mItemOnTrackOrderClickedAndroidViewViewOnClickListener).setValue(item));
                        }
                }
                // 0x13 covers the item, the expanded flag and full refresh. Slot 1 is
                // re-registered on the current ObservableBoolean, and a missing one reads as
                // false.
                if ((dirtyFlags & 0x13L) != 0) {

                        if (item != null) {
                            // read item.expandedState
                            viewExpandedState = item.getExpandedState();
                        }
                        updateRegistration(1, viewExpandedState);

                        if (viewExpandedState != null) {
                            // read viewExpandedState.get()
                            viewExpandedStateBooleanGet = viewExpandedState.get();
                        }

                        // read !viewExpandedState.get()
                        viewInvViewExpandedStateBooleanGet = !viewExpandedStateBooleanGet;
                }
                // 0x19 covers the item, packageTrackingText and full refresh. With 0x8 alone, only
                // this read and the label write run.
                if ((dirtyFlags & 0x19L) != 0) {
                        if (item != null) {
                            // read item.actionLabel
                            viewExpandedStateBooleanGetItemActionLabel = item.getActionLabel();
                        }
                }
        }
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewExpandedStateBooleanGetItemPrimaryText);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewExpandedStateBooleanGetItemActionLabel);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // A null listener here removes click handling from the label.
            this.mboundView5.setOnClickListener(viewItemOnTrackOrderClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // The pair always gets opposite flags: primaryView shows the collapsed state and
            // secondaryView the expanded state.
            ViewBindingAdapter.setViewVisibility(this.primaryView, viewInvViewExpandedStateBooleanGet);
            ViewBindingAdapter.setViewVisibility(this.secondaryView, viewExpandedStateBooleanGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private OrderDetailsItem value;
        /**
         * Returns null instead of itself for a null item, so the caller attaches no listener at
         * all. The stored value is overwritten in either case.
         */
        public OnClickListenerImpl setValue(OrderDetailsItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the item last set. The stub is only attached while that item
            // is non-null.
            this.value.onTrackOrderClicked(arg0);
        }
    }
}
