/*
 * Binds a TextListItem to a row of a LinearLayout, a title TextView and a divider view. The item's
 * text goes into the title, and its getTextVisibility value becomes the divider's visibility.
 * setItem and invalidateAll only set bits in mDirtyFlags and request a rebind. executeBindings
 * then takes the bits and, if either is set, rereads both values from the item and writes them.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.ui.common.views.listitems.TextListItem;

public class ItemH1BindingImpl extends ItemH1Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout container;
    @NonNull
    private final View divider;
    /**
     * 0x1 marks a new or wholly changed item and 0x2 an invalidateAll. Starting at -1L keeps
     * hasPendingBindings true until the constructor's invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemH1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: 0 for the container, 1 for the title and 2 for the
        // divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemH1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[1]
        );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.divider = (android.view.View) bindings[2];
        this.divider.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((TextListItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable TextListItem item) {
        // Slot 0 observes the item, so a BR._all notification from it comes back through
        // markItemDirty.
        updateRegistration(0, item);
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return markItemDirty((com.amazon.cosmos.ui.common.views.listitems.TextListItem) object, fieldId);
        }
        return false;
    }

    private boolean markItemDirty(com.amazon.cosmos.ui.common.views.listitems.TextListItem object, int fieldId) {
        // Only BR._all marks the row dirty. A notification for a single property returns false and
        // leaves the views unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes made during binding set
            // new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.amazon.cosmos.ui.common.views.listitems.TextListItem item = this.item;
        CharSequence itemText = null;
        int itemGetTextVisibility = 0;

        // With a null item the text stays null and the visibility stays 0, which is View.VISIBLE.
        // The divider then shows while the title gets null text.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    itemText = item.getText();
                    itemGetTextVisibility = item.getTextVisibility();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The divider, not the title, takes the item's text visibility.
            this.divider.setVisibility(itemGetTextVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemText);
        }
    }
}
