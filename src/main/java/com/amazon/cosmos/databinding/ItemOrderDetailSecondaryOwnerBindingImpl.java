/*
 * Binds a HouseholdOrderDetailsItem to a row of four views: the root LinearLayout, a TextView that
 * shows the item's order summary, and two views whose visibility flips with the item's expanded
 * ObservableBoolean. setItem and the observer callbacks never touch the views. They only OR bits
 * into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * refreshes only the views whose inputs changed. The item is watched in registration slot 0, and
 * its expanded-state object in slot 1, which is re-pointed each time that state is read.
 */
package com.amazon.cosmos.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.ui.common.views.listitems.HouseholdOrderDetailsItem;

public class ItemOrderDetailSecondaryOwnerBindingImpl extends ItemOrderDetailSecondaryOwnerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final View primaryView;
    @NonNull
    private final View secondaryView;
    // dirty flags, one bit per observed value
    private long mDirtyFlags;

    public ItemOrderDetailSecondaryOwnerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the four views into an array ordered by binding index. With no
        // includes and no id map, the views are located through their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemOrderDetailSecondaryOwnerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves two observer slots: slot 0 for the item and slot 1 for the item's
        // expanded-state flag.
        super(bindingComponent, root, 2
        );
        // Starts with every bit set, then invalidateAll below narrows it to the full-refresh bit
        // 0x8. Either way, the first executeBindings writes every view.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        // Once a view is mapped, its binding tag has served its purpose and is reset to null.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.primaryView = (View) bindings[2];
        this.primaryView.setTag(null);
        this.secondaryView = (View) bindings[3];
        this.secondaryView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit layout: 0x1 means the item was replaced or notified as a whole, 0x2 the expanded flag
     * changed, 0x4 the item's orderItemDetails changed, and 0x8 a full refresh. Setting 0x8 alone
     * is enough because every mask in executeBindings includes it.
     */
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

    /**
     * Returns false for any variable id other than BR.item, so the caller knows the value was not
     * taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((HouseholdOrderDetailsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable HouseholdOrderDetailsItem Item) {
        // Moves the slot-0 listener to the new item before storing it, so change events from a
        // previously bound item no longer mark this binding dirty. A null item simply unregisters
        // the slot.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * A true return tells the base class the change matters and a rebind is scheduled. Unknown
     * slots or properties return false and are ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onItemChange((HouseholdOrderDetailsItem) object, fieldId);
            case 1 :
                return onBoolChange((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onItemChange(HouseholdOrderDetailsItem Item, int fieldId) {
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
    private boolean onBoolChange(ObservableBoolean ObservableBoolean, int fieldId) {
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
        // Snapshot and clear under the lock. Changes that arrive while views are being written set
        // fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SpannableString itemOrderSummary = null;
        com.amazon.cosmos.ui.common.views.listitems.HouseholdOrderDetailsItem item = mItem;
        boolean viewExpandedStateBooleanGet = false;
        boolean viewInvViewExpandedStateBooleanGet = false;
        androidx.databinding.ObservableBoolean viewExpandedState = null;

        if ((dirtyFlags & 0xfL) != 0) {

                // 0xd covers the item, orderItemDetails and full refresh. A null item leaves
                // itemOrderSummary null, which clears the text.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (item != null) {
                            // read item.orderSummary
                            itemOrderSummary = item.getOrderSummary();
                        }
                }
                // 0xb covers the item, the expanded flag and full refresh. For example, toggling
                // only the ObservableBoolean sets 0x2: 0x2 & 0xd is 0, so the text is skipped,
                // while 0x2 & 0xb is 2, so only the visibility pair is refreshed.
                if ((dirtyFlags & 0xbL) != 0) {

                        if (item != null) {
                            // read item.expandedState
                            viewExpandedState = item.getExpandedState();
                        }
                        // Re-registers slot 1 on whatever ObservableBoolean the item now holds and
                        // drops the old one. With a null item or state, the slot is cleared and
                        // the flag stays false.
                        updateRegistration(1, viewExpandedState);

                        if (viewExpandedState != null) {
                            // read viewExpandedState.get()
                            viewExpandedStateBooleanGet = viewExpandedState.get();
                        }

                        // read !viewExpandedState.get()
                        viewInvViewExpandedStateBooleanGet = !viewExpandedStateBooleanGet;
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemOrderSummary);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // The two views always receive opposite flags: primaryView gets true while collapsed,
            // and secondaryView gets true while expanded.
            ViewBindingAdapter.setViewVisibility(this.primaryView, viewInvViewExpandedStateBooleanGet);
            ViewBindingAdapter.setViewVisibility(this.secondaryView, viewExpandedStateBooleanGet);
        }
    }
}
