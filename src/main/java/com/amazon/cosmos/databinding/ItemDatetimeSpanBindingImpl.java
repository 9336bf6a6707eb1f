/*
 * Binds a DateTimeSpanListItem to two DateTimeButton views: the start button shows the item's
 * start date and the end button shows its end date. Each button gets a listener that writes a
 * picked date back through updateStartDate or updateEndDate. The item is registered as an
 * observable in slot 0, so fromDate and untilDate notifications set separate dirty bits and
 * executeBindings refreshes only the matching button. The bits are 0x1 for a new item, 0x2 for the
 * start date, 0x4 for the end date and 0x8 for a full bind. Bits are set under the object lock and
 * taken and cleared by executeBindings in one step.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.amazon.cosmos.BR;

public class ItemDatetimeSpanBindingImpl extends ItemDatetimeSpanBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private OnDateTimeChangedImpl mItemStartDateAndroidExtrasAttrSetDateTimeChangedFunc;
    private OnDateTimeChangedImpl1 mItemEndDateAndroidExtrasAttrSetDateTimeChangedFunc;

    private long mDirtyFlags = -1L;

    public ItemDatetimeSpanBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root RelativeLayout at 0, the start button at 1 and the end button at
        // 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemDatetimeSpanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 holds the item and is registered in
        // setItem.
        super(bindingComponent, root, 1
            , (com.amazon.cosmos.ui.guestaccess.views.widgets.DateTimeButton) bindings[1]
            , (com.amazon.cosmos.ui.guestaccess.views.widgets.DateTimeButton) bindings[2]
            );
        this.startButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.endButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask used in executeBindings includes 0x8, so a full bind refreshes both
                // dates and both listeners.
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
            setItem((com.amazon.cosmos.ui.common.views.listitems.DateTimeSpanListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(com.amazon.cosmos.ui.common.views.listitems.DateTimeSpanListItem item) {
        // Moves the slot-0 observer to the new item, so that item's later property changes reach
        // onItemChanged.
        updateRegistration(0, item);
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed object; any other slot id returns false and does not rebind.
        switch (localFieldId) {
            case 0 :
                return onItemChanged((com.amazon.cosmos.ui.common.views.listitems.DateTimeSpanListItem) object, fieldId);
        }
        return false;
    }
    private boolean onItemChanged(com.amazon.cosmos.ui.common.views.listitems.DateTimeSpanListItem Item, int fieldId) {
        // BR._all means any property may have changed, so it is treated like a new item. Returning
        // true asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // start date property
        else if (fieldId == BR.fromDate) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // end date property
        else if (fieldId == BR.untilDate) {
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
            mDirtyFlags = 0;
        }
        java.util.Date itemStartDate = null;
        java.util.Date itemEndDate = null;
        com.amazon.cosmos.ui.common.views.listitems.DateTimeSpanListItem item = this.item;
        OnDateTimeChangedImpl itemStartDateAndroidExtrasAttrSetDateTimeChangedFunc = null;
        OnDateTimeChangedImpl1 itemEndDateAndroidExtrasAttrSetDateTimeChangedFunc = null;

        // 0xf is all four bits, so this block runs whenever anything is dirty; the inner checks
        // then read only what each bit needs.
        if ((dirtyFlags & 0xfL) != 0) {



                // Mask 0xd means item, end date or full bind. For example, an untilDate change
                // sets 0x4: 0x4 & 0xd = 0x4, so the end date is read, while 0x4 & 0xb = 0, so the
                // start date is skipped.
                if ((dirtyFlags & 0xdL) != 0 && item != null) {
                    // read item.endDate
                    itemEndDate = item.getEndDate();
                }
                if ((dirtyFlags & 0xbL) != 0 && item != null) {
                    // read item.startDate
                    itemStartDate = item.getStartDate();
                }
                // Listeners depend only on which item is bound (0x9 means item or full bind), not
                // on date changes. With a null item both stay null, and both buttons are handed a
                // null listener.
                if ((dirtyFlags & 0x9L) != 0 && item != null) {
                    // read item::setStartDate
                    itemStartDateAndroidExtrasAttrSetDateTimeChangedFunc = (mItemStartDateAndroidExtrasAttrSetDateTimeChangedFunc == null) ? (mItemStartDateAndroidExtrasAttrSetDateTimeChangedFunc = new OnDateTimeChangedImpl()) : mItemStartDateAndroidExtrasAttrSetDateTimeChangedFunc;
                    // withItem returns null for a null item, but this branch already requires a
                    // non-null item, so it returns the same reused instance.
                    itemStartDateAndroidExtrasAttrSetDateTimeChangedFunc = itemStartDateAndroidExtrasAttrSetDateTimeChangedFunc.withItem(item);
                    // read item::setEndDate
                    itemEndDateAndroidExtrasAttrSetDateTimeChangedFunc = (mItemEndDateAndroidExtrasAttrSetDateTimeChangedFunc == null) ? (mItemEndDateAndroidExtrasAttrSetDateTimeChangedFunc = new OnDateTimeChangedImpl1()) : mItemEndDateAndroidExtrasAttrSetDateTimeChangedFunc;
                    itemEndDateAndroidExtrasAttrSetDateTimeChangedFunc = itemEndDateAndroidExtrasAttrSetDateTimeChangedFunc.withItem(item);
                }
        }
        // With a null item the date stays null, and null is passed to setDate.
        if ((dirtyFlags & 0xbL) != 0) {

            this.startButton.setDate(itemStartDate);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.startButton.setOnDateTimeChangedListener(itemStartDateAndroidExtrasAttrSetDateTimeChangedFunc);
            this.endButton.setOnDateTimeChangedListener(itemEndDateAndroidExtrasAttrSetDateTimeChangedFunc);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.endButton.setDate(itemEndDate);
        }
    }
    // Listener Stub Implementations
    public static class OnDateTimeChangedImpl implements com.amazon.cosmos.ui.guestaccess.views.widgets.DateTimeButton.OnDateTimeChanged{
        private com.amazon.cosmos.ui.common.views.listitems.DateTimeSpanListItem item;
        @Override
        public void onDateChanged(java.util.Date date) {
            // Forwards a date picked on the start button to the item; withItem sets the item
            // before this instance is ever attached.
            item.updateStartDate(date);
        }
        public OnDateTimeChangedImpl withItem(com.amazon.cosmos.ui.common.views.listitems.DateTimeSpanListItem item) {
            this.item = item;
            // Returning null for a null item lets the caller attach no listener rather than one
            // with no item to call.
            return item == null ? null : this;        }
    }
    public static class OnDateTimeChangedImpl1 implements com.amazon.cosmos.ui.guestaccess.views.widgets.DateTimeButton.OnDateTimeChanged{
        private com.amazon.cosmos.ui.common.views.listitems.DateTimeSpanListItem item;
        @Override
        public void onDateChanged(java.util.Date date) {
            // Forwards a date picked on the end button to the item set by withItem.
            item.updateEndDate(date);
        }
        public OnDateTimeChangedImpl1 withItem(com.amazon.cosmos.ui.common.views.listitems.DateTimeSpanListItem item) {
            this.item = item;
            return item == null ? null : this;        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.startDate
        flag 2 (0x4L): item.endDate
        flag 3 (0x8L): null
    flag mapping end*/
}
