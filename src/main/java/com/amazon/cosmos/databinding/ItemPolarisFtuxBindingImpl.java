/*
 * Binds a PolarisFTUXItem to a row made of a layout, a text view and a button. setItem, or an
 * observed property change, sets bits in mDirtyFlags and requests a rebind. executeBindings takes
 * and clears those bits, sets the text view to the item's formatted range and points the button's
 * click listener at the item's onShopClicked. Every access to the flags holds the instance lock.
 */
package com.amazon.cosmos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;

public class ItemPolarisFtuxBindingImpl extends ItemPolarisFtuxBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.Button mboundView2;
    private OnClickListenerImpl mItemOnShopClickedAndroidViewViewOnClickListener;
    // 0x1: item replaced, 0x2: item property change, 0x4: rebind everything
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemPolarisFtuxBindingImpl(
            DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 3 slots: 0 the root layout, 1 the text view and 2 the button. None of
        // them is public, so all three are kept as private fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPolarisFtuxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one local field slot, slot 0, for observing the item, and passes no views
        // because the abstract class declares none.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 matches both the 0x7 and 0x5 masks, so a full rebind sets both the text and the
            // button listener.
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
        // 78 is the id of the bound item variable
        if (BR.item == variableId) {
            setItem((com.amazon.cosmos.ui.common.views.listitems.PolarisFTUXItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(com.amazon.cosmos.ui.common.views.listitems.PolarisFTUXItem Item) {
        // Moves observation in slot 0 to the new item, so the previous item's property changes no
        // longer mark this row dirty.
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
                return onItemChanged((com.amazon.cosmos.ui.common.views.listitems.PolarisFTUXItem) object, fieldId);
        }
        return false;
    }
    private boolean onItemChanged(com.amazon.cosmos.ui.common.views.listitems.PolarisFTUXItem Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.deliveryWindowBullet) {
            synchronized(this) {
                    // A deliveryWindowBullet change sets 0x2, which only the 0x7 mask covers. It
                    // refreshes the formatted range text but leaves the button listener unchanged.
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
            // The bits are copied and cleared under the lock, so a change made during this pass
            // sets fresh bits and triggers another pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener itemOnShopClickedAndroidViewViewOnClickListenerNull = null;
        android.text.SpannableString itemFormattedRange = null;
        com.amazon.cosmos.ui.common.views.listitems.PolarisFTUXItem item = mItem;

        if ((dirtyFlags & 0x7L) != 0) {


            // The listener is created once and reused. With a null item it stays null, and the
            // button's click handler is cleared below.
            if (((dirtyFlags & 0x5L) != 0)) {

                    if (item != null) {
                        // read item::onShopClicked
                        itemOnShopClickedAndroidViewViewOnClickListenerNull = (((mItemOnShopClickedAndroidViewViewOnClickListener == null) ? (mItemOnShopClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mItemOnShopClickedAndroidViewViewOnClickListener).setValue(item));
                    }
            }

            // No narrower mask guards this read, so any dirty bit (0x1, 0x2 or 0x4) re-reads the
            // range. The value is a SpannableString, so the text view keeps its spans.
            if (item != null) {
                // read item.getFormattedRange()
                itemFormattedRange = item.getFormattedRange();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemFormattedRange);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView2.setOnClickListener(itemOnShopClickedAndroidViewViewOnClickListenerNull);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.amazon.cosmos.ui.common.views.listitems.PolarisFTUXItem value;
        /**
         * Returns null for a null item, so the button gets no listener with nothing to call.
         */
        public OnClickListenerImpl setValue(com.amazon.cosmos.ui.common.views.listitems.PolarisFTUXItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onShopClicked(arg0); 
        }
    }
}
