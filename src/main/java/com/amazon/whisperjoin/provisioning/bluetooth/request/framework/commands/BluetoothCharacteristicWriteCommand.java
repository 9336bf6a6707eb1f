/*
 * GATT command that sends whatever value is already stored on the characteristic. The caller must
 * set that value before execute runs, because this class only holds the characteristic and reports
 * its UUID.
 */
package com.amazon.whisperjoin.provisioning.bluetooth.request.framework.commands;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import java.util.UUID;

/**
 * Writes the value already set on a characteristic.
 */
@TargetApi(18)
public class BluetoothCharacteristicWriteCommand extends BluetoothGattCommand<Void> {

    private final BluetoothGattCharacteristic mCharacteristic;

    public BluetoothCharacteristicWriteCommand(final BluetoothGattCharacteristic characteristic) {
        super();
        mCharacteristic = characteristic;
    }

    @Override
    public boolean execute(BluetoothGatt bluetoothGatt) {
        // The boolean says whether the write was started, not whether the device accepted it.
        return bluetoothGatt.writeCharacteristic(mCharacteristic);
    }

    @Override
    public UUID getTargetUuid() {
        return mCharacteristic.getUuid();
    }
}
