/*
 * Backs a row whose only view is a FrameLayout container and which shows nothing from its item.
 * The item can be set through setVariable or setItem, and the usual dirty-flag bookkeeping is
 * kept. executeBindings, however, only resets the flags.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amazon.cosmos.BR;

public class ItemHelpSpacerBindingImpl extends ItemHelpSpacerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout container;
    /**
     * 0x1 marks an item change and 0x2 an invalidateAll. Starting at -1L keeps hasPendingBindings
     * true until the constructor's invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemHelpSpacerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemHelpSpacerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
        );
        // Slot 0 is the root FrameLayout; no view is passed to the superclass.
        this.container = (android.widget.FrameLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.amazon.cosmos.ui.common.views.listitems.HelpSpacerListItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * This only stores the item. It neither registers the item nor requests a rebind, and no
     * binding step reads it.
     */
    public void setItem(@Nullable com.amazon.cosmos.ui.common.views.listitems.HelpSpacerListItem item) {
        this.item = item;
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
                return markItemDirty((com.amazon.cosmos.ui.common.views.listitems.HelpSpacerListItem) object, fieldId);
        }
        return false;
    }

    private boolean markItemDirty(com.amazon.cosmos.ui.common.views.listitems.HelpSpacerListItem object, int fieldId) {
        // BR._all sets 0x1; any other property id returns false.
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
        // nothing is bound; only the dirty flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
