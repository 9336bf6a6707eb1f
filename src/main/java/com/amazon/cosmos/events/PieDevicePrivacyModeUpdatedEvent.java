/*
 * Event holding a device identifier, the requested privacy mode value and an optional error, to
 * report an update's outcome.
 */
package com.amazon.cosmos.events;

import com.amazon.cosmos.devices.model.PieDeviceIdentifier;

/**
 * An event that indicates privacy mode has been updated with success or failure.
 */
public class PieDevicePrivacyModeUpdatedEvent {
    private PieDeviceIdentifier identifier;
    private boolean privacyMode;
    /**
     * Null on success; the two-argument constructor always passes null, so only the three-argument
     * form reports a failure.
     */
    private Exception error;

    public PieDevicePrivacyModeUpdatedEvent(PieDeviceIdentifier identifier, boolean privacyMode) {
        this(identifier, privacyMode, null);
    }

    public PieDevicePrivacyModeUpdatedEvent(PieDeviceIdentifier identifier, boolean privacyMode,
                                            Exception error) {
        this.identifier = identifier;
        this.privacyMode = privacyMode;
        this.error = error;
    }

    public PieDeviceIdentifier getIdentifier() {
        return identifier;
    }
}
