/*
 * Binds a PastDeliveryEventItem to an event card. The card has title, subtitle and date texts, an
 * event image, a detail layout whose visibility follows canDelete, and click, long-click and
 * rating-chip listeners that forward to the item. The item sits in registration slot 1, and each
 * of its four observable fields, dateText, canDelete, subtitle and title, gets its own slot, so a
 * change inside one of them marks only its own bit. Setters and callbacks only OR bits into
 * mDirtyFlags. executeBindings snapshots them, re-reads only the inputs whose masks intersect, and
 * writes only the views those inputs feed.
 */
package com.amazon.cosmos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.R;
import com.amazon.cosmos.feeds.model.ActivityEvent;
import com.amazon.cosmos.ui.common.views.listitems.PastDeliveryEventItem;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public class ItemPastEventBindingImpl extends ItemPastEventBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // chip_container and the two thumbs chips are found by resource id rather than by binding
        // tag. The numbers are the array slots mapBindings fills for them, which is why the array
        // size below is 11 (indexes 0 to 10).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chip_container, 8);
        sViewsWithIds.put(R.id.thumbs_down, 9);
        sViewsWithIds.put(R.id.thumbs_up, 10);
    }
    // listeners
    private OnCheckedChangeListenerImpl mItemOnRatingChangedAndroidComGoogleAndroidMaterialChipChipGroupandroidWidgetRadioGroupAndroidComGoogleAndroidMaterialChipChipGroupandroidWidgetRadioGroup0int;
    /**
     * Each listener stub is allocated once per binding and re-pointed at the current item on every
     * item rebind.
     */
    private OnLongClickListenerImpl mItemOnLongClickAndroidViewViewOnLongClickListener;
    private OnClickListenerImpl mItemOnCardClickedAndroidViewViewOnClickListener;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    // dirty flags, one bit per observed value
    private long mDirtyFlags;

    public ItemPastEventBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Tagged views occupy indexes 0 to 7, and the three id-mapped views occupy 8 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemPastEventBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 10 (thumbs_up) becomes chip1 and slot 9 (thumbs_down) becomes chip2. Five observer
        // slots are reserved: 0 dateText, 1 item, 2 canDelete, 3 subtitle and 4 title.
        super(bindingComponent, root, 5
            , (Chip) bindings[10]
            , (Chip) bindings[9]
            , (LinearLayout) bindings[8]
            , (RelativeLayout) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[6]
            , (ChipGroup) bindings[7]
            );
        // All bits are set, then narrowed to full refresh by invalidateAll below.
        this.mDirtyFlags = -1L;
        // Only tag-mapped views have their tag reset. chipContainer and the two chips were located
        // by id, and their tags are left untouched.
        this.eventLayout.setTag(null);
        this.iconView.setTag(null);
        this.titleText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.detailLayout.setTag(null);
        this.chipGroup.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bits: 0x1 dateText, 0x2 item, 0x4 canDelete, 0x8 subtitle, 0x10 title, 0x20 activityEvent,
     * 0x40 imageSrcType, 0x80 full refresh. Every mask in executeBindings contains 0x80, so this
     * one bit redraws everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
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
        // Any id other than BR.item is rejected with false.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((PastDeliveryEventItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable PastDeliveryEventItem Item) {
        // The item uses slot 1 and bit 0x2, not slot 0, because slot 0 belongs to dateText.
        updateRegistration(1, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * The slot number, not the object type, picks the handler, so each cast relies on the slot
     * holding exactly what executeBindings registered there.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onDateTextChange((ObservableField<String>) object, fieldId);
            case 1 :
                return onItemChange((PastDeliveryEventItem) object, fieldId);
            case 2 :
                return onVisibleChange((ObservableBoolean) object, fieldId);
            case 3 :
                return onSubtitleChange((ObservableField<String>) object, fieldId);
            case 4 :
                return onTitleChange((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * A set() on the current dateText field lands here through slot 0 and marks only 0x1.
     */
    private boolean onDateTextChange(ObservableField<String> dateText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * activityEvent and imageSrcType have bits of their own that appear only in the image mask
     * 0xe2, so those notifications redraw the icon and nothing else.
     */
    private boolean onItemChange(PastDeliveryEventItem Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.activityEvent) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.imageSrcType) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 is registered with item.canDelete in executeBindings, so a change to that flag sets
     * 0x4.
     */
    private boolean onVisibleChange(ObservableBoolean canDelete, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 carries the item's subtitle field, and its change bit 0x8 feeds only mboundView4.
     */
    private boolean onSubtitleChange(ObservableField<String> subtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 carries the item's title field, and its change bit 0x10 feeds only titleText.
     */
    private boolean onTitleChange(ObservableField<String> title, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are snapshotted and cleared under the lock, so bits raised while views are being
        // written cause a fresh pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> dateText = null;
        com.amazon.cosmos.ui.common.views.listitems.PastDeliveryEventItem item = mItem;
        androidx.databinding.ObservableField<java.lang.String> subtitle = null;
        androidx.databinding.ObservableBoolean canDelete = null;
        java.lang.String subtitleGet = null;
        boolean canDeleteGet = false;
        androidx.databinding.ObservableField<java.lang.String> title = null;
        com.amazon.cosmos.databinding.ItemPastEventBindingImpl.OnCheckedChangeListenerImpl itemOnRatingChangedAndroidComGoogleAndroidMaterialChipChipGroupandroidWidgetRadioGroupAndroidComGoogleAndroidMaterialChipChipGroupandroidWidgetRadioGroup0int = null;
        java.lang.String dateTextGet = null;
        java.lang.String titleGet = null;
        ActivityEvent activityEvent = null;
        com.amazon.cosmos.databinding.ItemPastEventBindingImpl.OnClickListenerImpl itemOnCardClickedAndroidViewViewOnClickListener = null;
        java.lang.String viewEventImageUrlActivityEventRetriveEventThumbnailKey = null;
        com.amazon.cosmos.databinding.ItemPastEventBindingImpl.OnLongClickListenerImpl itemOnLongClickAndroidViewViewOnLongClickListener = null;

        // 0xff is the union of all eight bits. When no bit is set, none of the reads below run.
        if ((dirtyFlags & 0xffL) != 0) {

                // 0x83 covers dateText, the item and full refresh. The item's dateText field is
                // read again each time, and slot 0 moves to whatever ObservableField it now holds,
                // or is cleared when that is null, leaving the text null.
                if ((dirtyFlags & 0x83L) != 0) {

                        if (item != null) {
                            // read item.dateText
                            dateText = item.dateText;
                        }
                        updateRegistration(0, dateText);

                        if (dateText != null) {
                            // read item.dateText.get()
                            dateTextGet = dateText.get();
                        }
                }
                // 0x86 covers the item, canDelete and full refresh. A missing flag reads as false.
                if ((dirtyFlags & 0x86L) != 0) {

                        if (item != null) {
                            // read item.canDelete
                            canDelete = item.canDelete;
                        }
                        updateRegistration(2, canDelete);

                        if (canDelete != null) {
                            // read item.canDelete.get()
                            canDeleteGet = canDelete.get();
                        }
                }
                // 0xe2 covers the item, activityEvent, imageSrcType and full refresh. These two
                // values get no slot of their own, so their changes arrive only through the item's
                // property notifications. For example, with bit 0x40 alone, only this block and
                // the setEventImage call run.
                if ((dirtyFlags & 0xe2L) != 0) {

                        if (item != null) {
                            // read item.activityEvent
                            activityEvent = item.getActivityEvent();
                            // read item.thumbnailKey
                            viewEventImageUrlActivityEventRetriveEventThumbnailKey = item.getThumbnailKey();
                        }
                }
                // 0x8a covers the item, subtitle and full refresh. Slot 3 follows the current
                // subtitle field.
                if ((dirtyFlags & 0x8aL) != 0) {

                        if (item != null) {
                            // read item.subtitle
                            subtitle = item.subtitle;
                        }
                        updateRegistration(3, subtitle);

                        if (subtitle != null) {
                            // read item.subtitle.get()
                            subtitleGet = subtitle.get();
                        }
                }
                // 0x82 covers only the item and full refresh, because the listeners depend on
                // nothing but the item reference. For a null item all three stay null, and the
                // card and chip group lose their handlers.
                if ((dirtyFlags & 0x82L) != 0) {

                        if (item != null) {
                            // read (item) -> item.onRatingChanged(com.google.android.material.chip.ChipGroup, int)
                            itemOnRatingChangedAndroidComGoogleAndroidMaterialChipChipGroupandroidWidgetRadioGroupAndroidComGoogleAndroidMaterialChipChipGroupandroidWidgetRadioGroup0int = (((mItemOnRatingChangedAndroidComGoogleAndroidMaterialChipChipGroupandroidWidgetRadioGroupAndroidComGoogleAndroidMaterialChipChipGroupandroidWidgetRadioGroup0int == null) ? (mItemOnRatingChangedAndroidComGoogleAndroidMaterialChipChipGroupandroidWidgetRadioGroupAndroidComGoogleAndroidMaterialChipChipGroupandroidWidgetRadioGroup0int = new com.amazon.cosmos.databinding.ItemPastEventBindingImpl.OnCheckedChangeListenerImpl()) : mItemOnRatingChangedAndroidComGoogleAndroidMaterialChipChipGroupandroidWidgetRadioGroupAndroidComGoogleAndroidMaterialChipChipGroupandroidWidgetRadioGroup0int).setValue(item));
                            // read item::onLongClick
                            itemOnLongClickAndroidViewViewOnLongClickListener = (((mItemOnLongClickAndroidViewViewOnLongClickListener == null) ? (mItemOnLongClickAndroidViewViewOnLongClickListener = new com.amazon.cosmos.databinding.ItemPastEventBindingImpl.OnLongClickListenerImpl()) : mItemOnLongClickAndroidViewViewOnLongClickListener).setValue(item));
                            // read (item) -> item.onCardClicked(android.view.View)
                            itemOnCardClickedAndroidViewViewOnClickListener = (((mItemOnCardClickedAndroidViewViewOnClickListener == null) ? (mItemOnCardClickedAndroidViewViewOnClickListener = new com.amazon.cosmos.databinding.ItemPastEventBindingImpl.OnClickListenerImpl()) : mItemOnCardClickedAndroidViewViewOnClickListener).setValue(item));
                        }
                }
                // 0x92 covers the item, title and full refresh. For example, title.set(...) fires
                // slot 4 and sets 0x10. Among the masks below 0xff, only 0x92 matches, so title is
                // re-read and only titleText is written.
                if ((dirtyFlags & 0x92L) != 0) {

                        if (item != null) {
                            // read item.title
                            title = item.title;
                        }
                        updateRegistration(4, title);

                        if (title != null) {
                            // read item.title.get()
                            titleGet = title.get();
                        }
                }
        }
        // Card click, long click and rating changes are all routed to the same item.
        if ((dirtyFlags & 0x82L) != 0) {
            this.eventLayout.setOnClickListener(itemOnCardClickedAndroidViewViewOnClickListener);
            this.eventLayout.setOnLongClickListener(itemOnLongClickAndroidViewViewOnLongClickListener);
            this.chipGroup.setOnCheckedChangeListener(itemOnRatingChangedAndroidComGoogleAndroidMaterialChipChipGroupandroidWidgetRadioGroupAndroidComGoogleAndroidMaterialChipChipGroupandroidWidgetRadioGroup0int);
        }
        if ((dirtyFlags & 0xe2L) != 0) {
            // The event and the thumbnail key are passed together, and both are re-read whenever
            // any of the image bits is set.
            ImageViewBindingAdapter.setEventImage(this.iconView, activityEvent, viewEventImageUrlActivityEventRetriveEventThumbnailKey);
        }
        if ((dirtyFlags & 0x92L) != 0) {
            // The title ObservableField's current string is written, or null when the item or
            // field is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleGet);
        }
        if ((dirtyFlags & 0x8aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, subtitleGet);
        }
        if ((dirtyFlags & 0x83L) != 0) {
            // mboundView5 shows the date string and mboundView4 the subtitle.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dateTextGet);
        }
        if ((dirtyFlags & 0x86L) != 0) {
            // Passes the canDelete value, false by default, to the visibility adapter for
            // detailLayout.
            ViewBindingAdapter.setViewVisibility(this.detailLayout, canDeleteGet);
        }
    }
    // Listener Stub Implementations
    public static class OnCheckedChangeListenerImpl implements com.google.android.material.chip.ChipGroup.OnCheckedChangeListener{
        /**
         * Holds the item last given to setValue. setValue returns null for a null item so that no
         * listener gets attached.
         */
        private PastDeliveryEventItem value;
        public OnCheckedChangeListenerImpl setValue(PastDeliveryEventItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(com.google.android.material.chip.ChipGroup arg0,int arg1) {
            // Forwards the ChipGroup and the checked chip id unchanged.
            this.value.onRatingChanged(arg0,arg1);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Same pattern as the other stubs: one instance per binding, re-pointed at the current
         * item on each item rebind.
         */
        private PastDeliveryEventItem value;
        public OnClickListenerImpl setValue(PastDeliveryEventItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCardClicked(arg0);
        }
    }
    public static class OnLongClickListenerImpl implements android.view.View.OnLongClickListener{
        /**
         * The stored item receives long presses for as long as this stub stays attached to
         * eventLayout.
         */
        private PastDeliveryEventItem value;
        public OnLongClickListenerImpl setValue(PastDeliveryEventItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public boolean onLongClick(android.view.View arg0) {
            // Returns the item's result, which tells the framework whether the long press was
            // consumed.
            return this.value.onLongClick(arg0);
        }
    }
}
