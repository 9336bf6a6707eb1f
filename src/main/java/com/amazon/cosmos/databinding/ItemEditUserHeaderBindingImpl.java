/*
 * Binds one EditUserHeaderListItem to a LinearLayout holding an avatar and a title. The item is
 * its only registered observable, in slot 0. setItem and onItemChanged set dirty bits, and
 * executeBindings takes and clears them to refresh the views. Bit 0x1 means the item changed as a
 * whole, 0x2 that only its name changed, and 0x4 a full refresh. The name goes to both the avatar
 * text and the title, while the icon and showDivider are re-read only on 0x1 or 0x4.
 */
package com.amazon.cosmos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;

public class ItemEditUserHeaderBindingImpl extends ItemEditUserHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no id table, so mapBindings fills the three slots without one.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ItemEditUserHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemEditUserHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local slot, for the item; bindings[0] is the root, 1 the avatar and 2 the title.
        super(bindingComponent, root, 1
            , (com.amazon.cosmos.ui.common.views.widgets.AvatarView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.avatar.setTag(null);
        this.title.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4 and queues the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks (0x5 is 0x4 | 0x1, and 0x7 adds 0x2), so every view is
                // refreshed.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.amazon.cosmos.ui.guestaccess.viewModels.EditUserHeaderListItem) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setItem(@Nullable com.amazon.cosmos.ui.guestaccess.viewModels.EditUserHeaderListItem Item) {
        // Slot 0 is re-pointed at the new item, so only its notifications reach onItemChanged.
        updateRegistration(0, Item);
        this.item = Item;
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
                return onItemChanged((com.amazon.cosmos.ui.guestaccess.viewModels.EditUserHeaderListItem) object, fieldId);
        }
        return false;
    }
    private boolean onItemChanged(com.amazon.cosmos.ui.guestaccess.viewModels.EditUserHeaderListItem Item, int fieldId) {
        // A whole-object notification sets 0x1 and refreshes everything, while a name-only one
        // sets 0x2, which matches mask 0x7 but not 0x5.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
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
        synchronized(this) {
            // Taking and zeroing the flags under the lock keeps bits that arrive during the pass
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showDivider = false;
        com.amazon.cosmos.ui.guestaccess.viewModels.EditUserHeaderListItem item = this.item;
        com.amazon.cosmos.ui.common.views.widgets.AvatarView.Icon itemAvatar = null;
        java.lang.String itemName = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                }
                // Worked case: a BR.name notification leaves the flags at 0x2, so the name is read
                // above. 0x2 & 0x5 is 0, so the icon and showDivider stay unread, and setIcon and
                // setViewVisibility are skipped.
                if ((dirtyFlags & 0x5L) != 0 && item != null) {
                    // read item.showDivider
                    showDivider = item.isShowDivider();
                    // read item.avatar
                    itemAvatar = item.getIcon();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.avatar.setIcon(itemAvatar);
            // With item null, showDivider stays false and the icon null when these are applied.
            ViewBindingAdapter.setViewVisibility(this.title, showDivider);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The avatar and the title receive the same name string, which is null for a null
            // item.
            this.avatar.setText(itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
