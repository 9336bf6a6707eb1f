/*
 * Caches one SecureSessionManager per unencrypted GATT helper. The first request for a helper
 * builds a manager around a new encryption setup operation, with its own request executor and
 * single-thread executor for that helper. Later requests for the same helper return the cached
 * instance, and the metrics argument then goes unused.
 */
package com.amazon.whisperjoin.provisioning.bluetooth.security;

import com.amazon.whisperjoin.provisioning.bluetooth.operations.BluetoothSetupEncryptionOperation;
import com.amazon.whisperjoin.provisioning.bluetooth.request.framework.ApiRequestExecutor;
import com.amazon.whisperjoin.provisioning.bluetooth.request.framework.BluetoothGattServiceHelper;
import com.amazon.whisperjoin.provisioning.metrics.client.WhisperJoinSetupAttemptMetrics;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Executors;

/**
 * Gives the one SecureSessionManager of a connection (keyed by its unencrypted GATT helper), so
 * that all encrypted services of a device share one session.
 */
public class SecureSessionManagerFactory {
    /**
     * Looked up by the helper's equals and hashCode; being a WeakHashMap, an entry goes away once
     * its key is garbage collected.
     */
    private final Map<BluetoothGattServiceHelper, SecureSessionManager> mManagers = new WeakHashMap<>();

    /**
     * Synchronized so two threads asking for the same helper at once cannot each build a manager.
     */
    public synchronized SecureSessionManager getSecureSessionManager(
            BluetoothGattServiceHelper bluetoothGattServiceHelper,
            WhisperJoinSetupAttemptMetrics setupAttemptMetrics) {
        SecureSessionManager manager = mManagers.get(bluetoothGattServiceHelper);
        if (manager == null) {
            // The setup operation gets its own executor rather than a client's, so it does not
            // queue behind that client's other operations.
            manager = new SecureSessionManager(new BluetoothSetupEncryptionOperation(
                    bluetoothGattServiceHelper,
                    new ApiRequestExecutor(bluetoothGattServiceHelper),
                    Executors.newSingleThreadExecutor(),
                    setupAttemptMetrics));
            mManagers.put(bluetoothGattServiceHelper, manager);
        }
        return manager;
    }
}
