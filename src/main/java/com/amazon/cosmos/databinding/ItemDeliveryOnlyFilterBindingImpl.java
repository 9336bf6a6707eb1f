/*
 * Binds a DeliveryOnlyFilterItem to a row holding a check box and a label. setItem stores the
 * item, subscribes to its property changes and marks it dirty; onFieldChange turns later item
 * notifications into dirty bits; executeBindings reads the item and pushes its checked state and
 * click listener onto the check box. The dirtyFlags bits are shared between these paths under a
 * lock on this object: 0x1 means the item was replaced or wholly changed, 0x2 that its checked
 * property changed, and 0x4 that everything must be rebound.
 */
package com.amazon.cosmos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.R;
import com.amazon.cosmos.ui.common.views.listitems.DeliveryOnlyFilterItem;

public class ItemDeliveryOnlyFilterBindingImpl extends ItemDeliveryOnlyFilterBinding {

    // Included layouts
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    // Views with IDs
    private static final SparseIntArray viewsWithIds;

    static {
        // Maps the label's view id to slot 2 of the bindings array, so mapBindings can find it by
        // id.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tag_label, 2);
    }

    // Views
    private final ConstraintLayout constraintLayout;

    /**
     * Starting with every bit set keeps hasPendingBindings true until the constructor's
     * invalidateAll narrows the value to 0x4.
     */
    private long dirtyFlags = -1L;

    public ItemDeliveryOnlyFilterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root ConstraintLayout, 1 the check box and 2 the label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }

    private ItemDeliveryOnlyFilterBindingImpl(DataBindingComponent bindingComponent,
                                              View root,
                                              Object[] bindings) {
        // One observed field, slot 0, which setItem fills with the item.
        super(bindingComponent, root, 1
                , (CheckBox) bindings[1]
                , (TextView) bindings[2]
        );
        this.checkBox.setTag(null);
        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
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
            setItem ((DeliveryOnlyFilterItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(DeliveryOnlyFilterItem item) {
        // Registering the item in slot 0 routes its property notifications to onFieldChange with
        // localFieldId 0.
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
                return updateItemDirty((DeliveryOnlyFilterItem) object, fieldId);
        }
        return false;
    }

    private boolean updateItemDirty(DeliveryOnlyFilterItem item, int fieldId) {
        // BR._all means any property may have changed, so it is treated like replacing the item.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.checked) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change arriving while views are
            // updated sets fresh bits and triggers another pass rather than being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean itemChecked = false;
        DeliveryOnlyFilterItem item = this.item;
        View.OnClickListener itemOnClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (item != null) {
                    // read item.isChecked()
                    itemChecked = item.getDeliveryOnly();
                }
            // Only 0x1 or 0x4 re-read the listener; a bare checked change gives 0x2 & 0x5 == 0 and
            // leaves the current listener in place.
            if ((dirtyFlags & 0x5L) != 0) {

                    if (item != null) {
                        // read item.getOnClickListener()
                        itemOnClickListener = item.getClickListener();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Any dirty bit reapplies the checked state; with a null item it is set to false.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, itemChecked);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null item installs a null listener, clearing click handling.
            this.checkBox.setOnClickListener(itemOnClickListener);
        }
    }
}
