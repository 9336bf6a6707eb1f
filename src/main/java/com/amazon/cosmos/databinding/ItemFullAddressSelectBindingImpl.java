/*
 * Keeps an address-selection row's views in step with a FullAddressSelectListItem. The row shows
 * name, two address lines, city, state, zip and phone text, and also sets enabled state,
 * selection, the radio button's check and several visibilities. Changes are recorded as bits in
 * mDirtyFlags. setItem, invalidateAll and the onFieldChange callbacks only set bits and ask for a
 * rebind. executeBindings later takes and clears the bits, then refreshes only the views whose
 * masks they hit. Four observables are registered as local fields, so a change in any of them
 * returns through onFieldChange: the item itself as slot 1, and its primary, expanded and bordered
 * ObservableBooleans as slots 0, 2 and 3.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.ui.common.views.listitems.FullAddressSelectListItem;
import com.amazon.cosmos.utils.TextUtilsComppai;

public class ItemFullAddressSelectBindingImpl extends ItemFullAddressSelectBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout selectionContainer;
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * mboundView12 is enabled with the row and made visible from item.isAddressValid().
     * mboundView8 is only enabled or disabled.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Each bit is one change source: 0x1 primary, 0x2 whole item, 0x4 expanded, 0x8 bordered, 0x10
     * selected, 0x20 fullName, 0x40 houseStreet, 0x80 apartmentNumber, 0x100 city, 0x200 state,
     * 0x400 zipCode, 0x800 formattedPhoneNumber, 0x1000 phoneNumber, 0x2000 defaultLabelVisible,
     * 0x4000 invalidateAll. Starting at -1L keeps hasPendingBindings true until the constructor's
     * invalidateAll narrows the value to 0x4000.
     */
    private long mDirtyFlags = -1L;

    public ItemFullAddressSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 13-slot array from the root, and the private constructor below
        // relies on that slot order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ItemFullAddressSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the local field count, matching the observables registered under slots 0 to 3. Slot
        // 0 is the root LinearLayout and slots 8 and 12 are kept in this class; the other ten
        // views go to the superclass.
        super(bindingComponent, root, 4
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[4]
                , (android.view.View) bindings[3]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[11]
                , (android.widget.RadioButton) bindings[1]
        );
        // Tags are cleared once mapBindings has located the views, and setRootTag then ties the
        // root view to this binding.
        this.addressLine2Text.setTag(null);
        this.cityText.setTag(null);
        this.addressLine1Text.setTag(null);
        this.stateText.setTag(null);
        this.zipCodeText.setTag(null);
        this.fullNameText.setTag(null);
        this.primaryIndicator.setTag(null);
        this.borderImage.setTag(null);
        this.selectionContainer = (android.widget.LinearLayout) bindings[0];
        this.selectionContainer.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.phoneText.setTag(null);
        this.selectButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.item is accepted. Any other id returns false, telling the caller the variable
        // does not belong to this layout.
        if (BR.item == variableId) {
            setItem((FullAddressSelectListItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable FullAddressSelectListItem item) {
        // Registering under slot 1 routes the new item's property notifications to markItemDirty
        // via onFieldChange case 1, replacing any listener on the previous item.
        updateRegistration(1, item);
        this.item = item;
        synchronized(this) {
            // Every item-based mask in executeBindings contains 0x2, so a new item refreshes every
            // view and re-registers the three ObservableBoolean slots.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1L, means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, because every view mask below contains 0x4000. All
            // views are therefore rebound whatever finer bits were pending.
            mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. A true return means a bit was set
        // and a rebind is wanted; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return markPrimaryDirty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return markItemDirty((com.amazon.cosmos.ui.common.views.listitems.FullAddressSelectListItem) object, fieldId);
            case 2 :
                return markSecondaryDirty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return markTertiaryDirty((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * ObservableBoolean reports a change of its value as BR._all, so any change to primary sets
     * 0x1. Other ids are ignored.
     */
    private boolean markPrimaryDirty(androidx.databinding.ObservableBoolean object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each item property maps to its own bit, so one property change touches only the views that
     * depend on it. BR._all falls back to 0x2 and refreshes the whole row. Ids not listed return
     * false and cause no rebind.
     */
    private boolean markItemDirty(com.amazon.cosmos.ui.common.views.listitems.FullAddressSelectListItem object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.selected) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.fullName) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.houseStreet) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.apartmentNumber) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.city) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.state) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.zipCode) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.formattedPhoneNumber) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.phoneNumber) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.defaultLabelVisible) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds the item's expanded observable (see executeBindings). Bit 0x4 reaches only the
     * selectButton visibility, through mask 0x4006.
     */
    private boolean markSecondaryDirty(androidx.databinding.ObservableBoolean object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds the bordered observable. Bit 0x8 reaches the borderImage visibility and the
     * container background, through mask 0x400a.
     */
    private boolean markTertiaryDirty(androidx.databinding.ObservableBoolean object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being written then sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FullAddressSelectListItem item = this.item;
        boolean itemPrimaryGet;
        boolean itemBorderedGet;
        String itemState2;
        boolean itemExpandedBooleanGet;
        boolean itemPhoneNumberVisible;
        boolean itemEnabled;
        boolean itemAddressLine2NotEmpty;
        String itemAddressLine1;
        String itemFormattedPhone;
        String itemZipCode2;
        String itemCity2;
        boolean itemAddressValid;
        boolean itemSelected;
        String itemAddressLine2;
        String itemFullName2;

        // 0x7fff covers all fifteen bits. When none is set, no view mask below can match, so
        // nothing is written.
        if ((dirtyFlags & 0x7fffL) != 0) {
            if ((dirtyFlags & 0x4003L) != 0) {
                // Re-registering slot 0 whenever the item or the observable changes moves the
                // listener onto the current item's observable. A null item or a null observable
                // passes null and yields false.
                ObservableBoolean itemPrimary = item != null ? item.primary : null;
                updateRegistration(0, itemPrimary);
                itemPrimaryGet = itemPrimary != null ? itemPrimary.get() : false;
            } else {
                itemPrimaryGet = false;
            }
            if ((dirtyFlags & 0x4006L) != 0) {
                ObservableBoolean itemExpandedBoolean = item != null ? item.expanded : null;
                updateRegistration(2, itemExpandedBoolean);
                itemExpandedBooleanGet = itemExpandedBoolean != null ? itemExpandedBoolean.get() : false;
            } else {
                itemExpandedBooleanGet = false;
            }
            // Visibility comes from the raw phone number (bit 0x1000), while the displayed text
            // comes from getFormattedPhone (bit 0x800), so each is refreshed on its own bit.
            if ((dirtyFlags & 0x5002L) != 0) {
                itemPhoneNumberVisible = TextUtilsComppai.hasText(item != null ? item.getPhoneNumber() : null);
            } else {
                itemPhoneNumberVisible = false;
            }
            // With a null item, this value and the similar ones below stay null or false, and
            // those values are then written to the views.
            if ((dirtyFlags & 0x4042L) != 0 && item != null) {
                itemAddressLine1 = item.getAddressLine1();
            } else {
                itemAddressLine1 = null;
            }
            if ((dirtyFlags & 0x4802L) != 0 && item != null) {
                itemFormattedPhone = item.getFormattedPhone();
            } else {
                itemFormattedPhone = null;
            }
            if ((dirtyFlags & 0x400aL) != 0) {
                ObservableBoolean itemBordered = item != null ? item.bordered : null;
                updateRegistration(3, itemBordered);
                itemBorderedGet = itemBordered != null ? itemBordered.get() : false;
            } else {
                itemBorderedGet = false;
            }
            if ((dirtyFlags & 0x4002L) != 0 && item != null) {
                itemEnabled = item.getEnabled();
            } else {
                itemEnabled = false;
            }
            if ((dirtyFlags & 0x4402L) != 0 && item != null) {
                itemZipCode2 = item.getZipCode2();
            } else {
                itemZipCode2 = null;
            }
            if ((dirtyFlags & 0x4102L) != 0 && item != null) {
                itemCity2 = item.getCity2();
            } else {
                itemCity2 = null;
            }
            // isAddressValid is reread on the defaultLabelVisible notification (0x2000), not on
            // any address-field bit.
            if ((dirtyFlags & 0x6002L) != 0 && item != null) {
                itemAddressValid = item.isAddressValid();
            } else {
                itemAddressValid = false;
            }
            if ((dirtyFlags & 0x4012L) != 0 && item != null) {
                itemSelected = item.isSelected();
            } else {
                itemSelected = false;
            }
            if ((dirtyFlags & 0x4082L) != 0) {
                itemAddressLine2 = item != null ? item.getAddressLine2() : null;
                itemAddressLine2NotEmpty = !(itemAddressLine2 != null ? itemAddressLine2.isEmpty() : false);
            } else {
                itemAddressLine2NotEmpty = false;
                itemAddressLine2 = null;
            }
            if ((dirtyFlags & 0x4022L) != 0 && item != null) {
                itemFullName2 = item.getFullName2();
            } else {
                itemFullName2 = null;
            }
            if ((dirtyFlags & 0x4202L) != 0 && item != null) {
                itemState2 = item.getState2();
            } else {
                itemState2 = null;
            }
        } else {
            itemAddressLine2NotEmpty = false;
            itemPrimaryGet = false;
            itemAddressLine2 = null;
            itemCity2 = null;
            itemAddressLine1 = null;
            itemState2 = null;
            itemEnabled = false;
            itemSelected = false;
            itemBorderedGet = false;
            itemAddressValid = false;
            itemPhoneNumberVisible = false;
            itemExpandedBooleanGet = false;
            itemZipCode2 = null;
            itemFullName2 = null;
            itemFormattedPhone = null;
        }
        // Enabled state has no per-property bit. A new getEnabled value shows only after setItem,
        // a BR._all notification or invalidateAll.
        if ((dirtyFlags & 0x4002L) != 0) {
            this.addressLine2Text.setEnabled(itemEnabled);
            this.cityText.setEnabled(itemEnabled);
            this.addressLine1Text.setEnabled(itemEnabled);
            this.stateText.setEnabled(itemEnabled);
            this.zipCodeText.setEnabled(itemEnabled);
            this.fullNameText.setEnabled(itemEnabled);
            this.borderImage.setEnabled(itemEnabled);
            this.mboundView12.setEnabled(itemEnabled);
            this.mboundView8.setEnabled(itemEnabled);
            this.phoneText.setEnabled(itemEnabled);
            this.selectButton.setEnabled(itemEnabled);
        }
        if ((dirtyFlags & 0x4082L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressLine2Text, itemAddressLine2);
            ViewBindingAdapter.setViewVisibility(this.addressLine2Text, itemAddressLine2NotEmpty);
        }
        if ((dirtyFlags & 0x4102L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityText, itemCity2);
        }
        if ((dirtyFlags & 0x4042L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressLine1Text, itemAddressLine1);
        }
        if ((dirtyFlags & 0x4202L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stateText, itemState2);
        }
        if ((dirtyFlags & 0x4402L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zipCodeText, itemZipCode2);
        }
        if ((dirtyFlags & 0x4022L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fullNameText, itemFullName2);
        }
        if ((dirtyFlags & 0x4003L) != 0) {
            ViewBindingAdapter.setViewVisibility(this.primaryIndicator, itemPrimaryGet);
        }
        // One bordered value drives both the border image and
        // FullAddressSelectListItem.updateBackground on the container.
        if ((dirtyFlags & 0x400aL) != 0) {
            ViewBindingAdapter.setViewVisibility(this.borderImage, itemBorderedGet);
            FullAddressSelectListItem.updateBackground(this.selectionContainer, itemBorderedGet);
        }
        // The container's selected state and the radio button's check are written together from a
        // single isSelected read.
        if ((dirtyFlags & 0x4012L) != 0) {
            this.selectionContainer.setSelected(itemSelected);
            CompoundButtonBindingAdapter.setChecked(this.selectButton, itemSelected);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            ViewBindingAdapter.setViewVisibility(this.mboundView12, itemAddressValid);
        }
        if ((dirtyFlags & 0x4802L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, itemFormattedPhone);
        }
        // Phone visibility has its own mask, separate from the phone text above.
        if ((dirtyFlags & 0x5002L) != 0) {
            ViewBindingAdapter.setViewVisibility(this.phoneText, itemPhoneNumberVisible);
        }
        if ((dirtyFlags & 0x4006L) != 0) {
            ViewBindingAdapter.setViewVisibility(this.selectButton, itemExpandedBooleanGet);
        }
    }
}
