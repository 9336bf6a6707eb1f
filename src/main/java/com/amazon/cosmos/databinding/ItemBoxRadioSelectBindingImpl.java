/*
 * Keeps a radio-select row in step with one observable BoxSelectListItem. setItem registers the
 * item itself as local field 0, so its property notifications reach onChangeItem, which turns each
 * property id into dirty bits. executeBindings snapshots and clears those bits, reads only the
 * getters whose bits are set, and applies the values to the texts, radio button, status text and
 * divider. Bits 0x1 (new item or BR._all) and 0x80 (invalidate all) are in every mask, so either
 * one refreshes the whole row.
 */
package com.amazon.cosmos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.R;
import com.amazon.cosmos.features.box.oobe.BoxSelectListItem;

public class ItemBoxRadioSelectBindingImpl extends ItemBoxRadioSelectBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // content_layout carries no expression and is located by id into slot 6; the other views
        // come from their tags in slots 0 to 5.
        sViewsWithIds.put(R.id.content_layout, 6);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemBoxRadioSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemBoxRadioSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The item is the only observed object, so the local field count is 1. The view arguments
        // are taken from slots 3, 2, 6, 1, 4 and 5, in that order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            );
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.selectRadio.setTag(null);
        this.statusText.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is in every mask that executeBindings tests, so this forces a full refresh
                // on the next pass.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((BoxSelectListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(BoxSelectListItem Item) {
        // Registering before storing moves the listener from the old item to the new one, and a
        // null item just drops it. Bit 0x1 then refreshes every view.
        updateRegistration(0, Item);
        this.mItem = Item;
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
                return onChangeItem((BoxSelectListItem) object, fieldId);
        }
        return false;
    }
    /**
     * Maps property ids to bits: BR._all to 0x1, selected to 0x22, text to 0x4, subtext to 0x8,
     * subtextVisibility to 0x10, dividerVisibility to 0x40. Selected sets two bits because both
     * the radio (0x2) and the status text (0x20) read isSelected. Any other id returns false, so a
     * change to enabled or maxLines alone is only drawn after BR._all, setItem or invalidateAll.
     */
    private boolean onChangeItem(BoxSelectListItem Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.selected) {
            synchronized(this) {
                    mDirtyFlags |= 0x22L;
            }
            return true;
        }
        else if (fieldId == BR.text) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.subtext) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.subtextVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.dividerVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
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
        // localize variables for thread safety
        java.lang.CharSequence itemSubtitle = null;
        boolean itemSelected = false;
        com.amazon.cosmos.features.box.oobe.BoxSelectListItem item = mItem;
        java.lang.CharSequence itemText = null;
        boolean itemEnabled = false;
        int itemMaxLines = 0;
        int itemSubtitleVisibility = 0;
        int itemDividerVisibility = 0;
        boolean itemStatusVisible = false;

        // Each test pairs its own bit with 0x1 and 0x80. Example: a BR.selected change sets 0x22,
        // which matches 0x83 and 0xa1, so isSelected is read twice and only the radio and the
        // status text are updated.
        if ((dirtyFlags & 0xffL) != 0) {
            // A null item leaves every value at its default: null text, false, 0 max lines, and
            // visibility 0, which is View.VISIBLE.
            if ((dirtyFlags & 0x81L) != 0 && item != null) {
                itemEnabled = item.getEnabled();
                itemMaxLines = item.getMaxLines();
            }
            if ((dirtyFlags & 0x91L) != 0 && item != null) {
                itemSubtitleVisibility = item.getSubtitleVisibility();
            }
            if ((dirtyFlags & 0x83L) != 0 && item != null) {
                itemSelected = item.isSelected();
            }
            if ((dirtyFlags & 0xc1L) != 0 && item != null) {
                itemDividerVisibility = item.getDividerVisibility();
            }
            if ((dirtyFlags & 0xa1L) != 0 && item != null) {
                // the status text is shown while the item is selected
                itemStatusVisible = item.isSelected();
            }
            if ((dirtyFlags & 0x89L) != 0 && item != null) {
                itemSubtitle = item.getSubtitle();
            }
            if ((dirtyFlags & 0x85L) != 0 && item != null) {
                itemText = item.getText();
            }
        }
        if ((dirtyFlags & 0x89L) != 0) {

            // primaryText shows the item's subtitle and takes the subtitle visibility;
            // secondaryText shows getText, and item.enabled governs both secondaryText and the
            // radio.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryText, itemSubtitle);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            this.primaryText.setVisibility(itemSubtitleVisibility);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            this.secondaryText.setEnabled(itemEnabled);
            this.secondaryText.setMaxLines(itemMaxLines);
            this.selectRadio.setEnabled(itemEnabled);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryText, itemText);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            // CompoundButtonBindingAdapter.setChecked calls setChecked only when the state
            // differs, so the radio's change listener does not fire for an unchanged value.
            CompoundButtonBindingAdapter.setChecked(this.selectRadio, itemSelected);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            ViewBindingAdapter.setViewVisibility(this.statusText, itemStatusVisible);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The divider takes a raw View visibility constant straight from the item.
            this.divider.setVisibility(itemDividerVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.selected (radio)
        flag 2 (0x4L): item.text
        flag 3 (0x8L): item.subtitle
        flag 4 (0x10L): item.subtitleVisibility
        flag 5 (0x20L): item.selected (status text)
        flag 6 (0x40L): item.dividerVisibility
        flag 7 (0x80L): null
    flag mapping end*/
}
