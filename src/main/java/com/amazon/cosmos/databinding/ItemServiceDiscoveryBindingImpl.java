/*
 * Binds a ServiceDiscoveryListItem to an icon and two text views. The item is the only observed
 * object: it sits in slot 0, and the property ids it reports are mapped to separate dirty bits.
 * executeBindings then re-reads only the getters whose masks overlap the snapshot of those bits.
 * Bit 0x10 (invalidate-all) is included in every mask, so the constructor's first pass fills every
 * view.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import com.amazon.cosmos.BR;

public class ItemServiceDiscoveryBindingImpl extends com.amazon.cosmos.databinding.ItemServiceDiscoveryBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view here is referenced only by its id, so nothing extra needs to be mapped.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.RelativeLayout mboundView0;

    public ItemServiceDiscoveryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots are collected: the root layout, the icon at 1, the title at 2 and the
        // subtitle at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemServiceDiscoveryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one observable slot is needed because every value is read through plain getters on
        // the single observed item.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.icon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough, because each refresh mask in executeBindings includes it.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setListItem((com.amazon.cosmos.ui.serviceDiscovery.viewModels.ServiceDiscoveryListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListItem(com.amazon.cosmos.ui.serviceDiscovery.viewModels.ServiceDiscoveryListItem ListItem) {
        // Moves the change listener from any previous item to this one, so only the current item
        // can dirty the row.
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
                return onListItemChanged((com.amazon.cosmos.ui.serviceDiscovery.viewModels.ServiceDiscoveryListItem) object, fieldId);
        }
        return false;
    }
    private boolean onListItemChanged(com.amazon.cosmos.ui.serviceDiscovery.viewModels.ServiceDiscoveryListItem ListItem, int fieldId) {
        // BR._all sets bit 0x1, which is part of all three masks, so every view is refreshed.
        // BR.imageUrl, BR.title and BR.subTitle each set a single bit, and that bit reaches
        // exactly one view.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.imageUrl) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.subTitle) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
        java.lang.String listItemLogoUrl = null;
        java.lang.String listItemDiscoveryText = null;
        com.amazon.cosmos.ui.serviceDiscovery.viewModels.ServiceDiscoveryListItem listItem = mListItem;
        java.lang.String listItemTitle = null;

        // 0x1f covers all five bits. Each getter is called only when its own mask matches and the
        // item is not null; otherwise the value stays null.
        if ((dirtyFlags & 0x1fL) != 0) {



                // read listItem.title
                listItemTitle = ((dirtyFlags & 0x15L) != 0 && (listItem) != null) ? listItem.getTitle() : null;


                // read listItem.logoUrl
                listItemLogoUrl = ((dirtyFlags & 0x13L) != 0 && (listItem) != null) ? listItem.getLogoUrl() : null;


                // read listItem.discoveryText
                listItemDiscoveryText = ((dirtyFlags & 0x19L) != 0 && (listItem) != null) ? listItem.getDiscoveryText() : null;
        }
        // 0x13 is the item, bit 0x2 and invalidate-all. For example, a BR.imageUrl notification
        // gives a mask of 0x2, which reloads only the icon and leaves both texts as they are.
        if ((dirtyFlags & 0x13L) != 0) {

            ImageViewBindingAdapter.loadImageWithOptions(this.icon, listItemLogoUrl, 0, 0, null);
        }
        // 0x19 is the item, bit 0x8 and invalidate-all; the discovery text is written into the
        // subtitle view.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, listItemDiscoveryText);
        }
        // 0x15 is the item, bit 0x4 and invalidate-all.
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, listItemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listItem
        flag 1 (0x2L): listItem.logoUrl
        flag 2 (0x4L): listItem.title
        flag 3 (0x8L): listItem.discoveryText
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
