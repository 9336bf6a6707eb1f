/*
 * Binds a BoxOperationListItem to a row of two images, a progress bar and a text label, and
 * redraws only the parts whose inputs changed. setItem and the six change handlers set bits in
 * mDirtyFlags and request a rebind. executeBindings then snapshots and clears those bits, re-reads
 * the item's observables whose bits are set, re-registers listeners on them and pushes the values
 * into the views. Bit 0x40 marks a new item and 0x80 a full invalidation, so either one refreshes
 * every view; every read or write of mDirtyFlags happens under synchronized(this).
 */
package com.amazon.cosmos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.R;
import com.amazon.cosmos.features.box.feed.widget.BoxOperationListItem;

public class ItemBoxOperationBindingImpl extends ItemBoxOperationBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the progress container is located by id, into slot 5 of the array that mapBindings
        // fills; slots 0 to 4 hold the views that carry bound expressions.
        sViewsWithIds.put(R.id.progress_container, 5);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    private final android.widget.ImageView mboundView2;
    private final android.widget.ProgressBar mboundView3;
    private final android.widget.TextView mboundView4;

    public ItemBoxOperationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots cover indexes 0 to 5: the root and the four bound children in 0 to 4, and the
        // progress container in 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemBoxOperationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields match the six observables that executeBindings registers through
        // updateRegistration with ids 0 to 5; slot 5 goes to the base class as its FrameLayout.
        super(bindingComponent, root, 6
            , (android.widget.FrameLayout) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag that mapBindings read to place this view in slot 0; the following
        // lines do the same for slots 1 to 4.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // The field initializer has already set every bit; this narrows the flags to 0x80, so the
        // first pass still fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 appears in every mask that executeBindings tests (0xc1, 0xc2, 0xc4, 0xc8,
                // 0xd0, 0xe0), so the next pass re-reads all six observables. Plain assignment
                // also drops any single bits already pending, because this bit covers them.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left by setItem, invalidateAll or a field change counts as pending until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted; any other id leaves the binding unchanged and returns false.
        if (BR.item == variableId) {
            setItem((BoxOperationListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The item itself is not registered, only its six observable fields, and those registrations
     * are redone in executeBindings. Bit 0x40 makes every block there read from the new item, and
     * a null item leaves every view input at 0 or false.
     */
    public void setItem(BoxOperationListItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that executeBindings passed to updateRegistration: 0 statusIcon,
        // 1 lockIcon, 2 actionColor, 3 labelColor, 4 titleText, 5 loading. Each handler sets bit 1
        // << id, whatever its name says.
        switch (localFieldId) {
            case 0 :
                return onChangeItemStatusCode((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeItemLabelRes((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeItemIconRes((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeItemSecondaryCount((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeItemCount((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeItemEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemStatusCode(androidx.databinding.ObservableInt ItemStatusCode, int fieldId) {
        // ObservableInt.set notifies with BR._all, so only that id marks bit 0x1, which reloads
        // mboundView1's image. Returning true tells the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemLabelRes(androidx.databinding.ObservableInt ItemLabelRes, int fieldId) {
        // Fires for the observable registered at id 1, item.getLockIcon(); bit 0x2 refreshes only
        // mboundView2's image.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIconRes(androidx.databinding.ObservableInt ItemIconRes, int fieldId) {
        // Id 2 is item.getActionColor(); bit 0x4 reapplies the text color resource of mboundView4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSecondaryCount(androidx.databinding.ObservableInt ItemSecondaryCount, int fieldId) {
        // Id 3 is item.getLabelColor(); bit 0x8 reapplies the progress bar's indeterminate tint.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemCount(androidx.databinding.ObservableInt ItemCount, int fieldId) {
        // Id 4 is item.getTitleText(); bit 0x10 resets mboundView4's text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemEnabled(androidx.databinding.ObservableBoolean ItemEnabled, int fieldId) {
        // Id 5 is the ObservableBoolean from item.isLoading(); bit 0x20 recomputes the loading
        // value and its negation, which go to mboundView1 and mboundView3.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the same lock means a change that arrives while the views
            // are being updated sets a fresh bit and leads to another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        int itemIsSelectedBooleanLabelColorDefaultLabelColor = 0;
        int itemIsSelectedBooleanActionColorDefaultActionColor = 0;
        androidx.databinding.ObservableBoolean itemIsLoading = null;
        androidx.databinding.ObservableInt itemStatusIcon = null;
        androidx.databinding.ObservableInt itemTitleText = null;
        int itemStatusIconInt = 0;
        int itemTitleTextInt = 0;
        boolean itemEnabledBoolean = false;
        androidx.databinding.ObservableInt itemActionColor = null;
        androidx.databinding.ObservableInt itemLabelColor = null;
        com.amazon.cosmos.features.box.feed.widget.BoxOperationListItem item = mItem;
        boolean itemEnabled = false;
        int itemLockIconInt = 0;
        androidx.databinding.ObservableInt itemLockIcon1 = null;

        // Each inner block tests its own bit together with 0x40 (new item) and 0x80 (invalidate
        // all). Example: if only labelColor changed, the flags are 0x08, only the 0xc8 block
        // matches, and only the tint is reapplied.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {
                    if (item != null) {
                        // read item.statusIcon
                        itemStatusIcon = item.getStatusIcon();
                    }
                // Re-registers id 0 on the current statusIcon observable. If the item or its
                // statusIcon is null, null is passed, the earlier listener goes away and the int
                // stays 0.
                updateRegistration(0, itemStatusIcon);


                if (itemStatusIcon != null) {
                    // read item.statusIcon.get()
                    itemStatusIconInt = itemStatusIcon.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {


                    if (item != null) {
                        // read item.lockIcon
                        itemLockIcon1 = item.getLockIcon();
                    }
                // The same pattern repeats for ids 1 to 5: read the observable from the item,
                // register it under its id, then read its value when it is not null.
                updateRegistration(1, itemLockIcon1);


                if (itemLockIcon1 != null) {
                    // read item.lockIcon.get()
                    itemLockIconInt = itemLockIcon1.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {


                    if (item != null) {
                        // read item.actionColor
                        itemActionColor = item.getActionColor();
                    }
                updateRegistration(2, itemActionColor);


                if (itemActionColor != null) {
                    // read item.actionColor.get()
                    itemIsSelectedBooleanActionColorDefaultActionColor = itemActionColor.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {


                    if (item != null) {
                        // read item.labelColor
                        itemLabelColor = item.getLabelColor();
                    }
                updateRegistration(3, itemLabelColor);


                if (itemLabelColor != null) {
                    // read item.labelColor.get()
                    itemIsSelectedBooleanLabelColorDefaultLabelColor = itemLabelColor.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {


                    if (item != null) {
                        // read item.titleText
                        itemTitleText = item.getTitleText();
                    }
                updateRegistration(4, itemTitleText);


                if (itemTitleText != null) {
                    // read item.titleText.get()
                    itemTitleTextInt = itemTitleText.get();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {


                    if (item != null) {
                        // read item.loading
                        itemIsLoading = item.isLoading();
                    }
                updateRegistration(5, itemIsLoading);


                if (itemIsLoading != null) {
                    // read item.loading.get()
                    itemEnabledBoolean = itemIsLoading.get();
                }


                // read !item.loading.get()
                itemEnabled = !itemEnabledBoolean;
            }
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            ImageSrcBindingAdapter.setImageSrc(this.mboundView1, itemStatusIconInt);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // The status icon gets !loading and the progress bar gets loading in the same block,
            // so the two views always receive opposite values.
            ViewBindingAdapter.setViewVisibility(this.mboundView1, itemEnabled);
            ViewBindingAdapter.setViewVisibility(this.mboundView3, itemEnabledBoolean);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            ImageSrcBindingAdapter.setImageSrc(this.mboundView2, itemLockIconInt);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The progress bar's tint comes from item.labelColor, while item.actionColor colors
            // the title text further down.
            ProgressBarBindingAdapter.setIndeterminateTint(this.mboundView3, itemIsSelectedBooleanLabelColorDefaultLabelColor);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // setText(int) treats the value as a string resource id, so titleText is expected to
            // hold one.
            this.mboundView4.setText(itemTitleTextInt);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            TextViewBindingAdapter.setTextColorResource(this.mboundView4, itemIsSelectedBooleanActionColorDefaultActionColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.statusIcon
        flag 1 (0x2L): item.lockIcon
        flag 2 (0x4L): item.actionColor
        flag 3 (0x8L): item.labelColor
        flag 4 (0x10L): item.titleText
        flag 5 (0x20L): item.loading
        flag 6 (0x40L): item
        flag 7 (0x80L): null
    flag mapping end*/
}
