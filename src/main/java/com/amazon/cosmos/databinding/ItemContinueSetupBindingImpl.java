/*
 * Binds a ContinueSetupItem to a row with an icon and a title. executeBindings writes the item's
 * position into the title and wires both views to click callbacks that forward to the item's
 * onClick. Changes are tracked in the mDirtyFlags bit set: bit 0x1 marks a new item and bit 0x2
 * marks a full bind. setItem and invalidateAll set bits and request a rebind, and executeBindings
 * takes the bits and clears them. The item is never registered as an observable, so only another
 * setItem call refreshes the title.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import com.amazon.cosmos.BR;

public class ItemContinueSetupBindingImpl extends ItemContinueSetupBinding implements com.amazon.cosmos.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // click callbacks: source id 2 for the title, 1 for the icon
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback10;

    /**
     * Starts with every bit set so hasPendingBindings reports true even before the constructor's
     * invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemContinueSetupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three binding slots: the root layout at 0, the icon at 1 and the title at 2, with no
        // includes and no views found only by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemContinueSetupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the layout tags that mapBindings used to locate these views.
        this.iconImage.setTag(null);
        this.titleText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.amazon.cosmos.generated.callback.OnClickListener(this, 2);
        mCallback10 = new com.amazon.cosmos.generated.callback.OnClickListener(this, 1);
        // Sets flag 0x2, so the first executeBindings attaches the click listeners, which are set
        // only on a full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending 0x1 bit is dropped. The 0x3
                // masks in executeBindings include 0x2, so the title is still rebound from the
                // current item.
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
        // Only the item variable is accepted; any other id changes nothing and returns false.
        if (BR.item == variableId) {
            setItem((com.amazon.cosmos.ui.common.views.listitems.ContinueSetupItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No observable registration is made here, so later changes inside the item are not seen until
     * setItem is called again.
     */
    public void setItem(com.amazon.cosmos.ui.common.views.listitems.ContinueSetupItem item) {
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock, so a setItem that arrives during binding
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemPosition = 0;
        com.amazon.cosmos.ui.common.views.listitems.ContinueSetupItem item = this.item;

        // With a null item the position stays 0, and that 0 is what the title receives.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.position
                    itemPosition = item.getPosition();
                }
        }
        // Runs only on a full bind (0x2). The callback objects never change and read this.item
        // when clicked, so a new item needs no reattaching.
        if ((dirtyFlags & 0x2L) != 0) {

            this.iconImage.setOnClickListener(mCallback10);
            this.titleText.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs for either a new item or a full bind, because mask 0x3 is 0x1 | 0x2.
            this.titleText.setText(itemPosition);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean itemBoolean = false;
        // Both sources behave the same way: the item is read at click time and onClick is called
        // only when it is non-null, so a click before any item is set does nothing.
        switch(sourceId) {
            case 1: {
                com.amazon.cosmos.ui.common.views.listitems.ContinueSetupItem item = this.item;
                itemBoolean = item != null;
                if (itemBoolean) {




                    item.onClick();
                }
                break;
            }
            case 2: {
                com.amazon.cosmos.ui.common.views.listitems.ContinueSetupItem item = this.item;
                itemBoolean = item != null;
                if (itemBoolean) {




                    item.onClick();
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
