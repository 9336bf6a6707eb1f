package com.amazon.whisperjoin.provisioning.bluetooth;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.content.Context;

import com.amazon.whisperjoin.provisioning.EndpointEventCallback;
import com.amazon.whisperjoin.provisioning.EndpointManager;
import com.amazon.whisperjoin.provisioning.ProvisioningEndpoint;
import com.amazon.whisperjoin.provisioning.ServiceEndpoint;
import com.amazon.whisperjoin.provisioning.metrics.client.WhisperJoinSetupAttemptMetrics;

import java.util.HashMap;
import java.util.Map;

/**
 * Implementation of the EndpointManager that is responsible for managing Bluetooth Connections
 * Bluetooth record such as the Bluetooth Device, BluetoothGatt, BlutetoothGattCallbacks.
 *
 * On the other hand, the BluetoothEndpointManager is a class that allows for coordination amongst
 * all the connections
 */
@TargetApi(18)
public class BluetoothEndpointManager extends BluetoothGattCallback implements EndpointManager {
    private static final String TAG = BluetoothEndpointManager.class.getName();


    /**
     * Always an application context, because both constructors call getApplicationContext.
     */
    final Context mContext;

    /**
     * Map of all the connections that are potentially added and removed when new GATT connection status changes.
     */
    final Map<ProvisioningEndpoint, BluetoothGattConnection>
            mBluetoothGattConnections = new HashMap<>();

    final ConnectionWatchDog mConnectionWatchDog;

    public BluetoothEndpointManager(final Context context) {
        this(
                context.getApplicationContext(),
                ConnectionWatchDog.getInstance()
        );
    }

    public BluetoothEndpointManager(
            final Context context,
            final ConnectionWatchDog connectionWatchDog) {
        mContext = context.getApplicationContext();
        mConnectionWatchDog = connectionWatchDog;
    }

    /**
     * Creates or reuses the {@link BluetoothGattConnection} tracked for the endpoint and
     * connects it.
     *
     * @param provisioningEndpoint the endpoint to connect to
     * @param endpointEventCallback callback to notify system of connection changes and errors
     * @param setupMetrics metrics of the current setup attempt
     */
    @Override
    public synchronized void connect(final ProvisioningEndpoint provisioningEndpoint,
                                     EndpointEventCallback endpointEventCallback,
                                     WhisperJoinSetupAttemptMetrics setupMetrics) {
        //Currently we don't allow developers to pass in information that "isn't a" bluetooth device
        if (provisioningEndpoint.radioInfo.bluetoothDevice == null) {
            // Every tracked endpoint must carry a bluetoothDevice, because onConnectionStateChange
            // dereferences it for each entry.
            throw new IllegalArgumentException(
                    "ProvisioningEndpoint provided is not a valid Bluetooth device.");
        }

        String.format(
                "Connecting to endpoint (%s), endpointEventCallback(%s)",
                provisioningEndpoint, endpointEventCallback);

        BluetoothGattConnection bluetoothGattConnection = mBluetoothGattConnections.get(
                provisioningEndpoint);

        // There is one connection per endpoint, and a repeat connect reuses the tracked one.
        if (bluetoothGattConnection == null) {
            bluetoothGattConnection = new BluetoothGattConnection(mContext, mConnectionWatchDog);

            mBluetoothGattConnections.put(
                    provisioningEndpoint,
                    bluetoothGattConnection);
        }

        // Passes this manager, itself a BluetoothGattCallback, to the connection.
        bluetoothGattConnection.connect(
                BluetoothEndpointManager.this,
                provisioningEndpoint,
                endpointEventCallback,
                setupMetrics);
    }

    /**
     * In the case where we want to stop listening for notifications from a {@link ProvisioningEndpoint},
     * with hardware connection still open.
     *
     * @param provisioningEndpoint endpoint to deregister the callback from.
     */
    @Override
    public synchronized void deregisterEndpointEventCallback(
            final ProvisioningEndpoint provisioningEndpoint) {
        String.format(
                "deregistering EndpointEventCallback" +
                        "for provisioningEndpoint(%s)",
                provisioningEndpoint);

        BluetoothGattConnection bluetoothGattConnection =
                mBluetoothGattConnections.get(provisioningEndpoint);

        // Unlike disconnect, an untracked endpoint is silently ignored here.
        if (bluetoothGattConnection == null) {
            return;
        }

        bluetoothGattConnection.deregisterEndpointEventCallback();
    }

    /**
     * In the case where we want to remove the hardware and software traces of communication interfaces,
     * we would call {@link EndpointManager#disconnect(
     * com.amazon.whisperjoin.provisioning.ProvisioningEndpoint
     * )}
     */
    @Override
    public synchronized void disconnect(final ProvisioningEndpoint provisioningEndpoint) {
        String.format(
                "disconnecting provisioningEndpoint(%s)",
                provisioningEndpoint);

        BluetoothGattConnection bluetoothGattConnection =
                mBluetoothGattConnections.get(provisioningEndpoint);

        if (bluetoothGattConnection == null) {
           throw new IllegalArgumentException(
                   "No tracked connection exists for the ProvisioningEndpoint." +
                           "Please ensure that you are using the SDK to connect to ProvisioningEndpoints");
        }

        // The entry stays in the map. It is removed only when onConnectionStateChange reports
        // STATE_DISCONNECTED.
        bluetoothGattConnection.disconnect();
    }

    /**
     * Initiates service discovery on the tracked connection of the given endpoint.
     */
    @Override
    public synchronized void discoverServices(ProvisioningEndpoint provisioningEndpoint) {
        BluetoothGattConnection bluetoothGattConnection =
                mBluetoothGattConnections.get(provisioningEndpoint);

        if (bluetoothGattConnection == null) {
            throw new IllegalArgumentException("No tracked connection exists to the given provisioning" +
                    " endpoint. Please connect to the ProvisioningEndpoint " +
                    "before discovering services");
        }

        bluetoothGattConnection.discoverServices();
    }

    /**
     * Fetches the {@link ServiceEndpoint} for a given provisioning endpoint, by type.
     *
     * @param type the type of serviceEndpoint we're retrieving. See {@link ServiceEndpoint.Type}
     * @return the {@link ServiceEndpoint} for the given
     * {@link com.amazon.whisperjoin.provisioning.ServiceEndpoint.Type}
     */
    @Override
    public synchronized ServiceEndpoint getServiceEndpoint(
            ProvisioningEndpoint provisioningEndpoint,
            ServiceEndpoint.Type type) {
        // Defaults globalServiceEndpoint to true.
        return getServiceEndpoint(provisioningEndpoint, type, true);
    }

    /**
     * Synchronized. When reached through the two-argument overload, the lock is re-entered.
     */
    @Override
    public synchronized ServiceEndpoint getServiceEndpoint(ProvisioningEndpoint provisioningEndpoint,
                                              ServiceEndpoint.Type type,
                                              boolean globalServiceEndpoint) {
        BluetoothGattConnection bluetoothGattConnection =
                mBluetoothGattConnections.get(provisioningEndpoint);

        if (bluetoothGattConnection == null) {
            throw new IllegalArgumentException("No tracked connection exists to the given provisioning" +
                    " endpoint. Please connect to the ProvisioningEndpoint " +
                    "before discovering services");
        }

        return bluetoothGattConnection.getServiceEndpoint(type, globalServiceEndpoint);
    }

    @Override
    public synchronized void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        String.format(
                "BluetoothEndpointManager onConnectionStateChanged (state=%d)", newState);

        // Only disconnects are handled. All other state changes are ignored.
        if (newState == BluetoothGatt.STATE_DISCONNECTED) {
            ProvisioningEndpoint disconnectedEndpoint = null;

            for (Map.Entry<ProvisioningEndpoint, BluetoothGattConnection> entry : mBluetoothGattConnections.entrySet()) {
                ProvisioningEndpoint provisioningEndpoint = entry.getKey();
                BluetoothGattConnection bluetoothGattConnection = entry.getValue();

                // BluetoothDevice equality compares hardware addresses. Only the first matching
                // endpoint is closed.
                if (provisioningEndpoint.radioInfo.bluetoothDevice.equals(gatt.getDevice())) {
                    String.format(
                            "Closing Gatt connection for provisioning endpoint (%s)",
                            provisioningEndpoint);

                    bluetoothGattConnection.close();
                    disconnectedEndpoint = provisioningEndpoint;

                    // Stops iterating before the map is modified. The removal below happens after
                    // the loop, which avoids a ConcurrentModificationException.
                    break;
                } else {
                    String.format(
                            "Tracked provisioning endpoint (%s) does not match disconnected " +
                                    "bluetooth device.",
                            provisioningEndpoint);
                }
            }

            // Nothing is removed when no tracked endpoint matches the disconnected device.
            if (disconnectedEndpoint != null) {
                mBluetoothGattConnections.remove(disconnectedEndpoint);
            }
        }
    }

}
