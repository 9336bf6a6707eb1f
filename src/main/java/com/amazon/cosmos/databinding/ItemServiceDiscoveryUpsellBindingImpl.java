/*
 * Binds a ServiceDiscoveryUpsellListItem to a title text view and a button. The button receives
 * both its label and a click listener that forwards clicks to the item. The item is observed in
 * slot 0, and whole-item or per-property notifications set dirty bits. executeBindings re-reads
 * only the values whose masks overlap those bits, and the listener is rebuilt only when the item
 * itself changes or everything is invalidated.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import com.amazon.cosmos.BR;

public class ItemServiceDiscoveryUpsellBindingImpl extends com.amazon.cosmos.databinding.ItemServiceDiscoveryUpsellBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * This button has no public field and is reached only through this binding.
     */
    private final android.widget.Button mboundView1;
    // listeners
    private OnClickListenerImpl mListItemOnClickAndroidViewViewOnClickListener;

    public ItemServiceDiscoveryUpsellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots are collected: the root at 0, the title at 1 and the button at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemServiceDiscoveryUpsellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[2];
        this.mboundView1.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask, so the first pass sets the title, the button text and
                // the click listener.
                mDirtyFlags = 0x8L;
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
            setListItem((com.amazon.cosmos.ui.serviceDiscovery.viewModels.ServiceDiscoveryUpsellListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListItem(com.amazon.cosmos.ui.serviceDiscovery.viewModels.ServiceDiscoveryUpsellListItem ListItem) {
        updateRegistration(0, ListItem);
        this.mListItem = ListItem;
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
                return onListItemChanged((com.amazon.cosmos.ui.serviceDiscovery.viewModels.ServiceDiscoveryUpsellListItem) object, fieldId);
        }
        return false;
    }
    private boolean onListItemChanged(com.amazon.cosmos.ui.serviceDiscovery.viewModels.ServiceDiscoveryUpsellListItem ListItem, int fieldId) {
        // BR._all sets 0x1, which refreshes every view. BR.subTitle sets 0x2, which falls only in
        // the 0xb title mask, and BR.buttonTitle sets 0x4, which falls only in the 0xd button-text
        // mask.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.subTitle) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.buttonTitle) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        java.lang.String listItemButtonText = null;
        java.lang.String listItemTitle = null;
        android.view.View.OnClickListener listItemOnClickAndroidViewViewOnClickListener = null;
        com.amazon.cosmos.ui.serviceDiscovery.viewModels.ServiceDiscoveryUpsellListItem listItem = mListItem;

        // 0xd is the item, bit 0x4 and invalidate-all. The button text stays null when that mask
        // does not match or the item is null.
        if ((dirtyFlags & 0xfL) != 0) {



                    // read listItem.buttonText
                    listItemButtonText = ((dirtyFlags & 0xdL) != 0 && (listItem) != null) ? listItem.getButtonText() : null;
        }
        // 0x9 is the item and invalidate-all. Property notifications alone never rebuild the
        // listener, because the target item has not changed.
        if ((dirtyFlags & 0x9L) != 0) {
                // With a null item the listener stays null, so the button is left with no click
                // handler.
                if (listItem != null) {
                    // read listItem::onClick
                    listItemOnClickAndroidViewViewOnClickListener = (((mListItemOnClickAndroidViewViewOnClickListener == null) ? (mListItemOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListItemOnClickAndroidViewViewOnClickListener).setValue(listItem));
                }
        }
        // 0xb is the item, bit 0x2 and invalidate-all.
        if ((dirtyFlags & 0xbL) != 0) {


                // read listItem.title
                listItemTitle = ((listItem) != null) ? listItem.getTitle() : null;
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Null clears any handler that was set for an earlier item.
            this.mboundView1.setOnClickListener(listItemOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, listItemButtonText);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, listItemTitle);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.amazon.cosmos.ui.serviceDiscovery.viewModels.ServiceDiscoveryUpsellListItem value;
        /**
         * Returns null for a null item, so the caller installs no listener instead of one that
         * would dereference null in onClick.
         */
        public OnClickListenerImpl setValue(com.amazon.cosmos.ui.serviceDiscovery.viewModels.ServiceDiscoveryUpsellListItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Delegates to the item that was current when the listener was last bound.
            this.value.onClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listItem
        flag 1 (0x2L): listItem.title
        flag 2 (0x4L): listItem.buttonText
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
