/*
 * Checked exception signalling that the device has no Bluetooth hardware.
 */
package com.amazon.cosmos.networking.whisperjoin.helpers;

public class DeviceDoesNotHaveBluetoothException extends Exception {
    public DeviceDoesNotHaveBluetoothException() {
        super("This device does not have Bluetooth");
    }
}
