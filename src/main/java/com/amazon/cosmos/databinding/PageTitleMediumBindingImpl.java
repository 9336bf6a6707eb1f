/*
 * Shows a TextListItem's text in the single title TextView. setItem registers the item as observed
 * field 0 and sets dirty bit 0x1; a whole-item change notification sets the same bit, and
 * invalidateAll sets 0x2. executeBindings takes and clears the mask and, when either bit is set,
 * writes the item's text, or null when there is no item.
 */
package com.amazon.cosmos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.ui.common.views.listitems.TextListItem;

public class PageTitleMediumBindingImpl extends PageTitleMediumBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    public PageTitleMediumBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot: the root itself is the title TextView, so no id table is needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private PageTitleMediumBindingImpl(DataBindingComponent bindingComponent, View root,
                                       Object[] bindings) {
        super(bindingComponent, root, 1,
                (android.widget.TextView) bindings[0]);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(TextListItem Item) {
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onItemChanged((TextListItem) object, fieldId);
        }
        return false;
    }

    private boolean onItemChanged(TextListItem Item, int fieldId) {
        // Only BR._all is handled; a notification for a single property returns false and requests
        // no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask under the lock lets a change made during the pass set bits
        // for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays null when there is no item, which clears the title text.
        java.lang.CharSequence itemSubtitle = null;
        com.amazon.cosmos.ui.common.views.listitems.TextListItem item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {

            if (item != null) {
                itemSubtitle = item.getText();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemSubtitle);
        }
    }
}
