package com.amazon.whisperjoin.provisioning.bluetooth.request.framework.commands;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothGatt;

import java.util.UUID;

/**
 * Requests a connection priority. The executor completes it right after initiation, because no
 * callback reports the outcome, so on success the Integer result is null.
 */
@TargetApi(18)
public class BluetoothChangeConnectionPriorityCommand extends BluetoothGattCommand<Integer> {

    //Note that we don't actually make use of this UUID, but rather it's included for consistency with the
    //BluetoothGattCommand APIs.
    private final UUID mUuid = UUID.randomUUID();
    private final int mRequestedPriority;

    public BluetoothChangeConnectionPriorityCommand(final int newConnectionPriority){
        super();
        mRequestedPriority = newConnectionPriority;
    }

    @Override
    public boolean execute(BluetoothGatt bluetoothGatt) {
        // Returns false only when the request could not be started. The executor then fails the
        // future.
        return bluetoothGatt.requestConnectionPriority(mRequestedPriority);
    }

    @Override
    public UUID getTargetUuid() {
        return mUuid;
    }
}
