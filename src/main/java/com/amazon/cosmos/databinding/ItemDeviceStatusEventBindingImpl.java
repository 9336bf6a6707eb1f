/*
 * Binds a DeviceStatusItem to an event row and keeps the row in step with the item's property
 * changes. setItem registers the item in observed slot 0, so onFieldChange maps each property
 * notification to one dirty bit: 0x1 for the item or all properties, 0x2 activity event, 0x4 image
 * type, 0x8 primary text, 0x10 secondary text, with 0x20 set by invalidateAll. executeBindings
 * then rereads and rewrites only the views whose mask overlaps the pending bits. Click and
 * long-click on the root layout reach the item through two listener objects cached across passes.
 */
package com.amazon.cosmos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.feeds.model.ActivityEvent;
import com.amazon.cosmos.ui.common.views.listitems.DeviceStatusItem;

public class ItemDeviceStatusEventBindingImpl extends ItemDeviceStatusEventBinding {

    // Included layouts
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    // Views with IDs
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = null;
    }

    // Cached listener implementations
    private OnLongClickListenerImpl onItemLongClickListenerImpl;

    private OnClickListenerImpl openDetailsListenerImpl;

    // Views
    private final TextView subtitleText;

    /**
     * All bits set until the constructor's invalidateAll narrows it to 0x20, so hasPendingBindings
     * is true from the start.
     */
    private long dirtyFlags = -1L;

    public ItemDeviceStatusEventBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 root layout, 1 icon, 2 status text, 3 subtitle text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }

    private ItemDeviceStatusEventBindingImpl(DataBindingComponent bindingComponent,
                                             View root,
                                             Object[] bindings) {
        super(bindingComponent, root, 1
                , (RelativeLayout) bindings[0]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        this.rootLayout.setTag(null);
        this.iconView.setTag(null);
        this.statusText.setTag(null);
        // The subtitle view has no public field and is reachable only from this class.
        this.subtitleText = (TextView) bindings[3];
        this.subtitleText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem ((DeviceStatusItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(DeviceStatusItem item) {
        updateRegistration(0, item);
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return updateItemDirty((DeviceStatusItem) object, fieldId);
        }
        return false;
    }

    /**
     * Returns true when the property affects this row, which asks for a rebind; any other field id
     * returns false and changes nothing.
     */
    private boolean updateItemDirty(DeviceStatusItem item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.activityEvent) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.imageSrcType) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.primaryText) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.secondaryText) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Snapshot and clear under the lock, so a notification arriving during the pass sets
            // new bits for the next one.
            this.dirtyFlags = 0;
        }
        OnClickListenerImpl itemOpenDetailsAndroidViewViewOnClickListener = null;
        String itemSubtitleText = null;
        ActivityEvent itemActivityEvent = null;
        OnLongClickListenerImpl itemOnItemLongClickAndroidViewViewOnLongClickListener = null;
        String itemImageType = null;
        String itemStatusText = null;
        DeviceStatusItem item = this.item;

        if ((dirtyFlags & 0x3fL) != 0) {


            // The listeners depend only on the item itself, so only 0x1 or 0x20 refresh them.
            if ((dirtyFlags & 0x21L) != 0) {


                    // Without an item both listener locals stay null, and the root layout's click
                    // and long-click listeners are cleared.
                    if (item != null) {
                        // read item::onItemLongClick
                        itemOnItemLongClickAndroidViewViewOnLongClickListener = (((this.onItemLongClickListenerImpl == null) ? (this.onItemLongClickListenerImpl = new OnLongClickListenerImpl()) : this.onItemLongClickListenerImpl).setValue(item));
                        // read item::openDetails
                        itemOpenDetailsAndroidViewViewOnClickListener = (((this.openDetailsListenerImpl == null) ? (this.openDetailsListenerImpl = new OnClickListenerImpl()) : this.openDetailsListenerImpl).setValue(item));
                    }
            }
            // The icon depends on both the activity event and the image type, so mask 0x27 = 0x20
            // | 0x4 | 0x2 | 0x1 rebinds it when either property or the whole item changes.
            if ((dirtyFlags & 0x27L) != 0) {


                    if (item != null) {
                        // read item.getActivityEvent()
                        itemActivityEvent = item.getActivityEvent();
                        // read item.getImageType()
                        itemImageType = item.getActionLabel();
                    }
            }
            // Example: a primaryText notification sets 0x8; 0x8 & 0x29 is non-zero so the status
            // text is reread, while 0x8 & 0x27 and 0x8 & 0x31 are zero, leaving the icon and
            // subtitle untouched.
            if ((dirtyFlags & 0x29L) != 0) {


                    if (item != null) {
                        // read item.getStatusText()
                        itemStatusText = item.getDescription();
                    }
            }
            // Mask 0x31 pairs the secondaryText bit 0x10 with item replacement and full
            // invalidation for the subtitle.
            if ((dirtyFlags & 0x31L) != 0) {


                    if (item != null) {
                        // read item.getSubtitleText()
                        itemSubtitleText = item.getEventType();
                    }
            }
        }
        if ((dirtyFlags & 0x21L) != 0) {

            this.rootLayout.setOnClickListener(itemOpenDetailsAndroidViewViewOnClickListener);
            this.rootLayout.setOnLongClickListener(itemOnItemLongClickAndroidViewViewOnLongClickListener);
        }
        if ((dirtyFlags & 0x27L) != 0) {

            ImageViewBindingAdapter.setEventImage(this.iconView, itemActivityEvent, itemImageType);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, itemStatusText);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, itemSubtitleText);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private DeviceStatusItem value;
        public OnClickListenerImpl setValue(DeviceStatusItem value) {
            this.value = value;
            // Returning null for a null item lets the caller install no listener rather than one
            // holding a null value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the bound item.
            this.value.openDetails(arg0);
        }
    }
    public static class OnLongClickListenerImpl implements android.view.View.OnLongClickListener{
        private DeviceStatusItem value;
        public OnLongClickListenerImpl setValue(DeviceStatusItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public boolean onLongClick(android.view.View arg0) {
            // The item's result decides whether the long click is consumed.
            return this.value.onItemLongClick(arg0);
        }
    }
}
