package com.amazon.cosmos.ui.guestaccess.events;

/**
 * Dispatched when the keypad code has changed.
 */
public class KeypadCodeChangedEvent {
    public final String oldCode;
    public final String newCode;

    /**
     * Both codes are stored as given; neither is checked or compared.
     */
    public KeypadCodeChangedEvent(String oldCode, String newCode) {
        this.oldCode = oldCode;
        this.newCode = newCode;
    }
}
