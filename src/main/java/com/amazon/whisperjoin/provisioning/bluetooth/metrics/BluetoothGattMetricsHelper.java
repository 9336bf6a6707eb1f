/*
 * Turns Bluetooth GATT connect, disconnect and service-discovery activity for one provisioning
 * endpoint into metric events. Callers announce an operation through the request methods, which
 * record which connection operation is pending and stamp a start time. The GATT callbacks then
 * read that state, build one event per callback with a success counter and a latency timer, and
 * record it. Connection outcomes are also forwarded to the setup attempt's connection metrics.
 * Every method is synchronized on the instance, so a request and a callback never see half-updated
 * state.
 */
package com.amazon.whisperjoin.provisioning.bluetooth.metrics;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothProfile;
import android.os.Build;

import com.amazon.client.metrics.thirdparty.MetricEvent;
import com.amazon.whisperjoin.provisioning.ProvisioningEndpoint;
import com.amazon.whisperjoin.provisioning.metrics.client.WhisperJoinSetupAttemptMetrics;
import com.amazon.whisperjoin.provisioning.metrics.internal.operational.InternalMetricsHelper;

/**
 * The GATT callback API exists from API level 18, which is why the class targets that level.
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public class BluetoothGattMetricsHelper extends BluetoothGattCallback {
    private static final String TAG = BluetoothGattMetricsHelper.class.getName();

    /**
     * Supplies the endpoint name attached to every event this class creates.
     */
    final ProvisioningEndpoint mProvisioningEndpoint;
    /**
     * Holds the pending connect or disconnect and is reset to NONE after each connection state
     * callback, so it describes at most one outstanding request.
     */
    private ConnectionOperation mConnectionOperationInProgress;
    /**
     * Wall-clock milliseconds of the latest request of any kind; all three request methods
     * overwrite it, so each latency is measured from whichever request came last.
     */
    private long mGattOperationStartTime;
    private final WhisperJoinSetupAttemptMetrics mSetupAttemptMetrics;

    /**
     * CONNECTING and DISCONNECTING are set by the request methods; NONE means no request is
     * pending, which makes a state change count as unsolicited.
     */
    public enum ConnectionOperation {
        CONNECTING,
        DISCONNECTING,
        NONE
    }

    public BluetoothGattMetricsHelper(final ProvisioningEndpoint provisioningEndpoint,
                                      final WhisperJoinSetupAttemptMetrics setupAttemptMetrics) {
        mProvisioningEndpoint = provisioningEndpoint;
        mConnectionOperationInProgress = ConnectionOperation.NONE;
        mSetupAttemptMetrics = setupAttemptMetrics;
    }

    /**
     * A second call before the callback arrives only moves the start time forward.
     */
    public synchronized void onConnectRequest() {
        mConnectionOperationInProgress = ConnectionOperation.CONNECTING;
        mGattOperationStartTime = System.currentTimeMillis();
    }

    public synchronized void onDisconnectRequest() {
        mConnectionOperationInProgress = ConnectionOperation.DISCONNECTING;
        mGattOperationStartTime = System.currentTimeMillis();
    }

    /**
     * Leaves the pending connection operation untouched and only restarts the clock read by
     * onServicesDiscovered.
     */
    public synchronized void onServiceDiscoveryRequest() {
        mGattOperationStartTime = System.currentTimeMillis();
    }

    /**
     * Chooses the event by the pending operation, and the status argument does not affect what is
     * recorded. Example: a connect requested at 1000 ms followed by STATE_CONNECTED at 1350 ms
     * gives Success 1 and SuccessLatency 350.
     */
    @Override
    public synchronized void onConnectionStateChange(final BluetoothGatt gatt,
                                                     final int status,
                                                     final int newState) {
        String.format("onConnectionStateChange operationInProgress=%s gatt=%s status=%d newState=%d",
                        mConnectionOperationInProgress,
                        gatt,
                        status,
                        newState
        );

        final MetricEvent metricEvent;
        switch (mConnectionOperationInProgress) {
            case CONNECTING:
                // Generate an event because this is complete
                metricEvent = InternalMetricsHelper.newMetricEventForEndpoint(
                        "WhisperJoinAndroid",
                        "BluetoothConnect",
                        mProvisioningEndpoint.endpointName);

                // Any new state other than connected, including an intermediate one, counts as a
                // failed connect.
                if (newState == BluetoothProfile.STATE_CONNECTED) {
                    metricEvent.addCounter("Success", 1);
                    metricEvent.addTimer("SuccessLatency",
                            System.currentTimeMillis() - mGattOperationStartTime);
                    mSetupAttemptMetrics.internalMetrics.connectionMetrics.onConnectionEstablished();
                } else {
                    metricEvent.addCounter("Success", 0);
                    metricEvent.addTimer("FailureLatency",
                            System.currentTimeMillis() - mGattOperationStartTime);
                    mSetupAttemptMetrics.internalMetrics.connectionMetrics.onConnectionAttemptFailed();
                }
                break;
            case DISCONNECTING:
                // Generate an event because this is complete
                metricEvent = InternalMetricsHelper.newMetricEventForEndpoint(
                        "WhisperJoinAndroid",
                        "BluetoothDisconnect",
                        mProvisioningEndpoint.endpointName);

                // Any state other than disconnected counts as a failed disconnect; connection
                // metrics are not notified in this branch.
                if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    metricEvent.addCounter("Success", 1);
                    metricEvent.addTimer("SuccessLatency",
                            System.currentTimeMillis() - mGattOperationStartTime);
                } else {
                    metricEvent.addCounter("Success", 0);
                    metricEvent.addTimer("FailureLatency",
                            System.currentTimeMillis() - mGattOperationStartTime);
                }
                break;
            // Reached with NONE. The event is still named BluetoothConnect, and if the new state
            // is not disconnected it is recorded with no counter or timer.
            default:
                // Generate an event because either we dropped the connection or we established a
                // connection outside of a call to connect()
                metricEvent = InternalMetricsHelper.newMetricEventForEndpoint(
                        "WhisperJoinAndroid",
                        "BluetoothConnect",
                        mProvisioningEndpoint.endpointName);

                if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    metricEvent.addCounter("ConnectionDropped", 1);
                    mSetupAttemptMetrics.internalMetrics.connectionMetrics.onConnectionDropped();
                }
                break;
        }

        // Cleared before recording so the next state change without a fresh request falls to the
        // default branch.
        mConnectionOperationInProgress = ConnectionOperation.NONE;
        // Each state-change callback records exactly one event, whichever branch ran.
        InternalMetricsHelper.record(metricEvent);
    }

    @Override
    public synchronized void onServicesDiscovered(final BluetoothGatt gatt,
                                                  final int status) {
        MetricEvent metricEvent = InternalMetricsHelper.newMetricEventForEndpoint(
                "WhisperJoinAndroid",
                "BluetoothServiceDiscovery",
                mProvisioningEndpoint.endpointName);
        // Only GATT_SUCCESS counts as success; any other status records the same elapsed time
        // under FailureLatency.
        if (status == BluetoothGatt.GATT_SUCCESS) {
            metricEvent.addTimer("SuccessLatency",
                    System.currentTimeMillis() - mGattOperationStartTime);
            metricEvent.addCounter("Success", 1);
        } else {
            metricEvent.addTimer("FailureLatency",
                    System.currentTimeMillis() - mGattOperationStartTime);
            metricEvent.addCounter("Success", 0);
        }

        InternalMetricsHelper.record(metricEvent);
    }
}
