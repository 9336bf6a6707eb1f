package com.amazon.whisperjoin.provisioning.bluetooth.request.framework.commands;

import android.bluetooth.BluetoothGatt;

import com.google.common.util.concurrent.SettableFuture;

import java.util.UUID;
import java.util.concurrent.Future;

/**
 * Carries one command's result. The future is set once, whichever of onComplete or onFailure runs
 * first, and later calls are ignored.
 */
public abstract class BluetoothGattCommand<O> {

    /**
     * Raw type, because the executor holds raw commands and passes byte[] or Integer. O is not
     * checked at runtime.
     */
    private final SettableFuture mResultFuture = SettableFuture.create();

    /**
     * Execute the command, with the given BluetoothGatt handle.
     * @param gatt  A handle to the gatt service
     * @return True if the command was initiated successfully
     */
    public abstract boolean execute(BluetoothGatt gatt);

    public abstract UUID getTargetUuid();

    public Future<O> getResult() {
        return mResultFuture;
    }

    public void onComplete(O result){
        mResultFuture.set(result);
    }

    public void onFailure(Exception e){
        mResultFuture.setException(e);
    }
}
