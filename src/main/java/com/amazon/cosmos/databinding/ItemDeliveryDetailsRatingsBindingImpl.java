/*
 * Binds a DeliveryRatingsTypeItem to a ratings row: the label shows the item's text, and the
 * ChipGroup gets a checked-change listener that forwards to the item's onRatingChipChecked. The
 * two chips carry no binding tag, so they are located by view id through sViewsWithIds and only
 * exposed as fields. The item is observed in slot 0, and only notifications reported as BR._all
 * mark it dirty. Text and listener share the 0x3 mask, so a new item, an all-properties change or
 * a full bind rebinds both together.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.R;
import com.amazon.cosmos.ui.oobe.models.DeliveryRatingsTypeItem;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public class ItemDeliveryDetailsRatingsBindingImpl extends ItemDeliveryDetailsRatingsBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Views without binding tags are found by id: thumb_up goes into slot 3 and thumb_down into
     * slot 4. Slots 0 to 2 hold the tagged root, label and chip group.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.thumb_up, 3);
        sViewsWithIds.put(R.id.thumb_down, 4);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnCheckedChangeListenerImpl mItemListenerAndroidExtrasAttrSetChipListenerFunc;

    private long mDirtyFlags = -1L;

    public ItemDeliveryDetailsRatingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the three tagged views plus the two chips mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemDeliveryDetailsRatingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order (first chip, second chip, label,
        // group), not the slot order.
        super(bindingComponent, root, 1
            , (Chip) bindings[3]
            , (Chip) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (ChipGroup) bindings[2]
            );
        // The chips get no setTag call, because they were located by id rather than by tag.
        this.label.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.chipGroup.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
            setItem((DeliveryRatingsTypeItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(DeliveryRatingsTypeItem item) {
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
        switch (localFieldId) {
            case 0 :
                return onItemChanged((DeliveryRatingsTypeItem) object, fieldId);
        }
        return false;
    }
    private boolean onItemChanged(DeliveryRatingsTypeItem Item, int fieldId) {
        // Only BR._all is handled; a notification for a single property returns false and does not
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        OnCheckedChangeListenerImpl itemListenerAndroidExtrasAttrSetChipListenerFunc = null;
        CharSequence text = null;
        DeliveryRatingsTypeItem item = this.item;

        if ((dirtyFlags & 0x3L) != 0) {



                // The listener is reused across binds and only pointed at the current item; with a
                // null item both the listener and the text stay null.
                if (item != null) {
                    // read item::setChipListener
                    itemListenerAndroidExtrasAttrSetChipListenerFunc = (mItemListenerAndroidExtrasAttrSetChipListenerFunc == null) ? (mItemListenerAndroidExtrasAttrSetChipListenerFunc = new OnCheckedChangeListenerImpl()) : mItemListenerAndroidExtrasAttrSetChipListenerFunc;
                    itemListenerAndroidExtrasAttrSetChipListenerFunc = itemListenerAndroidExtrasAttrSetChipListenerFunc.withItem(item);
                }
                if (item != null) {
                    // read item.text
                    text = item.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, text);
            // When no item is bound, null is passed, and the group is left without a listener.
            this.chipGroup.setOnCheckedChangeListener(itemListenerAndroidExtrasAttrSetChipListenerFunc);
        }
    }
    // Listener Stub Implementations
    public static class OnCheckedChangeListenerImpl implements ChipGroup.OnCheckedChangeListener{
        private DeliveryRatingsTypeItem item;
        @Override
        public void onCheckedChanged(ChipGroup group, int checkedId) {
            // Depends on withItem having set the item; an instance is handed out only when the
            // item is non-null.
            item.onRatingChipChecked(group,checkedId);
        }
        public OnCheckedChangeListenerImpl withItem(DeliveryRatingsTypeItem item) {
            this.item = item;
            // Returns null for a null item, so the group gets no listener instead of one with
            // nothing to call.
            return item == null ? null : this;        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
