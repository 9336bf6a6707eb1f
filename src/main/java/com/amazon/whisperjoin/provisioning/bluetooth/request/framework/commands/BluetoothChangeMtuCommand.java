package com.amazon.whisperjoin.provisioning.bluetooth.request.framework.commands;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothGatt;

import java.util.UUID;

/**
 * Requests an MTU. The executor completes it from onMtuChanged with the negotiated MTU, which can
 * differ from the requested value.
 */
@TargetApi(18)
public class BluetoothChangeMtuCommand extends BluetoothGattCommand<Integer> {

    //Note that we don't actually make use of this UUID, but rather it's included for consistency with the
    //BluetoothGattCommand APIs.
    private final UUID mUuid = UUID.randomUUID();

    private final int mRequestedMtu;

    public BluetoothChangeMtuCommand(final int requestedMtu){
        super();
        mRequestedMtu = requestedMtu;
    }

    @Override
    public boolean execute(BluetoothGatt bluetoothGatt) {
        // Returns false when the request was not started. The executor then fails the future.
        return bluetoothGatt.requestMtu(mRequestedMtu);
    }

    @Override
    public UUID getTargetUuid() {
        return mUuid;
    }
}
