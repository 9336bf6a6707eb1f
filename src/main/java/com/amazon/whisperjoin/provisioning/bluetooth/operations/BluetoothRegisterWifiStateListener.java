/*
 * Relays Wi‑Fi connection-state notifications from the peripheral to a WifiStateChangeListener and
 * records Wi‑Fi setup metrics on the way. The base class handles the characteristic subscription
 * using the UUID and TypeToken given here, and calls executeListener with each decoded
 * WifiConnectionDetails. The metric rules are the same as in
 * BluetoothGetWifiConnectionDetailsOperation, so a state is counted the same way whether it is
 * read once or pushed.
 */
package com.amazon.whisperjoin.provisioning.bluetooth.operations;

import android.os.Handler;
import android.os.Looper;

import com.amazon.whisperjoin.provisioning.bluetooth.request.framework.ApiRequestExecutor;
import com.amazon.whisperjoin.provisioning.bluetooth.request.framework.BluetoothGattServiceHelper;
import com.amazon.whisperjoin.provisioning.constants.BluetoothConstants;
import com.amazon.whisperjoin.provisioning.metrics.client.WhisperJoinSetupAttemptMetrics;
import com.amazon.whisperjoin.provisioning.wifi.WifiConnectionDetails;
import com.amazon.whisperjoin.provisioning.wifi.WifiStateChangeListener;
import com.amazon.whisperjoin.provisioning.wifi.operations.RegisterWifiStateListener;
import com.amazon.whisperjoin.wifi.WifiNetwork;
import com.google.common.reflect.TypeToken;

import java.util.UUID;
import java.util.concurrent.ExecutorService;

public class BluetoothRegisterWifiStateListener extends BluetoothStateChangeListener<WifiStateChangeListener, WifiConnectionDetails> implements RegisterWifiStateListener {
    private static final String TAG = BluetoothRegisterWifiStateListener.class.getName();

    @Override
    void executeListener(WifiStateChangeListener listener, WifiConnectionDetails data) {
        // Negative states are reported as failures. State 2 is reported as a connection to a
        // WifiNetwork built from the SSID and key management, but only when neither is null.
        // States such as 0 or 1 record nothing. The listener receives the data in every case,
        // after the metric step.
        if(data.getState()<0) {
            mSetupAttemptMetrics.internalMetrics.wifiSetupMetrics.onNetworkConnectionFailed(data);
        } else if (data.getState() == 2 && data.getSsid()!=null && data.getKeyMgmt()!=null) {
            mSetupAttemptMetrics.internalMetrics.wifiSetupMetrics.onNetworkConnected(new WifiNetwork(data.getSsid(), data.getKeyMgmt()));
        }
        listener.onStateChanged(data);
    }

    public BluetoothRegisterWifiStateListener(BluetoothGattServiceHelper bluetoothGattServiceHelper,
                                              ApiRequestExecutor bluetoothApiRequestExecutor,
                                              ExecutorService executorService,
                                              WhisperJoinSetupAttemptMetrics setupAttemptMetrics) {
        // The main-Looper Handler and the fixed operation name go to the base with the shared
        // dependencies.
        super(bluetoothGattServiceHelper, bluetoothApiRequestExecutor, executorService, new Handler(Looper.getMainLooper()),
                "BluetoothRegisterWifiStateListenerOperation", setupAttemptMetrics);
    }

    /**
     * Identifies the Wi‑Fi connection-state characteristic for this listener.
     */
    @Override
    public UUID getCharacteristicID() {
        return BluetoothConstants.WIFI_CONNECTION_STATE_UUID;
    }

    /**
     * Keeps WifiConnectionDetails as the runtime decode type.
     */
    @Override
    TypeToken<WifiConnectionDetails> getDataTypeToken() {
        return new TypeToken<WifiConnectionDetails>() {};
    }
}
