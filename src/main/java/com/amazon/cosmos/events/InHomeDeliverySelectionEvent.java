package com.amazon.cosmos.events;

/**
 * Produced when the user accepts or declines in-home delivery during setup.
 */
public class InHomeDeliverySelectionEvent {
    private final boolean declined;
    private final boolean cameraStreamable;

    public InHomeDeliverySelectionEvent(boolean declined, boolean cameraStreamable) {
        this.declined = declined;
        this.cameraStreamable = cameraStreamable;
    }

    public boolean isInHomeDeliverySkipped() {
        return declined;
    }

    /** Accepting in-home delivery acknowledges its Prime benefit. */
    public boolean isPrimeAcknowledged() {
        return !declined;
    }

    public boolean isCameraStreamable() {
        return cameraStreamable;
    }
}
