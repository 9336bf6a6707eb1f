/*
 * Binds a HouseholdDeliveryDetailsItem to a row with a summary TextView and two plain Views whose
 * visibility follows the item's expanded state. Two observables are tracked: the item in slot 0
 * and its expandedState ObservableBoolean in slot 1, which is read again and re-registered on each
 * bind that touches it. The dirty bits are 0x1 for a new item, 0x2 for the expanded flag, 0x4 for
 * an orderItemDetails change and 0x8 for a full bind. The summary text rebinds on 0x1, 0x4 or 0x8,
 * and the visibility rebinds on 0x1, 0x2 or 0x8.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import com.amazon.cosmos.BR;

public class ItemDeliveryDetailSecondaryOwnerBindingImpl extends ItemDeliveryDetailSecondaryOwnerBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.view.View mboundView2;
    private final android.view.View mboundView3;

    private long mDirtyFlags = -1L;

    public ItemDeliveryDetailSecondaryOwnerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0, the summary text at 1, and the two visibility-bound views at
        // 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemDeliveryDetailSecondaryOwnerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the item and 1 for its expanded-state flag.
        super(bindingComponent, root, 2);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setItem((com.amazon.cosmos.ui.deliveryDetails.viewModels.HouseholdDeliveryDetailsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(com.amazon.cosmos.ui.deliveryDetails.viewModels.HouseholdDeliveryDetailsItem item) {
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
                return onItemChanged((com.amazon.cosmos.ui.deliveryDetails.viewModels.HouseholdDeliveryDetailsItem) object, fieldId);
            case 1 :
                // Slot 1 holds whatever ObservableBoolean the last bind read from
                // item.expandedState.
                return onFlagChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onItemChanged(com.amazon.cosmos.ui.deliveryDetails.viewModels.HouseholdDeliveryDetailsItem Item, int fieldId) {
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
        return false;
    }
    private boolean onFlagChanged(androidx.databinding.ObservableBoolean flag, int fieldId) {
        // A toggle of the flag that arrives as BR._all sets 0x2, which only the visibility mask
        // 0xb includes.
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
        android.text.SpannableString itemBuildSummaryText = null;
        boolean flagGet = false;
        com.amazon.cosmos.ui.deliveryDetails.viewModels.HouseholdDeliveryDetailsItem item = this.item;
        androidx.databinding.ObservableBoolean flag = null;

        if ((dirtyFlags & 0xfL) != 0) {



                if ((dirtyFlags & 0xdL) != 0 && item != null) {
                    // read item.buildSummaryText()
                    itemBuildSummaryText = item.buildSummaryText();
                }

                // Mask 0xb covers item, flag and full bind. Reading the flag and calling
                // updateRegistration here moves the slot-1 observer to the current item's flag;
                // with no item, a null flag is passed.
                if ((dirtyFlags & 0xbL) != 0) {

                        if (item != null) {
                            // read item.expandedState
                            flag = item.getExpandedState();
                        }
                        updateRegistration(1, flag);


                        // A missing item or a missing flag leaves flagGet false.
                        if (flag != null) {
                            // read item.expandedState.get()
                            flagGet = flag.get();
                        }
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // When no item is bound, the null summary is passed through to the adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemBuildSummaryText);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Both views receive the same boolean, so they show or hide together.
            ViewBindingAdapter.setViewVisibility(this.mboundView2, flagGet);
            ViewBindingAdapter.setViewVisibility(this.mboundView3, flagGet);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.expandedState
        flag 2 (0x4L): item property 117, rebinds the summary text
        flag 3 (0x8L): null
    flag mapping end*/
}
