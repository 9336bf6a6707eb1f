/*
 * Binds a TextListItem's text into a layout whose root view is itself the TextView. The item is
 * observed as local field 0. A whole-item change (BR._all) or a full refresh sets a dirty bit.
 * executeBindings then rereads getText and sets it; a null item gives null text.
 */
package com.amazon.cosmos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.ui.common.views.listitems.TextListItem;

public class DeliveryDetailsSectionTitleItemBindingImpl extends DeliveryDetailsSectionTitleItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    public DeliveryDetailsSectionTitleItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The layout holds a single view, the root, which becomes textView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private DeliveryDetailsSectionTitleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[0]
            );
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is a new or changed item and 0x2 a full refresh; both fall in the mask
                // 0x3 used below.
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
	public boolean setVariable(int variableId, Object variable) {  
		boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((TextListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
	}

    public void setItem(TextListItem item) {
        updateRegistration(0, item);
        this.mItem = item;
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
                return onChangeItem((TextListItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(TextListItem Item, int fieldId) {
        switch (fieldId) {
            // Only BR._all marks the item dirty; notifications for specific properties return
            // false and cause no rebind.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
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
        CharSequence itemText = null;
        TextListItem item = mItem;

        // Both blocks use the same mask 0x3, so any pending bit rereads and sets the text again.
        if ((dirtyFlags & 0x3L) != 0) {


                // read item.text
                itemText = (item != null) ? item.getText() : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, itemText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
