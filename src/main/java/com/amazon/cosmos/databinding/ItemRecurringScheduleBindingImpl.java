/*
 * Binds a RecurringScheduleListItem to a recurring-schedule row made of a title TextView, a clear
 * ImageButton, a schedule-name TextView, a DayOfWeekSelectionView and two DateTimeButtons. setItem
 * and the item's property notifications set bits in mDirtyFlags under a lock. executeBindings then
 * takes a snapshot of those bits, clears them, calls only the getters whose mask matches the
 * snapshot and pushes the results to the views. Bit 0x1 means the whole item changed, bits 0x2 to
 * 0x200 each stand for one property, and 0x400 means invalidate everything. Five small listener
 * classes send view events (day picks, date edits, clicks) back to the item.
 */
package com.amazon.cosmos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;

public class ItemRecurringScheduleBindingImpl extends ItemRecurringScheduleBinding  {

    /**
     * Null because this layout includes no other layouts and lists no views to be found by id
     * alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageButton mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    /**
     * The listener wrappers are created lazily in executeBindings and then kept. Each later rebind
     * points them at the current item through setValue instead of allocating new ones.
     */
    @Nullable
    private OnDateTimeChangedImpl mItemEndDateAndroidxDatabindingAdapterOnDateTimeChanged;
    @Nullable
    private OnDayOfWeekSelectedImpl mItemSetSelectedDaysAndroidxDatabindingAdapterOnDayOfWeekSelected;
    @Nullable
    private OnDateTimeChangedImpl1 mItemSetStartDateAndroidxDatabindingAdapterOnDateTimeChanged;
    @Nullable
    private OnClickListenerImpl mItemOnClearClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mItemOnExpandClickAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x400. Bit
     * meanings: 0x1 whole item, 0x2 title, 0x4 closeButtonVisbility, 0x8 summary, 0x10
     * summaryVisibility, 0x20 daysOfWeek, 0x40 selectedDays, 0x80 detailVisibility, 0x100
     * fromTime, 0x200 untilTime, 0x400 invalidate all.
     */
    private long mDirtyFlags = -1L;

    public ItemRecurringScheduleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the root's eight bound views into an array indexed by the layout's
        // numbering, and the private constructor casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemRecurringScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: only the item is observed, in slot 0. Array slots 4, 6 and 7 become
        // the inherited dayOfWeekSelection, firstTimeButton and secondTimeButton fields.
        super(bindingComponent, root, 1
            , (com.amazon.cosmos.ui.guestaccess.views.widgets.DayOfWeekSelectionView) bindings[4]
            , (com.amazon.cosmos.ui.guestaccess.views.widgets.DateTimeButton) bindings[6]
            , (com.amazon.cosmos.ui.guestaccess.views.widgets.DateTimeButton) bindings[7]
            );
        // Each mapped view's tag is reset to null; the root gets its own tag from setRootTag
        // below.
        this.dayOfWeekSelection.setTag(null);
        this.firstTimeButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.secondTimeButton.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings writes every view even before any
        // item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock stops a flag written here from being lost against the snapshot-and-clear in
        // executeBindings.
        synchronized(this) {
                // Plain assignment is enough because 0x400 is part of every mask in
                // executeBindings (0x401, 0x403 up to 0x601), so this bit alone forces every view
                // to refresh.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x400 from invalidateAll, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the item variable is known here; any other id returns false and changes nothing. A
        // value of the wrong type fails the cast with a ClassCastException.
        if (BR.item == variableId) {
            setItem((com.amazon.cosmos.ui.common.views.listitems.RecurringScheduleListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.amazon.cosmos.ui.common.views.listitems.RecurringScheduleListItem Item) {
        // Moves the slot-0 property listener from the old item to the new one, or just drops it
        // for null, so later property notifications from the item reach onFieldChange.
        updateRegistration(0, Item);
        this.item = Item;
        synchronized(this) {
            // Bit 0x1 is in every mask, so a new item refreshes all views. With a null item the
            // getters are skipped and the views receive null, 0 or no listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // notifyPropertyChanged tells observers of this binding about the new item; requestRebind
        // then schedules executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable. Returning true tells ViewDataBinding the
        // change needs a rebind; false makes it ignore the notification.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.amazon.cosmos.ui.common.views.listitems.RecurringScheduleListItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.amazon.cosmos.ui.common.views.listitems.RecurringScheduleListItem Item, int fieldId) {
        // BR._all means any property may have changed, so it is treated like a new item (0x1).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.closeButtonVisbility) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.summary) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.summaryVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.daysOfWeek) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.selectedDays) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.detailVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.fromTime) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.untilTime) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // Unknown property ids return false, so no rebind is scheduled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: a notification that arrives while views are being
            // written sets fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value defaults to null or 0. That default is what a view receives when its bit is
        // set but the item is null; when the bit is clear, the matching setter below is skipped.
        java.lang.String ItemTitle = null;
        com.amazon.cosmos.ui.common.views.listitems.RecurringScheduleListItem item = this.item;
        java.lang.String ItemScheduleName = null;
        int ItemClearButtonVisibility = 0;
        int ItemExpandedVisibility = 0;
        java.util.Date ItemEndDate = null;
        int ItemCollapsedVisibility = 0;
        java.util.Date ItemStartDate = null;
        com.amazon.cosmos.ui.guestaccess.views.widgets.DayOfWeekSelectionView.OnDayOfWeekSelected itemSetSelectedDaysAndroidxDatabindingAdapterOnDayOfWeekSelected = null;
        com.amazon.cosmos.ui.guestaccess.views.widgets.DateTimeButton.OnDateTimeChanged itemSetStartDateAndroidxDatabindingAdapterOnDateTimeChanged = null;
        com.amazon.cosmos.ui.guestaccess.data.schedules.DayOfWeek[] itemDefaultDays = null;
        com.amazon.cosmos.ui.guestaccess.views.widgets.DateTimeButton.OnDateTimeChanged itemEndDateAndroidxDatabindingAdapterOnDateTimeChanged = null;
        com.amazon.cosmos.ui.guestaccess.data.schedules.DayOfWeek[] itemSelectedDays = null;
        android.view.View.OnClickListener itemOnClearClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener itemOnExpandClickAndroidViewViewOnClickListener = null;

        // 0x7ff covers all eleven bits. With a zero snapshot nothing is read, and every setter
        // below is skipped too, because each setter mask is a subset of these bits.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x601 = 0x400 | 0x200 | 0x1, so the end date is re-read on an untilTime
            // notification, a new item or a full invalidation.
            if (((dirtyFlags & 0x601L) != 0) && (item != null)) {
                    // read item.endDate
                    ItemEndDate = item.getEndDate();
            }
            // 0x401 carries no single-property bit, so the listeners are rebuilt only when the
            // item itself changes or everything is invalidated. Each setValue points a cached
            // wrapper at the current item and returns it.
            if (((dirtyFlags & 0x401L) != 0) && (item != null)) {
                    if (mItemEndDateAndroidxDatabindingAdapterOnDateTimeChanged == null) {
                        mItemEndDateAndroidxDatabindingAdapterOnDateTimeChanged = new OnDateTimeChangedImpl();
                    }
                    itemEndDateAndroidxDatabindingAdapterOnDateTimeChanged = mItemEndDateAndroidxDatabindingAdapterOnDateTimeChanged.setValue(item);
                    if (mItemSetSelectedDaysAndroidxDatabindingAdapterOnDayOfWeekSelected == null) {
                        mItemSetSelectedDaysAndroidxDatabindingAdapterOnDayOfWeekSelected = new OnDayOfWeekSelectedImpl();
                    }
                    itemSetSelectedDaysAndroidxDatabindingAdapterOnDayOfWeekSelected = mItemSetSelectedDaysAndroidxDatabindingAdapterOnDayOfWeekSelected.setValue(item);
                    if (mItemSetStartDateAndroidxDatabindingAdapterOnDateTimeChanged == null) {
                        mItemSetStartDateAndroidxDatabindingAdapterOnDateTimeChanged = new OnDateTimeChangedImpl1();
                    }
                    itemSetStartDateAndroidxDatabindingAdapterOnDateTimeChanged = mItemSetStartDateAndroidxDatabindingAdapterOnDateTimeChanged.setValue(item);
                    if (mItemOnClearClickAndroidViewViewOnClickListener == null) {
                        mItemOnClearClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    itemOnClearClickAndroidViewViewOnClickListener = mItemOnClearClickAndroidViewViewOnClickListener.setValue(item);
                    if (mItemOnExpandClickAndroidViewViewOnClickListener == null) {
                        mItemOnExpandClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    itemOnExpandClickAndroidViewViewOnClickListener = mItemOnExpandClickAndroidViewViewOnClickListener.setValue(item);
            }
            // 0x421 includes daysOfWeek (0x20), so that notification refreshes the day list from
            // getDefaultDays.
            if (((dirtyFlags & 0x421L) != 0) && (item != null)) {
                    // read item.defaultDays
                    itemDefaultDays = item.getDefaultDays();
            }
            if (((dirtyFlags & 0x481L) != 0) && (item != null)) {
                    // read item.collapsedVisibility
                    ItemCollapsedVisibility = item.getCollapsedVisibility();
            }
            // 0x441 includes selectedDays (0x40).
            if (((dirtyFlags & 0x441L) != 0) && (item != null)) {
                    // read item.selectedDays
                    itemSelectedDays = item.getSelectedDays();
            }
            if (((dirtyFlags & 0x409L) != 0) && (item != null)) {
                    // read item.scheduleName
                    ItemScheduleName = item.getScheduleName();
            }
            // 0x501 includes fromTime (0x100), so that notification re-reads the start date.
            if (((dirtyFlags & 0x501L) != 0) && (item != null)) {
                    // read item.startDate
                    ItemStartDate = item.getStartDate();
            }
            if (((dirtyFlags & 0x403L) != 0) && (item != null)) {
                    // read item.title
                    ItemTitle = item.getTitle();
            }
            if (((dirtyFlags & 0x405L) != 0) && (item != null)) {
                    // read item.clearButtonVisibility
                    ItemClearButtonVisibility = item.getClearButtonVisibility();
            }
            if (((dirtyFlags & 0x411L) != 0) && (item != null)) {
                    // read item.expandedVisibility
                    ItemExpandedVisibility = item.getExpandedVisibility();
            }
        }
        // Views are written outside the read block using the same masks, so a view is touched only
        // when its value was just read.
        if ((dirtyFlags & 0x421L) != 0) {
            this.dayOfWeekSelection.setDaysOfWeek(itemDefaultDays);
        }
        // With a null item all five listeners are set to null, which detaches the previous item's
        // handlers.
        if ((dirtyFlags & 0x401L) != 0) {
            this.dayOfWeekSelection.setOnDayOfWeekSelectedListener(itemSetSelectedDaysAndroidxDatabindingAdapterOnDayOfWeekSelected);
            this.firstTimeButton.setOnDateTimeChangedListener(itemSetStartDateAndroidxDatabindingAdapterOnDateTimeChanged);
            // A tap on the title TextView reaches onExpandClick; a tap on the ImageButton reaches
            // onClearClick.
            this.mboundView1.setOnClickListener(itemOnExpandClickAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(itemOnClearClickAndroidViewViewOnClickListener);
            this.secondTimeButton.setOnDateTimeChangedListener(itemEndDateAndroidxDatabindingAdapterOnDateTimeChanged);
        }
        if ((dirtyFlags & 0x441L) != 0) {
            this.dayOfWeekSelection.setSelectedDays(itemSelectedDays);
        }
        if ((dirtyFlags & 0x481L) != 0) {
            // One collapsed-visibility value drives both the day picker and the RelativeLayout
            // that holds the time buttons.
            this.dayOfWeekSelection.setVisibility(ItemCollapsedVisibility);
            this.mboundView5.setVisibility(ItemCollapsedVisibility);
        }
        if ((dirtyFlags & 0x501L) != 0) {
            // firstTimeButton shows the start date and reports edits through setStartDate;
            // secondTimeButton does the same for the end date.
            this.firstTimeButton.setDate(ItemStartDate);
        }
        if ((dirtyFlags & 0x403L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, ItemTitle);
        }
        if ((dirtyFlags & 0x405L) != 0) {
            this.mboundView2.setVisibility(ItemClearButtonVisibility);
        }
        if ((dirtyFlags & 0x409L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, ItemScheduleName);
        }
        if ((dirtyFlags & 0x411L) != 0) {
            this.mboundView3.setVisibility(ItemExpandedVisibility);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            this.secondTimeButton.setDate(ItemEndDate);
        }
    }
    // Listener Stub Implementations
    public static class OnDateTimeChangedImpl implements com.amazon.cosmos.ui.guestaccess.views.widgets.DateTimeButton.OnDateTimeChanged{
        /**
         * The item that events are forwarded to; it is re-set on each rebind through setValue.
         */
        private com.amazon.cosmos.ui.common.views.listitems.RecurringScheduleListItem value;
        /**
         * Returns null for a null item, so the caller can hand the result straight to the view as
         * "no listener"; otherwise it returns this same cached instance.
         */
        public OnDateTimeChangedImpl setValue(com.amazon.cosmos.ui.common.views.listitems.RecurringScheduleListItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onDateChanged(java.util.Date date){
            // Sends the end-date button's change to the item. The view holds this instance only
            // after setValue received a non-null item.
            this.value.setEndDate(date);
        }
    }
    /**
     * Sends the day picker's current selection to item.setSelectedDays; it is set up and cleared
     * in the same way as the date listeners.
     */
    public static class OnDayOfWeekSelectedImpl implements com.amazon.cosmos.ui.guestaccess.views.widgets.DayOfWeekSelectionView.OnDayOfWeekSelected{
        private com.amazon.cosmos.ui.common.views.listitems.RecurringScheduleListItem value;
        public OnDayOfWeekSelectedImpl setValue(com.amazon.cosmos.ui.common.views.listitems.RecurringScheduleListItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onDaysSelected(com.amazon.cosmos.ui.guestaccess.data.schedules.DayOfWeek[] value1){
            this.value.setSelectedDays(value1);
        }
    }
    /**
     * Start-date counterpart of OnDateTimeChangedImpl, attached to firstTimeButton.
     */
    public static class OnDateTimeChangedImpl1 implements com.amazon.cosmos.ui.guestaccess.views.widgets.DateTimeButton.OnDateTimeChanged{
        private com.amazon.cosmos.ui.common.views.listitems.RecurringScheduleListItem value;
        public OnDateTimeChangedImpl1 setValue(com.amazon.cosmos.ui.common.views.listitems.RecurringScheduleListItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onDateChanged(java.util.Date date){
            this.value.setStartDate(date);
        }
    }
    /**
     * Click handler for the clear ImageButton; it passes the clicked view on to onClearClick.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.amazon.cosmos.ui.common.views.listitems.RecurringScheduleListItem value;
        public OnClickListenerImpl setValue(com.amazon.cosmos.ui.common.views.listitems.RecurringScheduleListItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0){
            this.value.onClearClick(arg0);
        }
    }
    /**
     * Click handler for the title TextView; it passes the clicked view on to onExpandClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.amazon.cosmos.ui.common.views.listitems.RecurringScheduleListItem value;
        public OnClickListenerImpl1 setValue(com.amazon.cosmos.ui.common.views.listitems.RecurringScheduleListItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0){
            this.value.onExpandClick(arg0);
        }
    }
}
