/*
 * Binds a PastServiceItem to one list row. setItem, or an observed property change on the item,
 * sets bits in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits, reads only the item values whose bits are set, and pushes them into the views. The icon
 * gets the item's event and thumbnail key through a binding adapter, the title and a fourth text
 * view get the title and date text, and the container gets click and long-click listeners that
 * call back into the item. Every read and write of the flags holds the instance lock.
 */
package com.amazon.cosmos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;

public class ItemPastServiceEventBindingImpl extends ItemPastServiceEventBinding {

    /**
     * Both are null because the layout has no included layouts and no views that need lookup by
     * id, so mapBindings finds the four views without these tables.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final android.widget.TextView mboundView3;
    private OnLongClickListenerImpl mItemOnLongClickAndroidViewViewOnLongClickListener;
    private OnClickListenerImpl mItemOnDetailsClickedAndroidViewViewOnClickListener;
    // 0x1: item replaced, 0x2-0x10: item property changes, 0x20: rebind everything
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemPastServiceEventBindingImpl(
            DataBindingComponent bindingComponent, View root) {
        // mapBindings returns 4 slots: 0 is the container, 1 the icon, 2 the title and 3 the date
        // text, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPastServiceEventBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one local field slot, slot 0, which setItem uses to observe the item.
        super(bindingComponent, root, 1
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.container.setTag(null);
        this.icon.setTag(null);
        this.title.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules a first full bind so every view is set once, even before any item arrives;
        // with no item the adapters receive nulls.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs. 0x20 alone matches every mask in executeBindings (0x21,
            // 0x27, 0x29, 0x31), so all views are rewritten.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including property changes not yet flushed, means the views lag behind
            // the item.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 78 is the id of the bound item variable
        if (BR.item == variableId) {
            setItem((com.amazon.cosmos.ui.common.views.listitems.PastServiceItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(com.amazon.cosmos.ui.common.views.listitems.PastServiceItem Item) {
        // Moves observation in slot 0 to the new item, so property changes on the previous item
        // stop marking this row dirty.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // 0x1 is part of every read mask, so replacing the item re-reads all of its values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onItemChanged((com.amazon.cosmos.ui.common.views.listitems.PastServiceItem) object, fieldId);
        }
        return false;
    }
    private boolean onItemChanged(com.amazon.cosmos.ui.common.views.listitems.PastServiceItem Item, int fieldId) {
        // A change of all properties (BR._all) is treated like replacing the item. Each named
        // property sets only its own bit: for example, a BR.primaryText change sets 0x8, which
        // falls only inside the title mask 0x29.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.activityEvent) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.imageSrcType) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.primaryText) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.secondaryText) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Unknown property ids return false, so they do not mark anything dirty or cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change that arrives during the
            // bind sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        com.amazon.cosmos.ui.common.views.listitems.PastServiceItem item = mItem;
        com.amazon.cosmos.feeds.model.ActivityEvent itemActivityEvent = null;
        android.view.View.OnLongClickListener itemOnLongClickAndroidViewViewOnLongClickListenerNull = null;
        android.view.View.OnClickListener itemOnDetailsClickedAndroidViewViewOnClickListenerNull = null;
        java.lang.String itemImagePath = null;
        java.lang.String itemDate = null;

        // 0x3f covers every bit, so this skips the reads only when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x27 is full rebind, item replaced, activityEvent or imageSrcType. The icon adapter
            // takes both the event and the thumbnail key, so both are re-read together.
            if (((dirtyFlags & 0x27L) != 0)) {

                    if (item != null) {
                        // read item.getActivityEvent()
                        itemActivityEvent = item.getActivityEvent();
                        // read item.getImagePath()
                        itemImagePath = item.getThumbnailKey();
                    }
            }
            if (((dirtyFlags & 0x29L) != 0)) {

                    if (item != null) {
                        // read item.getTitle()
                        itemTitle = item.getTitle();
                    }
            }
            // The listener objects are created once and reused, and setValue points them at the
            // current item. With a null item the locals stay null, so the container's listeners
            // are cleared below.
            if (((dirtyFlags & 0x21L) != 0)) {

                    if (item != null) {
                        // read item::onLongClick
                        itemOnLongClickAndroidViewViewOnLongClickListenerNull = (((mItemOnLongClickAndroidViewViewOnLongClickListener == null) ? (mItemOnLongClickAndroidViewViewOnLongClickListener = new OnLongClickListenerImpl()) : mItemOnLongClickAndroidViewViewOnLongClickListener).setValue(item));
                        // read item::onDetailsClicked
                        itemOnDetailsClickedAndroidViewViewOnClickListenerNull = (((mItemOnDetailsClickedAndroidViewViewOnClickListener == null) ? (mItemOnDetailsClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mItemOnDetailsClickedAndroidViewViewOnClickListener).setValue(item));
                    }
            }
            if (((dirtyFlags & 0x31L) != 0)) {

                    if (item != null) {
                        // read item.getDate()
                        itemDate = item.getDateText();
                    }
            }
        }
        // Each write block uses the same mask as its read block, so a view changes only when its
        // value was just re-read. For example, a lone secondaryText change (0x10) reaches only the
        // date text, through 0x31.
        if ((dirtyFlags & 0x21L) != 0) {

            this.container.setOnClickListener(itemOnDetailsClickedAndroidViewViewOnClickListenerNull);
            this.container.setOnLongClickListener(itemOnLongClickAndroidViewViewOnLongClickListenerNull);
        }
        if ((dirtyFlags & 0x27L) != 0) {

            com.amazon.cosmos.databinding.ImageViewBindingAdapter.setEventImage(this.icon, itemActivityEvent, itemImagePath);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemTitle);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemDate);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.amazon.cosmos.ui.common.views.listitems.PastServiceItem value;
        /**
         * Returns itself only for a non-null item, so the result can go straight to
         * setOnClickListener and a null item attaches no listener.
         */
        public OnClickListenerImpl setValue(com.amazon.cosmos.ui.common.views.listitems.PastServiceItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDetailsClicked(arg0); 
        }
    }
    public static class OnLongClickListenerImpl implements android.view.View.OnLongClickListener{
        private com.amazon.cosmos.ui.common.views.listitems.PastServiceItem value;
        public OnLongClickListenerImpl setValue(com.amazon.cosmos.ui.common.views.listitems.PastServiceItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public boolean onLongClick(android.view.View arg0) {
            // Returns the item's result as-is, so the item decides whether the long press is
            // consumed.
            return this.value.onLongClick(arg0); 
        }
    }
}
