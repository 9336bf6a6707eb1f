/*
 * Binds an HrListItem to one FrameLayout by setting the frame's start padding from the item's
 * padding size and its end padding from the item's margin size. setItem and the property callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears those
 * bits under the lock and updates only the padding sides whose bits are set. Bit 0x1 marks a new
 * or wholly changed item, 0x2 marginEnd, 0x4 marginStart and 0x8 a full invalidation.
 */
package com.amazon.cosmos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.ui.common.views.listitems.HrListItem;

public class ItemHrBindingImpl extends ItemHrBinding {

    /**
     * With no included layouts and no views with ids, mapBindings returns just the root frame at
     * index 0.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final FrameLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1;

    /**
     * Maps one view, the root, and hands the resulting array to the private constructor.
     */
    public ItemHrBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(
            bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                1,
                sIncludes,
                sViewsWithIds
            )
        );
    }

    private ItemHrBindingImpl(
        @Nullable DataBindingComponent bindingComponent,
        @NonNull View root,
        @NonNull Object[] bindings
    ) {
        super(bindingComponent, root, 1);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 flags with 0x8, so the first executeBindings applies both
        // paddings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 78 is the id of the bound item variable
        if (BR.item == variableId) {
            setItem((HrListItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable HrListItem Item) {
        // Observes the new item as local field 0, so its notifications arrive through
        // onFieldChange with that id.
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
                return onItemChange((HrListItem) object, fieldId);
        }
        return false;
    }

    /**
     * Returns true only for the notifications it turns into dirty bits; any other property id
     * returns false and sets nothing.
     */
    private boolean onItemChange(HrListItem changedItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.marginEnd) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.marginStart) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int paddingSizeInt = 0;
        int marginSizeInt = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HrListItem item = mItem;

        if ((dirtyFlags & 0xfL) != 0) {

            // Mask 0xd = 0x1|0x4|0x8, so paddingSize is read for a new item, a marginStart
            // notification or a full invalidation; with a null item it stays 0.
            if (((dirtyFlags & 0xdL) != 0) && (item != null)) {
                // read item.paddingSize
                paddingSizeInt = item.getPaddingSize();
            }
            if (((dirtyFlags & 0xbL) != 0) && (item != null)) {
                // read item.marginSize
                marginSizeInt = item.getMarginSize();
            }
        }
        // Example: a marginEnd notification sets only 0x2, and 0x2 & 0xb is nonzero while 0x2 &
        // 0xd is zero, so only the end padding is reset from getMarginSize().
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.mboundView0, marginSizeInt);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.mboundView0, paddingSizeInt);
        }
    }
}
