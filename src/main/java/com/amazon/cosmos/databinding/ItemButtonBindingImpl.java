/*
 * Drives one button from an observable ButtonListItem: its enabled state, text, click listener and
 * visibility. setItem registers the item as local field 0, onChangeItem turns property ids into
 * bits 0x2 to 0x10, and executeBindings reads only the getters those bits need and applies them to
 * actionButton. Bits 0x1 (new item or BR._all) and 0x20 (invalidate all) appear in every mask, so
 * either one refreshes all four properties.
 */
package com.amazon.cosmos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.ui.common.views.listitems.ButtonListItem;

public class ItemButtonBindingImpl extends ItemButtonBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No included layouts and no views located by id alone; mapBindings places the FrameLayout
        // root in slot 0 and the button in slot 1 from their tags.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.FrameLayout mboundView0;

    public ItemButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the highest bit and sits in every mask that executeBindings tests (0x23,
                // 0x25, 0x29, 0x31).
                mDirtyFlags = 0x20L;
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
            setItem((ButtonListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(ButtonListItem Item) {
        // Moves the listener from the previous item to this one before storing it. With null, no
        // item is observed, and the next pass passes null text, a null listener, and false for
        // enabled and visible.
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
                return onChangeItem((ButtonListItem) object, fieldId);
        }
        return false;
    }
    /**
     * BR.onClickListener maps to 0x8, the bit that re-reads getClickListener; property ids not
     * listed here return false and trigger no rebind.
     */
    private boolean onChangeItem(ButtonListItem Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.enabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.text) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.onClickListener) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.visible) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
        // localize variables for thread safety
        java.lang.CharSequence itemText = null;
        boolean itemVisible = false;
        com.amazon.cosmos.ui.common.views.listitems.ButtonListItem item = mItem;
        boolean itemEnabled = false;
        android.view.View.OnClickListener itemClickListener = null;
        // Example: a BR.text change sets 0x4, which only 0x25 matches, so just getText is read and
        // only the button's text is reset.
        if ((dirtyFlags & 0x3fL) != 0) {
                if ((dirtyFlags & 0x31L) != 0 && item != null) {
                    itemVisible = item.getVisible();
                }
                if ((dirtyFlags & 0x23L) != 0 && item != null) {
                    itemEnabled = item.getEnabled();
                }
                if ((dirtyFlags & 0x29L) != 0 && item != null) {
                    itemClickListener = item.getClickListener();
                }
                if ((dirtyFlags & 0x25L) != 0 && item != null) {
                    itemText = item.getText();
                }
        }
        if ((dirtyFlags & 0x23L) != 0) {

            this.actionButton.setEnabled(itemEnabled);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, itemText);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // Passing null removes the listener an earlier item set.
            this.actionButton.setOnClickListener(itemClickListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            ViewBindingAdapter.setViewVisibility(this.actionButton, itemVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.enabled
        flag 2 (0x4L): item.text
        flag 3 (0x8L): item.clickListener
        flag 4 (0x10L): item.visible
        flag 5 (0x20L): null
    flag mapping end*/
}
