/*
 * Event carrying one boolean result, fixed at construction and read directly from its public
 * field.
 */
package com.amazon.cosmos.ui.oobe.denali.events;

public class EnableBluetoothPermissionEvent {
    public final boolean granted;

    public EnableBluetoothPermissionEvent(boolean granted) {
        this.granted = granted;
    }
}
