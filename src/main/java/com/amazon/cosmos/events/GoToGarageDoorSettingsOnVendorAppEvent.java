package com.amazon.cosmos.events;

import com.amazon.cosmos.devices.model.GarageDoor;

/**
 * Start activity that builds Garage Door settings on the vendor app
 */
public class GoToGarageDoorSettingsOnVendorAppEvent extends GoToEvent {
    public final GarageDoor garageDoor;

    /**
     * The garage door is exposed as a public final field rather than through a getter.
     */
    public GoToGarageDoorSettingsOnVendorAppEvent(GarageDoor garageDoor) {
        this.garageDoor = garageDoor;
    }
}
