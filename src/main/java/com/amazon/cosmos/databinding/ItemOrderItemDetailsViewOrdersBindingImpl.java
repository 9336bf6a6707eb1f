/*
 * Binds a ViewOrdersItem to a row with a root LinearLayout, one clickable TextView and two views
 * that alternate with the item's expanded state. Unlike per-item listener stubs, the click handler
 * here is a fixed callback created once in the constructor with source id 1. It reads mItem at the
 * moment of the click, so it never needs rebinding when the item changes. Item setters and the
 * expanded-state observer set bits in mDirtyFlags, and executeBindings applies them.
 */
package com.amazon.cosmos.databinding;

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
import com.amazon.cosmos.ui.common.views.listitems.OrderDetailsBaseItem;
import com.amazon.cosmos.ui.common.views.listitems.ViewOrdersItem;

public class ItemOrderItemDetailsViewOrdersBindingImpl extends ItemOrderItemDetailsViewOrdersBinding implements com.amazon.cosmos.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final View primaryView;
    @NonNull
    private final View secondaryView;
    /**
     * Created once and routed to _internalCallbackOnClick with id 1. It holds no item of its own.
     */
    @NonNull
    private final android.view.View.OnClickListener mViewOrdersClickCallback;
    // dirty flags, one bit per observed value
    private long mDirtyFlags;

    public ItemOrderItemDetailsViewOrdersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped by binding tag into indexes 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemOrderItemDetailsViewOrdersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observer slots: slot 0 for the item and slot 1 for its expanded-state flag.
        super(bindingComponent, root, 2
        );
        // All bits are set, then invalidateAll narrows them to the full-refresh bit.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.primaryView = (View) bindings[2];
        this.primaryView.setTag(null);
        this.secondaryView = (View) bindings[3];
        this.secondaryView.setTag(null);
        setRootTag(root);
        // listeners
        mViewOrdersClickCallback = new com.amazon.cosmos.generated.callback.OnClickListener(this, 1);
        // Must run after the callback is created, because the full-refresh pass attaches that
        // callback to mboundView1.
        invalidateAll();
    }

    /**
     * Bits: 0x1 item, 0x2 expanded flag, 0x4 full refresh.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Only BR.item is accepted; every other id returns false.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((ViewOrdersItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable ViewOrdersItem Item) {
        // Slot 0 follows the new item so the old item's notifications stop marking this binding
        // dirty. A null item unregisters the slot.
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
                return onItemChange((ViewOrdersItem) object, fieldId);
            case 1 :
                return onBoolChange((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only whole-item notifications (BR._all) matter here, because no other item property feeds a
     * view.
     */
    private boolean onItemChange(ViewOrdersItem Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // Flags are taken and cleared atomically so concurrent changes schedule a new pass
            // instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mItem is read through OrderDetailsBaseItem, the type that provides getExpandedState.
        OrderDetailsBaseItem item = mItem;
        boolean viewExpandedStateBooleanGet = false;
        boolean viewInvViewExpandedStateBooleanGet = false;
        androidx.databinding.ObservableBoolean viewExpandedState = null;

        // 0x7 is the union of all three bits, so any dirty bit re-reads the expanded state. A null
        // item or state clears slot 1 and reads false, which puts primaryView in the true
        // position.
        if ((dirtyFlags & 0x7L) != 0) {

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
        // Runs only on full refresh (0x4). The callback looks up mItem at click time, so swapping
        // items (0x1) leaves the listener in place.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mViewOrdersClickCallback);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The pair always receives opposite flags.
            ViewBindingAdapter.setViewVisibility(this.primaryView, viewInvViewExpandedStateBooleanGet);
            ViewBindingAdapter.setViewVisibility(this.secondaryView, viewExpandedStateBooleanGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.amazon.cosmos.ui.common.views.listitems.ViewOrdersItem item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;

        // sourceId is not checked because this binding has only one callback. mItem was copied
        // into a local first, so a concurrent setItem(null) cannot null it between the check and
        // the call. With no item, the click does nothing.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {

            item.trackOrders();
        }
    }
}
