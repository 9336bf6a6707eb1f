/*
 * Reads the list of Wi-Fi configurations stored on a connected peripheral and streams each one to
 * a caller's callbacks. The callable refreshes the peripheral's list, reads the count
 * characteristic, then requests each entry by index and decodes it as a WifiBaseConfiguration.
 * Results reach the caller only through the callbacks; the callable itself yields null.
 */
package com.amazon.whisperjoin.provisioning.bluetooth.operations;

import com.amazon.whisperjoin.provisioning.bluetooth.request.framework.ApiRequestExecutor;
import com.amazon.whisperjoin.provisioning.bluetooth.request.framework.BluetoothGattServiceHelper;
import com.amazon.whisperjoin.provisioning.bluetooth.request.framework.exceptions.UnparsableOutputDataException;
import com.amazon.whisperjoin.provisioning.bluetooth.request.pojos.GetListIndexRequest;
import com.amazon.whisperjoin.provisioning.bluetooth.request.serializers.PrimitiveTypeSerializer;
import com.amazon.whisperjoin.provisioning.constants.BluetoothConstants;
import com.amazon.whisperjoin.provisioning.constants.OperationConstants;
import com.amazon.whisperjoin.provisioning.metrics.client.WhisperJoinSetupAttemptMetrics;
import com.amazon.whisperjoin.provisioning.wifi.operations.GetConfiguredNetworksDiscoveredCallbacks;
import com.amazon.whisperjoin.provisioning.wifi.operations.GetConfiguredNetworksOperation;
import com.amazon.whisperjoin.wifi.WifiBaseConfiguration;
import com.google.common.reflect.TypeToken;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

/**
 * GATT Bluetooth specific implementation of {@link GetConfiguredNetworksOperation}.
 */
public class BluetoothGetConfiguredNetworksOperation extends BluetoothOperation
        implements GetConfiguredNetworksOperation {
    private static final String TAG = BluetoothGetConfiguredNetworksOperation.class.getName();

    /**
     * Callback order is start, then one discovered call per decoded entry, then at most one error,
     * and complete last in every case because it sits in finally. Runtime failures are reported
     * rather than thrown, and entries delivered before a failure stay delivered.
     */
    Void getConfiguredWifiNetworks(final GetConfiguredNetworksDiscoveredCallbacks callback) {
        try {
            byte numConfiguredNetworks;

            // Called inside the try, so a runtime exception from the start callback is reported as
            // an error and is still followed by complete.
            callback.onDiscoverConfigurationsStart();

            // Refresh the list of configured networks on the peripheral
            mApiRequestExecutor.execute(OperationConstants.WhisperRemoteOperation.REFRESH_CONFIGURED_NETWORKS);

            // Read how many configured networks there are
            byte[] rawNumConfiguredNetworks =
                    mBluetoothGattServiceHelper.readCharacteristicSerialized(BluetoothConstants.NUM_CONFIGURED_NETWORKS_UUID);
            // The count is decoded as a signed byte, so no more than 127 entries can ever be
            // requested.
            numConfiguredNetworks = new PrimitiveTypeSerializer().deserialize(
                    rawNumConfiguredNetworks,
                    new TypeToken<Byte>(){});

            // A negative count aborts the whole read; the caller gets an error followed by
            // complete, with nothing discovered.
            if (numConfiguredNetworks < 0) {
                throw new RuntimeException(String.format(
                        "Invalid number of configured networks read from peripheral device (%d)",
                        numConfiguredNetworks));
            }

            // Indices run from 0 to count minus 1, and a count of 0 sends no entry requests.
            // Example: a count of 3 requests indices 0, 1 and 2.
            for (byte i = 0; i < numConfiguredNetworks; i++) {
                final WifiBaseConfiguration configuredNetwork;
                try {
                    GetListIndexRequest request = new GetListIndexRequest(i);
                    configuredNetwork =
                            mApiRequestExecutor.execute(
                                    OperationConstants.WhisperRemoteOperation.GET_CONFIGURED_NETWORK,
                                    request,
                                    new TypeToken<WifiBaseConfiguration>(){});

                } catch (UnparsableOutputDataException e) {
                    // Skip entries that cannot be parsed.
                    continue;

                }
                // Only reached for entries that decoded; if index 1 of 3 cannot be parsed, the
                // callback receives two configurations and no error.
                callback.onConfigurationDiscovered(configuredNetwork);
            }

        } catch (RuntimeException e) {
            // Catches runtime failures from the refresh, the count read, any entry request other
            // than a parse failure, and the callbacks themselves; the loop stops at the first such
            // failure.
            callback.onDiscoverConfigurationError(e);
        } finally {
            callback.onDiscoverConfigurationsComplete();
        }

        //Nothing returned during the callback, all info gathered through registered
        //callback functions.
        return null;
    }

    @Override
    public Future<Void> execute(final GetConfiguredNetworksDiscoveredCallbacks callback) {
        // The callable's null result carries no data, so callers must rely on the callbacks.
        return submit(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                return getConfiguredWifiNetworks(callback);
            }
        });
    }

    /**
     * @param bluetoothGattServiceHelper Bluetooth helper for constructing the requests.
     * @param apiRequestExecutor The executor that will build and execute
     * {@link ApiRequest ApiRequests}
     * @param executorService The executor used to schedule the callables
     * @param setupAttemptMetrics The metrics recorder for this setup attempt
     */
    public BluetoothGetConfiguredNetworksOperation(final BluetoothGattServiceHelper bluetoothGattServiceHelper,
                                                   final ApiRequestExecutor apiRequestExecutor,
                                                   final ExecutorService executorService,
                                                   final WhisperJoinSetupAttemptMetrics setupAttemptMetrics) {
        super(bluetoothGattServiceHelper, apiRequestExecutor, executorService, "BluetoothGetConfiguredNetworksOperation", setupAttemptMetrics);
    }
}
