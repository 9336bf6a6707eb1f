/*
 * Checked exception signalling that Bluetooth is turned off.
 */
package com.amazon.cosmos.networking.whisperjoin.helpers;

public class BluetoothDisabledException extends Exception {
    public BluetoothDisabledException() {
        super("Bluetooth is disabled");
    }
}
