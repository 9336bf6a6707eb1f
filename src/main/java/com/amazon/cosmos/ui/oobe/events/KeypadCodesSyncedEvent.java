/*
 * Immutable event whose single flag reports whether the keypad codes were synced.
 */
package com.amazon.cosmos.ui.oobe.events;

public class KeypadCodesSyncedEvent {
    public final boolean synced;

    public KeypadCodesSyncedEvent(boolean synced) {
        this.synced = synced;
    }
}
