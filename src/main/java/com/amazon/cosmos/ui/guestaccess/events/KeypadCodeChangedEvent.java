package com.amazon.cosmos.ui.guestaccess.events;

/**
 * Dispatched when the keypad code has changed.
 */
public class KeypadCodeChangedEvent {
    public final String accessPointId;
    public final String accessCode;

    /**
     * Both values are stored as given; neither is checked.
     */
    public KeypadCodeChangedEvent(String accessPointId, String accessCode) {
        this.accessPointId = accessPointId;
        this.accessCode = accessCode;
    }
}
