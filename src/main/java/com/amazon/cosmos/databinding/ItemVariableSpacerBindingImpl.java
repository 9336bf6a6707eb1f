/*
 * Applies a VariableSpacerItem's height as bottom padding on a single FrameLayout. setItem
 * registers the item itself as observable field 0 and sets bit 0x1, and invalidateAll sets 0x2.
 * executeBindings reads getHeight and writes the padding whenever either bit is set.
 */
package com.amazon.cosmos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.ui.common.views.listitems.VariableSpacerItem;

public class ItemVariableSpacerBindingImpl extends ItemVariableSpacerBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final FrameLayout mboundView0;

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    public ItemVariableSpacerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemVariableSpacerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the item itself, whose property notifications reach onChangeItem.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit; together with the item bit 0x1 it forms the 0x3 mask
                // that executeBindings tests.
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
        if (BR.item == variableId) {
            setItem((VariableSpacerItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((VariableSpacerItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(VariableSpacerItem Item, int fieldId) {
        // Only BR._all notifications mark the row dirty. A notification for a single named
        // property returns false and leaves the padding as it is.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void setItem(VariableSpacerItem Item) {
        // Registering before storing moves the listener from the previous item to this one;
        // passing null unregisters it.
        updateRegistration(0, Item);
        this.mSpacerItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float variableSpacerItemBottomSpacing = 0f;
        VariableSpacerItem spacerItem = mSpacerItem;

        // A null item leaves the spacing at 0f, so the padding is set to zero rather than kept
        // from the last item. Example: for an item whose height is 24f, setItem sets 0x1, 0x1 &
        // 0x3 is nonzero, and the bottom padding becomes 24f.
        if ((dirtyFlags & 0x3L) != 0) {
                if (spacerItem != null) {
                    variableSpacerItemBottomSpacing = spacerItem.getHeight();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.mboundView0, variableSpacerItemBottomSpacing);
        }
    }
}
