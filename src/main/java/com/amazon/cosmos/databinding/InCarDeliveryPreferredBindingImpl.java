/*
 * Binds an InCarDeliveryPreferredItem to a row with a label and an on/off switch. The item's
 * checked ObservableBoolean and labelResId ObservableInt are registered as local fields 0 and 1,
 * so their changes arrive through onFieldChange and set dirty bits; setItem sets its own bit.
 * executeBindings takes the bits and re-registers the observables for the current item. It then
 * reads their values and sets the label text, the switch listener and the switch state.
 */
package com.amazon.cosmos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.R;
import com.amazon.cosmos.ui.common.views.listitems.InCarDeliveryPreferredItem;

public class InCarDeliveryPreferredBindingImpl extends InCarDeliveryPreferredBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Dirty bits: 0x1 checked changed, 0x2 labelResId changed, 0x4 item replaced, 0x8 full
     * invalidation.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps delivery_label to slot 3, which the constructor passes on as labelText.
        sViewsWithIds.put(R.id.delivery_label, 3);
    }

    public InCarDeliveryPreferredBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    /**
     * Observable fields report through BR._all, so that is the only id that marks the label dirty.
     */
    private boolean onChangeItemLabelResId(ObservableInt labelResId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemChecked(ObservableBoolean checked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setItem(InCarDeliveryPreferredItem Item) {
        // The item itself is not registered as an observable; only replacing it through setItem
        // sets bit 0x4.
        this.mItem = Item;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemLabelResIdGet = 0;
        androidx.databinding.ObservableBoolean itemChecked = null;
        boolean itemCheckedGet = false;
        com.amazon.cosmos.ui.common.views.listitems.InCarDeliveryPreferredItem item = mItem;
        android.widget.CompoundButton.OnCheckedChangeListener androidComponentsInCarDeliveryPreferredClickListener1 = null;
        androidx.databinding.ObservableInt itemLabelResId = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd means checked, item or full invalidation. Example: after item.checked.set(true)
            // only bit 0x1 is set, so this block and the setChecked below run while the label and
            // listener are left alone.
            if (((dirtyFlags & 0xdL) != 0)) {

                    if (item != null) {
                        // read item.checked
                        itemChecked = item.checked;
                    }
                    // Runs even when item is null: registering null drops the listener on the
                    // previous item's observable. A new item's observable is listened to from here
                    // on.
                    updateRegistration(0, itemChecked);

                    if (itemChecked != null) {
                        // read item.checked.get()
                        itemCheckedGet = itemChecked.get();
                    }
            }
            if (((dirtyFlags & 0xcL) != 0)) {

                    if (item != null) {
                        // read item.onCheckedChangeListener
                        androidComponentsInCarDeliveryPreferredClickListener1 = item.onCheckedChangeListener;
                    }
            }
            if (((dirtyFlags & 0xeL) != 0)) {

                    if (item != null) {
                        // read item.labelResId
                        itemLabelResId = item.labelResId;
                    }
                    // Does the same re-registration for labelResId in slot 1.
                    updateRegistration(1, itemLabelResId);

                    if (itemLabelResId != null) {
                        // read item.labelResId.get()
                        itemLabelResIdGet = itemLabelResId.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            this.labelText.setText(itemLabelResIdGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The listener is installed before the checked state is applied below, so the listener
            // for the current item is the one notified of that change.
            this.toggleSwitch.setOnCheckedChangeListener(androidComponentsInCarDeliveryPreferredClickListener1);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The androidx adapter writes the state only when it differs from the switch's current
            // state.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.toggleSwitch, itemCheckedGet);
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 is checked and 1 is labelResId.
        switch (localFieldId) {
            case 0:
                return onChangeItemChecked((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeItemLabelResId((ObservableInt) object, fieldId);
        }
        return false;
    }

    private InCarDeliveryPreferredBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields; slot 0, the container, is the root view.
        super(bindingComponent, root, 2, (TextView) bindings[2], (TextView) bindings[3], (RelativeLayout) bindings[0], (Switch) bindings[1]);
        // labelText is not cleared because it was found by id, not by tag.
        this.countText.setTag(null);
        this.container.setTag(null);
        this.toggleSwitch.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        if (BR.item == variableId) {
            setItem((InCarDeliveryPreferredItem) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
