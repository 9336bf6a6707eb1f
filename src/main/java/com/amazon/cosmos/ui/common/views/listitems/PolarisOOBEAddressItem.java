/*
 * Wraps one address in two child items for an onboarding list: a full-address selector, marked
 * primary, and an in-car delivery preference toggle that starts unchecked. The wrapper itself is
 * not clickable, and the checkbox and validation state are read or set through the children.
 */
package com.amazon.cosmos.ui.common.views.listitems;

import com.amazon.cosmos.data.model.AddressInfoWithMetadata;

public class PolarisOOBEAddressItem implements BaseListItem {

    private FullAddressSelectListItem addressItem;
    private InCarDeliveryPreferredItem inCarItem;

    public PolarisOOBEAddressItem(AddressInfoWithMetadata address) {
        addressItem = new FullAddressSelectListItem(address);
        inCarItem = new InCarDeliveryPreferredItem(address.getAddress(), false);
        addressItem.setPrimary(true);
    }

    @Override
    public boolean isClickable() {
        return false;
    }

    @Override
    public void onClick() {

    }

    @Override
    public int getViewType() {
        return 75;
    }

    public FullAddressSelectListItem getAddressItem() {
        return addressItem;
    }

    public InCarDeliveryPreferredItem getInCarItem() {
        return inCarItem;
    }

    public boolean isInCarDeliveryPreferred() {
        return inCarItem.isChecked();
    }

    /**
     * Opting in turns address validation on for the address child; opting out turns it off.
     */
    public void setOptedIn(boolean checked) {
        addressItem.setValidateAddress(checked);
    }
}
