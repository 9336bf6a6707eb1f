package com.amazon.cosmos.events;

/**
 * Used to trigger an interested component to update its view to reflect the change
 * in bluetooth state.
 */
public class BluetoothStateChangeEvent {

    private boolean enabled;

    /**
     * enabled is the Bluetooth state at the moment this event was built.
     */
    public BluetoothStateChangeEvent(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

}
