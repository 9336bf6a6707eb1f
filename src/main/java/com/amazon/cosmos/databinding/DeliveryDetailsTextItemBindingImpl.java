/*
 * Binds a TextListItem to a row of a TextView and a separate View whose visibility comes from the
 * item. The item is observed as local field 0. Whole-item changes set bit 0x1 and
 * dividerVisibility notifications set 0x2. The full refresh (0x4) that the constructor requests
 * also turns on multi-link handling on the TextView.
 */
package com.amazon.cosmos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.ui.common.views.listitems.TextListItem;

public class DeliveryDetailsTextItemBindingImpl extends DeliveryDetailsTextItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout mboundView0;
    private final View mboundView2;

    public DeliveryDetailsTextItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DeliveryDetailsTextItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit and the only bit that enables multi-link handling.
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
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Sets 0x2, which matches 0x7 but not 0x5, so only the separate View's visibility is
            // reapplied and the text stays.
            case BR.dividerVisibility: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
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
        int itemTextVisibility = 0;
        CharSequence itemText = null;
        TextListItem item = mItem;

        if ((dirtyFlags & 0x7L) != 0) {

            // Text is reread only for 0x1 or 0x4, while visibility, below, is reread for any
            // pending bit.
            if ((dirtyFlags & 0x5L) != 0) {
                    // read item.text
                    itemText = (item != null) ? item.getText() : null;
            }
            // read item.textVisibility
            itemTextVisibility = (item != null) ? item.getTextVisibility() : 0;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null item gives 0, which is View.VISIBLE.
            this.mboundView2.setVisibility(itemTextVisibility);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, itemText);
        }
        // Multi-link handling is switched on only during a full refresh; a new item alone (0x1)
        // leaves it as it was.
        if ((dirtyFlags & 0x4L) != 0) {

            TextViewBindingAdapter.setMultiLinkEnabled(this.textView, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
