/*
 * GATT command that writes a descriptor whose value was set beforehand, using the descriptor's
 * UUID as its target.
 */
package com.amazon.whisperjoin.provisioning.bluetooth.request.framework.commands;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattDescriptor;

import java.util.UUID;

/**
 * Writes the value already set on a descriptor.
 */
@TargetApi(18)
public class BluetoothDescriptorWriteCommand extends BluetoothGattCommand<Void> {

    private final BluetoothGattDescriptor mDescriptor;

    public BluetoothDescriptorWriteCommand(final BluetoothGattDescriptor descriptor) {
        super();
        mDescriptor = descriptor;
    }

    @Override
    public boolean execute(BluetoothGatt bluetoothGatt) {
        // Android starts the write asynchronously; true only means it was queued.
        return bluetoothGatt.writeDescriptor(mDescriptor);
    }

    @Override
    public UUID getTargetUuid() {
        // This is the descriptor's own UUID, so configuration descriptors on two different
        // characteristics report the same target.
        return mDescriptor.getUuid();
    }
}
