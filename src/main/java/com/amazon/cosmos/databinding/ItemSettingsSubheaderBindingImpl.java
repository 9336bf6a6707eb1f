/*
 * Binds a SubheaderListItem's title into a single text view inside a frame. Bit 0x1 of mDirtyFlags
 * marks a newly set item or an all-properties change, and 0x2 marks a full invalidation.
 * executeBindings copies and clears the bits, reads getTitle when either is set and writes the
 * result into the text view.
 */
package com.amazon.cosmos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.ui.settings.viewModels.SubheaderListItem;

public class ItemSettingsSubheaderBindingImpl extends ItemSettingsSubheaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With both tables null, both views are found by binding tag, giving a two-slot array: slot 0
     * is the frame root and slot 1 the title text.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final FrameLayout mboundView0;
    private final TextView titleText;

    public ItemSettingsSubheaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSettingsSubheaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved for observing the item.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x2, which meets the 0x3 mask, so the title is
        // written on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
            setItem((SubheaderListItem) variable);
        }
        else {
            // Only BR.item is accepted; any other id returns false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(SubheaderListItem Item) {
        // Registering the item on slot 0 routes its property callbacks to onChangeItem; a null
        // item makes the next pass write a null title.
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
                return onChangeItem((SubheaderListItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(SubheaderListItem Item, int fieldId) {
        // fieldId 0 marks a change of all properties
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Named property changes return false; only an all-properties notification refreshes the
        // title.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock lets a change that arrives during the write set
            // new bits for another pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemGetTitle = null;
        SubheaderListItem item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.getTitle()
                    itemGetTitle = item.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null item the text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemGetTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
