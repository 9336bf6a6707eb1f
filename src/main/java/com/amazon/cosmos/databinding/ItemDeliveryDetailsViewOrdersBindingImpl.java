/*
 * Binds a ViewOrdersItem to a row with a clickable TextView and a View whose visibility follows
 * the item's expanded state; clicking the text calls the item's trackOrders. The item is observed
 * in slot 0 and its expandedState ObservableBoolean in slot 1, which is read again and
 * re-registered on every bind. The dirty bits are 0x1 for a new item, 0x2 for a toggled flag and
 * 0x4 for a full bind. The click listener is attached only on a full bind, while the visibility
 * rebinds on any bit.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.ui.common.views.listitems.OrderDetailsBaseItem;

public class ItemDeliveryDetailsViewOrdersBindingImpl extends ItemDeliveryDetailsViewOrdersBinding implements com.amazon.cosmos.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.view.View mboundView2;
    // click callback for the view orders text
    private final android.view.View.OnClickListener mCallback18;

    private long mDirtyFlags = -1L;

    public ItemDeliveryDetailsViewOrdersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0, the clickable text at 1 and the visibility-bound view at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemDeliveryDetailsViewOrdersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new com.amazon.cosmos.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that attaches the click listener, and the constructor's call
                // to this method makes the first bind set it.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.amazon.cosmos.ui.common.views.listitems.ViewOrdersItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(com.amazon.cosmos.ui.common.views.listitems.ViewOrdersItem item) {
        updateRegistration(0, item);
        this.item = item;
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
                return onItemChanged((com.amazon.cosmos.ui.common.views.listitems.ViewOrdersItem) object, fieldId);
            case 1 :
                return onFlagChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onItemChanged(com.amazon.cosmos.ui.common.views.listitems.ViewOrdersItem Item, int fieldId) {
        // Only BR._all is handled; other property notifications from the item return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onFlagChanged(androidx.databinding.ObservableBoolean flag, int fieldId) {
        // A flag toggle sets 0x2, which falls inside mask 0x7, so the flag is read again and the
        // visibility refreshed.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Held as OrderDetailsBaseItem, which ViewOrdersItem must extend or implement for this
        // assignment to compile; getExpandedState is called through that type.
        OrderDetailsBaseItem item = this.item;
        androidx.databinding.ObservableBoolean flag = null;
        boolean flagGet = false;

        if ((dirtyFlags & 0x7L) != 0) {

                if (item != null) {
                    // read item.expandedState
                    flag = item.getExpandedState();
                }
                // Mask 0x7 covers every bit, so each bind moves the slot-1 observer to the current
                // item's flag; with no item, a null flag is passed.
                updateRegistration(1, flag);


                if (flag != null) {
                    // read item.expandedState.get()
                    flagGet = flag.get();
                }
        }
        // The listener object never changes, so it is attached only on a full bind; trackOrders is
        // looked up on this.item when the text is clicked.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback18);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            ViewBindingAdapter.setViewVisibility(this.mboundView2, flagGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        com.amazon.cosmos.ui.common.views.listitems.ViewOrdersItem item = this.item;



        // The item is read at click time, so a click goes to whichever item is bound then and does
        // nothing when none is.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {




            item.trackOrders();
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.expandedState
        flag 2 (0x4L): null
    flag mapping end*/
}
