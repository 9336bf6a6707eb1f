/*
 * Event carrying one boolean scan result, fixed at construction and read from its public final
 * field.
 */
package com.amazon.cosmos.ui.oobe.denali.events;

public class ScanBluetoothPermissionEvent {
    public final boolean scanGranted;

    public ScanBluetoothPermissionEvent(boolean scanGranted) {
        this.scanGranted = scanGranted;
    }
}
