/*
 * Binds a ServiceDiscoveryImageBannerListItem to one banner image view. The item is observed in
 * slot 0, and a whole-item or BR.imageUrl notification sets a dirty bit that leads executeBindings
 * to re-read the background image URL and load it. There is only one output, so the single mask
 * 0x7 covers the item bit, the URL bit and invalidate-all, and any pending change reloads the
 * image.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import com.amazon.cosmos.BR;

public class ItemServiceDiscoveryImageBannerBindingImpl extends com.amazon.cosmos.databinding.ItemServiceDiscoveryImageBannerBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    private final android.widget.FrameLayout mboundView0;

    public ItemServiceDiscoveryImageBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots are collected: the root frame at index 0 and the banner image at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemServiceDiscoveryImageBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            );
        this.bannerImage.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is inside the 0x7 mask, so the first pass after construction loads the
                // image.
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
            setListItem((com.amazon.cosmos.ui.serviceDiscovery.viewModels.ServiceDiscoveryImageBannerListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListItem(com.amazon.cosmos.ui.serviceDiscovery.viewModels.ServiceDiscoveryImageBannerListItem ListItem) {
        // Registering the new item in slot 0 also detaches the listener from the previous item.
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
                return onListItemChanged((com.amazon.cosmos.ui.serviceDiscovery.viewModels.ServiceDiscoveryImageBannerListItem) object, fieldId);
        }
        return false;
    }
    private boolean onListItemChanged(com.amazon.cosmos.ui.serviceDiscovery.viewModels.ServiceDiscoveryImageBannerListItem ListItem, int fieldId) {
        // Either bit works equally here, since both fall in the one 0x7 mask. A BR._all
        // notification and a BR.imageUrl notification both lead to the same image reload.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The mask is taken and zeroed under the lock, so changes that arrive during the pass
            // schedule a later pass instead of being dropped.
            mDirtyFlags = 0;
        }
        java.lang.String listItemBackgroundImageUrl = null;
        com.amazon.cosmos.ui.serviceDiscovery.viewModels.ServiceDiscoveryImageBannerListItem listItem = mListItem;

        if ((dirtyFlags & 0x7L) != 0) {



                    // read listItem.backgroundImageUrl
                    listItemBackgroundImageUrl = ((listItem) != null) ? listItem.getBackgroundImageUrl() : null;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on the same mask as the read above, so the URL passed is always the one just
            // read.
            ImageViewBindingAdapter.loadImageWithPlaceholder(this.bannerImage, listItemBackgroundImageUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listItem
        flag 1 (0x2L): listItem.backgroundImageUrl
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
