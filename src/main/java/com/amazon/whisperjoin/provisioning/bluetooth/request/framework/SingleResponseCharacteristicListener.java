/*
 * Hands the first characteristic update to a waiting caller through a settable future; once the
 * future is set, later updates are ignored.
 */
package com.amazon.whisperjoin.provisioning.bluetooth.request.framework;

import com.google.common.util.concurrent.SettableFuture;

import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class SingleResponseCharacteristicListener implements CharacteristicListener  {

    private final SettableFuture<byte[]> mSettableFuture = SettableFuture.create();

    /**
     * Blocks until an update arrives, throwing TimeoutException after maxWaitMillis.
     */
    public byte[] getResult(long maxWaitMillis) throws TimeoutException, InterruptedException, ExecutionException {
        return mSettableFuture.get(maxWaitMillis, TimeUnit.MILLISECONDS);
    }

    @Override
    public void onCharacteristicUpdated(UUID characteristicId, byte[] data) {
        mSettableFuture.set(data);
    }
}
