/*
 * A GoToEvent carrying an address group ID and a name, both fixed at construction.
 */
package com.amazon.cosmos.events.settings;

import com.amazon.cosmos.events.GoToEvent;

public class GoToSingleAddressSettingsEvent extends GoToEvent {
    private final String addressGroupId;
    private final String addressName;

    public GoToSingleAddressSettingsEvent(String addressGroupId, String addressLabel) {
        this.addressGroupId = addressGroupId;
        // The addressLabel argument is stored as addressName and is what getAddressName returns.
        this.addressName = addressLabel;
    }

    public String getAddressName() {
        return addressName;
    }
}
