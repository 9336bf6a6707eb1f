/*
 * Connects the peripheral's scan-results-ready characteristic to a WifiScanResultsReadyListener.
 * The base BluetoothStateChangeListener handles the registration. This subclass gives the base the
 * characteristic UUID and a VoidValidatable TypeToken, plus an executeListener that only signals
 * the listener and records no metrics.
 */
package com.amazon.whisperjoin.provisioning.bluetooth.operations;

import android.os.Handler;
import android.os.Looper;

import com.amazon.whisperjoin.provisioning.bluetooth.request.framework.ApiRequestExecutor;
import com.amazon.whisperjoin.provisioning.bluetooth.request.framework.BluetoothGattServiceHelper;
import com.amazon.whisperjoin.provisioning.bluetooth.request.serializers.VoidValidatable;
import com.amazon.whisperjoin.provisioning.constants.BluetoothConstants;
import com.amazon.whisperjoin.provisioning.metrics.client.WhisperJoinSetupAttemptMetrics;
import com.amazon.whisperjoin.provisioning.wifi.WifiScanResultsReadyListener;
import com.amazon.whisperjoin.provisioning.wifi.operations.RegisterWifiScanResultsListener;
import com.google.common.reflect.TypeToken;

import java.util.UUID;
import java.util.concurrent.ExecutorService;

public class BluetoothRegisterWifiScanResultsReadyListener extends BluetoothStateChangeListener<WifiScanResultsReadyListener, VoidValidatable> implements RegisterWifiScanResultsListener {
    private static final String TAG = BluetoothRegisterWifiScanResultsReadyListener.class.getName();

    /**
     * The payload carries nothing to read, so data is ignored and only onResultsReady is called.
     */
    @Override
    void executeListener(WifiScanResultsReadyListener listener, VoidValidatable data) {
        listener.onResultsReady();
    }

    public BluetoothRegisterWifiScanResultsReadyListener(
                                                         BluetoothGattServiceHelper bluetoothGattServiceHelper,
                                                         ApiRequestExecutor bluetoothApiRequestExecutor,
                                                         ExecutorService executorService,
                                                         WhisperJoinSetupAttemptMetrics setupAttemptMetrics) {
        // A Handler tied to the main Looper is passed to the base with a fixed operation name.
        super(bluetoothGattServiceHelper, bluetoothApiRequestExecutor, executorService, new Handler(Looper.getMainLooper()),
                "BluetoothRegisterWifiScanResultsReadyListenerOperation", setupAttemptMetrics);
    }

    /**
     * Characteristic id returned to the base for this listener.
     */
    @Override
    public UUID getCharacteristicID() {
        return BluetoothConstants.SCAN_WIFI_NETWORKS_RESULTS_READY_UUID;
    }

    /**
     * Decodes notifications as VoidValidatable, matching the payload that executeListener ignores.
     */
    @Override
    TypeToken<VoidValidatable> getDataTypeToken() {
        return new TypeToken<VoidValidatable>() {};
    }
}
