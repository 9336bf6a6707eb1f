/*
 * Marker event with no state, so its arrival on the bus is the whole signal.
 */
package com.amazon.cosmos.ui.oobe.denali.events;

public class LaunchBluetoothScanPermissionEvent {
}
