package com.amazon.whisperjoin.provisioning.bluetooth.operations;

import com.amazon.whisperjoin.provisioning.bluetooth.request.framework.ApiRequestExecutor;
import com.amazon.whisperjoin.provisioning.bluetooth.request.framework.BluetoothGattServiceHelper;
import com.amazon.whisperjoin.provisioning.bluetooth.request.framework.exceptions.RequestFailedException;
import com.amazon.whisperjoin.provisioning.bluetooth.request.framework.exceptions.UnparsableOutputDataException;
import com.amazon.whisperjoin.provisioning.bluetooth.request.pojos.ApiRequestStatus;
import com.amazon.whisperjoin.provisioning.bluetooth.request.pojos.GetListIndexRequest;
import com.amazon.whisperjoin.provisioning.bluetooth.request.serializers.PrimitiveTypeSerializer;
import com.amazon.whisperjoin.provisioning.constants.BluetoothConstants;
import com.amazon.whisperjoin.provisioning.constants.OperationConstants;
import com.amazon.whisperjoin.provisioning.metrics.client.WhisperJoinSetupAttemptMetrics;
import com.amazon.whisperjoin.provisioning.wifi.operations.GetVisibleNetworkDiscoveredCallbacks;
import com.amazon.whisperjoin.provisioning.wifi.operations.GetVisibleNetworksOperation;
import com.amazon.whisperjoin.wifi.WifiKeyManagement;
import com.amazon.whisperjoin.wifi.WifiScanResult;
import com.google.common.reflect.TypeToken;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

/**
 * GATT Bluetooth specific implementation of {@link GetVisibleNetworksOperation}.
 */
public class BluetoothGetVisibleNetworksOperation extends BluetoothOperation implements GetVisibleNetworksOperation {
    private static final String TAG =
            BluetoothGetVisibleNetworksOperation.class.getName();

    /**
     * Reports results only through the callback. onNetworkScanComplete always runs last, including
     * after an early return or an error.
     */
    Void getVisibleWifiNetworks(final GetVisibleNetworkDiscoveredCallbacks callback) {
        try {
            byte numVisibleNetworks;

            // Called before the refresh, so a failed refresh still follows start with complete.
            callback.onNetworkDiscoveryStart();

            // Refresh the list of visible networks on the peripheral
            try {
                mApiRequestExecutor.execute(OperationConstants.WhisperRemoteOperation.REFRESH_VISIBLE_NETWORKS);
            }catch (RequestFailedException requestFailedException) {
                // A status of -1 from a dash family device ends the scan without reporting an error.
                if (isAvocadoDevice()) {
                    // Only dash family devices get this exception. Any other failed refresh is
                    // rethrown, so the scan ends with an error.
                    final ApiRequestStatus apiRequestStatus = requestFailedException.apiRequestStatus;
                    // The status can be absent, so it is checked before being read.
                    if (apiRequestStatus != null && apiRequestStatus.status == -1) {
                        // The finally block still runs, so the callback gets complete with no
                        // results and no error. Wi-Fi metrics are not recorded.
                        return null;
                    }
                }
                throw requestFailedException;
            }

            // Read how many visible networks there are
            byte[] rawNumVisibleNetworks =
                    mBluetoothGattServiceHelper.readCharacteristicSerialized(BluetoothConstants.NUM_VISIBLE_NETWORKS_UUID);

            numVisibleNetworks = new PrimitiveTypeSerializer().deserialize(
                    rawNumVisibleNetworks,
                    new TypeToken<Byte>(){});

            // A negative count is rejected and reported through onNetworkScanError.
            if (numVisibleNetworks < 0) {
                throw new RuntimeException(String.format(
                        "Invalid number of visible networks read from peripheral device (%d)",
                        numVisibleNetworks));
            }

            List<WifiScanResult> discoveredNetworks = new LinkedList<WifiScanResult>();
            // The count is 0 to 127, so a byte index never overflows. For example, a count of 2
            // requests indexes 0 and 1.
            for (byte i = 0; i < numVisibleNetworks; i++) {
                WifiScanResult scanResult;
                try {
                    GetListIndexRequest request = new GetListIndexRequest(i);
                    scanResult = mApiRequestExecutor.execute(
                            OperationConstants.WhisperRemoteOperation.GET_VISIBLE_NETWORK,
                            request,
                            new TypeToken<WifiScanResult>(){});

                } catch (UnparsableOutputDataException e) {
                    // Skip entries that cannot be parsed.
                    continue;
                }

                // Skip networks with missing or unsupported key management
                if (scanResult.getKeyMgmt() == null ||
                        WifiKeyManagement.OTHER.equals(scanResult.getKeyMgmt())) {
                    continue;
                }

                // Each kept network goes to the callback immediately and is also collected for a
                // single metrics call. Skipped entries appear in neither.
                callback.onNetworkScanResult(scanResult);
                discoveredNetworks.add(scanResult);
            }

            // Reached only if the whole loop finishes. An error part-way through leaves metrics
            // unrecorded even though some results already reached the callback.
            mSetupAttemptMetrics.internalMetrics.wifiSetupMetrics
                    .onListWifiNetworks(discoveredNetworks);

        } catch (RuntimeException e) {
            callback.onNetworkScanError(e);
        } finally {
            callback.onNetworkScanComplete();
        }

        //Nothing returned during the callback, all info gathered through registered
        //callback functions.
        return null;
    }

    @Override
    public Future<Void> execute(final GetVisibleNetworkDiscoveredCallbacks callback) {
        return submit(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                return getVisibleWifiNetworks(callback);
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
    public BluetoothGetVisibleNetworksOperation(final BluetoothGattServiceHelper bluetoothGattServiceHelper,
                                                final ApiRequestExecutor apiRequestExecutor,
                                                final ExecutorService executorService,
                                                final WhisperJoinSetupAttemptMetrics setupAttemptMetrics) {
        super(bluetoothGattServiceHelper, apiRequestExecutor, executorService, "BluetoothGetVisibleNetworksOperation", setupAttemptMetrics);
    }

    /**
     * Check if the current device is an avocado device based on its device name.
     * @return True if the current device is an avocado device.
     */
    private boolean isAvocadoDevice() {
        // Exact membership test on the device name reported by the GATT helper.
        return OperationConstants.DASH_FAMILY_DEVICE_NAMES.contains(
                mBluetoothGattServiceHelper.getDeviceName());
    }
}
