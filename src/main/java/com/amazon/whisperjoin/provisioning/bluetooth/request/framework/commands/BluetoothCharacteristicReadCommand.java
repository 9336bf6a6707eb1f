/*
 * GATT command that asks the connection to read one characteristic and reports that
 * characteristic's UUID as its target, so a result arriving later through the GATT callback can be
 * matched to it.
 */
package com.amazon.whisperjoin.provisioning.bluetooth.request.framework.commands;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import java.util.UUID;

/**
 * Reads a characteristic; the result is its value.
 */
@TargetApi(18)
public class BluetoothCharacteristicReadCommand extends BluetoothGattCommand<byte[]> {

    private final BluetoothGattCharacteristic mCharacteristic;

    public BluetoothCharacteristicReadCommand(final BluetoothGattCharacteristic characteristic) {
        super();
        mCharacteristic = characteristic;
    }

    @Override
    public boolean execute(BluetoothGatt bluetoothGatt) {
        // True only means Android started the read; false means it refused to start it.
        return bluetoothGatt.readCharacteristic(mCharacteristic);
    }

    @Override
    public UUID getTargetUuid() {
        return mCharacteristic.getUuid();
    }
}
