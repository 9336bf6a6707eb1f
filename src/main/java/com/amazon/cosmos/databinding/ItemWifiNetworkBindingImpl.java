/*
 * Binds one Wi-Fi network list row to a WifiNetworkListItem. setItem and the item's property
 * callbacks set bits in a dirty mask: 0x1 for a whole-item change, 0x2 for a title colour change,
 * and 0x4 set by invalidateAll. executeBindings takes and clears that mask under a lock, then
 * writes signal level, subtitle text, line limit, connected marker visibility and text colour into
 * the row's views. The constructor invalidates at once, so a full rebind is requested as soon as
 * the binding exists.
 */
package com.amazon.cosmos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.R;

public class ItemWifiNetworkBindingImpl extends ItemWifiNetworkBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only the row container is found by id, at slot 4; mapBindings fills the other slots from
        // the inflated layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.row_container, 4);
    }

    private final LinearLayout mboundView0;
    private final TextView mboundView2;
    private final View mboundView3;
    /**
     * Starts with every bit set, so every expression counts as dirty until the constructor's
     * invalidateAll narrows the mask to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemWifiNetworkBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots cover the highest index used, 4, plus the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemWifiNetworkBindingImpl(DataBindingComponent bindingComponent, View root,
                                       Object[] bindings) {
        // One observed field, slot 0, which is the item registered in setItem; bindings[1] becomes
        // the signal strength view and bindings[4] the row container.
        super(bindingComponent, root, 1,
                (com.amazon.cosmos.ui.common.views.widgets.WifiSignalStrengthView) bindings[1],
                (android.widget.RelativeLayout) bindings[4]);
        this.signalStrengthView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone still matches both masks used in executeBindings, 0x7 and 0x5, so every
            // view is rewritten on the next pass.
            mDirtyFlags = 0x4L;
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
        // Any other id returns false, telling the caller this layout has no such variable.
        if (BR.item == variableId) {
            setItem((com.amazon.cosmos.ui.common.views.listitems.WifiNetworkListItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(com.amazon.cosmos.ui.common.views.listitems.WifiNetworkListItem Item) {
        // Registers the new item as observed field 0 before storing it, so its property changes
        // reach onFieldChange.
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
                return onItemFieldChanged((com.amazon.cosmos.ui.common.views.listitems.WifiNetworkListItem) object, fieldId);
        }
        return false;
    }

    private boolean onItemFieldChanged(com.amazon.cosmos.ui.common.views.listitems.WifiNetworkListItem Item, int fieldId) {
        // BR._all sets 0x1, which rewrites every view. titleTextColorResource sets only 0x2: since
        // 0x2 & 0x5 = 0 and 0x2 & 0x7 = 2, only the text colour is rewritten.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.titleTextColorResource) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Other property ids are ignored and report no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed in one locked step, so a change that arrives during binding
        // sets fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final com.amazon.cosmos.ui.common.views.listitems.WifiNetworkListItem Item = mItem;

        int ItemColorStatus = 0;
        int strength = 0;
        int subtitleTextViewMaxLines = 0;
        boolean connected = false;
        java.lang.String subtitleTextViewText = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if (Item != null) {
                ItemColorStatus = Item.getIconColor();
            }
        }
        if (((dirtyFlags & 0x5) != 0)) {
            if (Item != null) {
                strength = Item.getSignalLevel();
                connected = Item.getConnected();
                subtitleTextViewMaxLines = Item.getMaxLines();
                subtitleTextViewText = Item.getSummary();
            }
        }
        if ((dirtyFlags & 0x5) != 0) {
            this.signalStrengthView.setStrength(strength);
            this.mboundView2.setMaxLines(subtitleTextViewMaxLines);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, subtitleTextViewText);
            ViewBindingAdapter.setViewVisibility(this.mboundView3, connected);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The colour resource passed here comes from getIconColor.
            TextViewBindingAdapter.setTextColorResource(this.mboundView2, ItemColorStatus);
        }
    }
}
