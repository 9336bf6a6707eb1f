/*
 * Reports a finished over-the-air update by pairing the device identifier with the device state at
 * completion. Both fields are final, so one event describes one fixed result.
 */
package com.amazon.cosmos.events;

import com.amazon.cosmos.devices.model.PieDeviceIdentifier;
import com.amazon.cosmos.devices.model.PieDeviceState;

/**
 * Model object for broadcasting notification of completed OTA Update
 */
public class OTACompletedEvent {

    private final PieDeviceIdentifier deviceIdentifier;
    private final PieDeviceState deviceState;

    public OTACompletedEvent(PieDeviceIdentifier deviceIdentifier, PieDeviceState deviceState) {
        this.deviceIdentifier = deviceIdentifier;
        this.deviceState = deviceState;
    }

    public PieDeviceIdentifier getDeviceIdentifier() {
        return deviceIdentifier;
    }

    public PieDeviceState getDeviceState() {
        return deviceState;
    }
}
