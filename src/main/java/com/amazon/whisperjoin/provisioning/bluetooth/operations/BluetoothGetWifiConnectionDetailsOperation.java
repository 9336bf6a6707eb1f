/*
 * Fetches the peripheral's current Wi‑Fi connection details through the remote-operation API and
 * feeds them to the setup-attempt Wi‑Fi metrics before returning them. execute wraps the private
 * fetch in a Callable and hands it to the inherited submit, so callers receive a Future rather
 * than the details themselves.
 */
package com.amazon.whisperjoin.provisioning.bluetooth.operations;

import com.amazon.whisperjoin.provisioning.bluetooth.request.framework.ApiRequestExecutor;
import com.amazon.whisperjoin.provisioning.bluetooth.request.framework.BluetoothGattServiceHelper;
import com.amazon.whisperjoin.provisioning.constants.OperationConstants;
import com.amazon.whisperjoin.provisioning.metrics.client.WhisperJoinSetupAttemptMetrics;
import com.amazon.whisperjoin.provisioning.wifi.WifiConnectionDetails;
import com.amazon.whisperjoin.provisioning.wifi.operations.GetWifiConnectionDetailsOperation;
import com.amazon.whisperjoin.wifi.WifiNetwork;
import com.google.common.reflect.TypeToken;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

/**
 * Get the current wifi connection details from the peripheral
 */
public class BluetoothGetWifiConnectionDetailsOperation extends BluetoothOperation implements GetWifiConnectionDetailsOperation {
    /**
     * Sends GET_WIFI_CONNECTION_DETAILS with empty input and decodes the reply as
     * WifiConnectionDetails; the anonymous TypeToken subclass keeps that generic type available at
     * runtime.
     */
    private WifiConnectionDetails getWifiConnectionDetails () {
        WifiConnectionDetails details = mApiRequestExecutor.execute(
                OperationConstants.WhisperRemoteOperation.GET_WIFI_CONNECTION_DETAILS,
                OperationConstants.EMPTY_INPUT,
                new TypeToken<WifiConnectionDetails>() {});
        // A negative state is reported as a connection failure. State 2 counts as connected only
        // when both SSID and key management are present. Any other state, such as 0 or 1, records
        // no metric, and the details are returned unchanged in every case.
        if(details.getState()<0) {
            mSetupAttemptMetrics.internalMetrics.wifiSetupMetrics.onNetworkConnectionFailed(details);
        } else if (details.getState().equals(2) && (details.getSsid()!=null) && (details.getKeyMgmt()!=null)) {
            mSetupAttemptMetrics.internalMetrics.wifiSetupMetrics.onNetworkConnected(new WifiNetwork(details.getSsid(), details.getKeyMgmt()));
        }
        return details;
    }

    /**
     * The Void input is ignored, and the request is sent only when the submitted Callable runs.
     */
    @Override
    public Future<WifiConnectionDetails> execute(final Void input) {
        return submit(new Callable<WifiConnectionDetails>()  {
            @Override
            public WifiConnectionDetails call() {
                return getWifiConnectionDetails();
            }
        });
    }

    /**
     * Passes the dependencies to BluetoothOperation together with a fixed operation name.
     */
    public BluetoothGetWifiConnectionDetailsOperation(BluetoothGattServiceHelper bluetoothGattServiceHelper,
                                                      ApiRequestExecutor bluetoothApiRequestExecutor,
                                                      ExecutorService executorService,
                                                      WhisperJoinSetupAttemptMetrics setupAttemptMetrics) {
        super(bluetoothGattServiceHelper, bluetoothApiRequestExecutor, executorService, "BluetoothGetWifiConnectionDetailsOperation", setupAttemptMetrics);
    }
}
