/*
 * Binds a post-event option row to a PostEventOnTapListItem. The row's text shows the title, its
 * enabled state follows isVisible, and a second view's visibility follows shouldShowChevron.
 * Notifications for enabled and showDivider each update only their own view, while a new item or a
 * full refresh rewrites all three.
 */
package com.amazon.cosmos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.ui.common.views.listitems.PostEventOnTapListItem;

public class ItemPostEventOnTapBindingImpl extends ItemPostEventOnTapBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.view.View mboundView2;
    private final android.widget.RelativeLayout mboundView0;

    public ItemPostEventOnTapBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPostEventOnTapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed slot, the item, in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and falls inside every mask in executeBindings.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((PostEventOnTapListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(PostEventOnTapListItem Item) {
        // Moves the observer to the new item before storing it, so only the current item's
        // notifications mark this row dirty.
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
                return onChangeItem((PostEventOnTapListItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(PostEventOnTapListItem Item, int fieldId) {
        // Bits are _all 0x1, enabled 0x2 and showDivider 0x4; any other id returns false.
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
        else if (fieldId == BR.showDivider) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // The flags are copied and cleared under the lock, so changes during the pass set new
            // bits and cause another pass.
            mDirtyFlags = 0;
        }
        java.lang.CharSequence itemTitle = null;
        com.amazon.cosmos.ui.common.views.listitems.PostEventOnTapListItem item = mItem;
        boolean itemVisible = false;
        boolean itemShouldShowChevron = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // The title has no property bit of its own, so it is re-read only on a new item or a
            // full refresh (0x9 is 0x1 | 0x8).
            if ((dirtyFlags & 0x9L) != 0) {
                    if (item != null) {
                        // read item.title
                        itemTitle = item.getTitle();
                    }
            }
            // For example, an enabled notification sets 0x2. 0xb & 0x2 is nonzero, so isVisible is
            // re-read and passed to setEnabled; 0x9 & 0x2 and 0xd & 0x2 are zero, so the title and
            // chevron view are untouched.
            if ((dirtyFlags & 0xbL) != 0) {
                    if (item != null) {
                        // read item.visible
                        itemVisible = item.isVisible();
                    }
            }
            // A showDivider notification (0x4) re-reads shouldShowChevron for the slot-2 view.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (item != null) {
                        // read item.shouldShowChevron()
                        itemShouldShowChevron = item.shouldShowChevron();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            ViewBindingAdapter.setViewVisibility(this.mboundView2, itemShouldShowChevron);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, itemTitle);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // With a null item the local stays false, so the text view is disabled.
            this.textView.setEnabled(itemVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
