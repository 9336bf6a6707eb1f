/*
 * Binds a TPSVideoClipListItem to a clip row's title, new-clip marker, start time, duration and
 * thumbnail views. Setting the item, or a change to any observed property of it, ORs a bit into
 * dirtyFlags and requests a rebind. executeBindings later takes and clears the flags under the
 * lock, calls only the getters whose masks match, and pushes the results into the views. Bit 0x1
 * stands for the whole item and 0x100 for invalidateAll, and every mask includes both.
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
import com.amazon.cosmos.ui.common.views.listitems.TPSVideoClipListItem;
import com.amazon.cosmos.utils.DateTimeUtils;

public class ItemTpsVideoClipBindingImpl extends ItemTpsVideoClipBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * The new-clip marker view is held here rather than in the base class, taken from binding slot
     * 5.
     */
    private final View newClipView;

    /**
     * Starts with all bits set until the constructor's invalidateAll replaces it with 0x100.
     */
    private long dirtyFlags = -1L;
    public ItemTpsVideoClipBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 6 is the number of view slots in the bindings array; the private constructor reads
        // indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemTpsVideoClipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 holds the observed item, matching updateRegistration(0, ...) in
        // setItem and case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (RelativeLayout) bindings[0]
            , (ImageView) bindings[1]
            );
        // Clearing the tags that mapBindings used to locate each view.
        this.titleView.setTag(null);
        this.newClipView = (View) bindings[5];
        this.newClipView.setTag(null);
        this.subtitleView.setTag(null);
        this.durationView.setTag(null);
        this.clipLayout.setTag(null);
        this.thumbnailView.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so the views are filled before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 lies inside every mask in executeBindings, so the next pass refreshes
                // every view, even with a null item.
                dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted; any other id returns false so the caller knows the variable
        // does not belong to this layout.
        if (BR.item == variableId) {
            setItem((TPSVideoClipListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(TPSVideoClipListItem Item) {
        // Subscribes to the item's property changes in slot 0 so they arrive in onFieldChange; a
        // new item takes over the slot from the previous one.
        updateRegistration(0, Item);
        this.item = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field; other slot ids return false and request no
                // rebind.
                return onItemChanged((TPSVideoClipListItem) object, fieldId);
        }
        return false;
    }
    // Each observed property of the item marks its own dirty bit
    private boolean onItemChanged(TPSVideoClipListItem Item, int fieldId) {
        // BR._all sets 0x1, which every mask includes, so a whole-item notification refreshes
        // every view.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.activityEvent) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.imageSrcType) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.watched) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.createdDate) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.lengthInMs) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.showDivider) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        // Properties not listed above return false, so their changes cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a change arriving while the views are updated sets
        // fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean newClip = false;
        float alpha = 0f;
        boolean dimmed = false;
        String title = null;
        String startTime = null;
        TPSVideoClipListItem item = this.item;
        ActivityEvent event = null;
        String imageContentDescription = null;
        String duration = null;

        // 0x1ff covers bits 0x1 through 0x100; when none is set, no getter is called.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is item | showDivider | invalidate. For example, a showDivider notification
            // sets 0x80, 0x80 & 0x181 is nonzero, so isClickable is read again and the marker
            // visibility is updated below.
            if (((dirtyFlags & 0x181L) != 0)) {
                    if (item != null) {
                        newClip = item.isClickable();
                    }
            }
            // 0x107 joins the activityEvent (0x2) and imageSrcType (0x4) bits, so a change to
            // either rereads both values passed to setEventImage.
            if (((dirtyFlags & 0x107L) != 0)) {

                    if (item != null) {
                        event = item.getActivityEvent();
                        imageContentDescription = item.getThumbnailType();
                    }
            }
            // The title bit is 0x10.
            if (((dirtyFlags & 0x111L) != 0)) {

                    if (item != null) {
                        title = item.getTitle();
                    }
            }
            if (((dirtyFlags & 0x121L) != 0)) {
                // formatted even without an item
                startTime = DateTimeUtils.formatDateTime(item != null ? item.getEventDate() : null);
            }
            // 0x109 holds the watched bit 0x8, so a watched notification rereads isSelected and
            // recomputes the title alpha.
            if (((dirtyFlags & 0x109L) != 0)) {

                    if (item != null) {
                        dimmed = item.isSelected();
                    }
                if((dirtyFlags & 0x109L) != 0) {
                    if(dimmed) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // dimmed clips are drawn partly transparent
                    alpha = (dimmed) ? 0.6f : 1.0f;
            }
            // The lengthInMs bit is 0x40; the duration text is built from getTimestamp.
            if (((dirtyFlags & 0x141L) != 0)) {
                // a missing item shows a zero duration
                duration = DateTimeUtils.formatDuration(item != null ? item.getTimestamp() : 0L);
            }
        }
        // Example: with isSelected true, alpha is 0.6 and the title is drawn partly transparent;
        // with a null item, dimmed stays false and alpha is 1.0.
        if ((dirtyFlags & 0x109L) != 0) {

            // setAlpha exists only from API level 11, so older builds skip it.
            if(getBuildSdkInt() >= 11) {
                this.titleView.setAlpha(alpha);
            }
        }
        if ((dirtyFlags & 0x111L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The boolean from isClickable goes to the project's visibility adapter, which decides
            // how the marker is shown or hidden.
            com.amazon.cosmos.databinding.ViewBindingAdapter.setViewVisibility(this.newClipView, newClip);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, startTime);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationView, duration);
        }
        if ((dirtyFlags & 0x107L) != 0) {

            com.amazon.cosmos.databinding.ImageViewBindingAdapter.setEventImage(this.thumbnailView, event, imageContentDescription);
        }
    }
}
