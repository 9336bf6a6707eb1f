package com.amazon.cosmos.ui.settings.events;

import com.amazon.accessdevicemanagementservice.AddressInfo;
import com.amazon.cosmos.events.GoToEvent;

/**
 * An event used for navigating to the backup delivery setting.
 */
public class GoToBackupDeliverySettingEvent extends GoToEvent {

    private final String addressId;

    /**
     * Keeps only the address ID, so the AddressInfo itself is not held; a null address throws
     * here.
     */
    public GoToBackupDeliverySettingEvent(AddressInfo address) {
        addressId = address.getAddressId();
    }

    public String getAddressId() {
        return addressId;
    }
}
