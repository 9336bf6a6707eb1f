/*
 * Owns one Bluetooth GATT connection to a provisioning endpoint and builds the service endpoints
 * used to talk to it. connect() closes any earlier connection, registers three callbacks on the
 * shared event notifier, opens the GATT link with that notifier as its only Android callback, and
 * schedules a watchdog task that later disconnects the link. After service discovery,
 * getServiceEndpoint() builds a BluetoothServiceEndpoint over a lazily created base service
 * helper, layering a secure helper on top only for the Wi-Fi management or device registration
 * service when encryption is asked for and the secure session service exists. close() releases the
 * GATT, drops the helper and every callback, and cancels the watchdog task. Public methods are
 * synchronized on the instance, so they share the connection fields under one lock.
 */
package com.amazon.whisperjoin.provisioning.bluetooth;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Build;

import com.amazon.whisperjoin.provisioning.EndpointEventCallback;
import com.amazon.whisperjoin.provisioning.ProvisioningEndpoint;
import com.amazon.whisperjoin.provisioning.ServiceEndpoint;
import com.amazon.whisperjoin.provisioning.bluetooth.metrics.BluetoothGattMetricsHelper;
import com.amazon.whisperjoin.provisioning.bluetooth.request.framework.ApiRequestExecutor;
import com.amazon.whisperjoin.provisioning.bluetooth.request.framework.BaseBluetoothGattServiceHelper;
import com.amazon.whisperjoin.provisioning.bluetooth.request.serializers.JsonSerializer;
import com.amazon.whisperjoin.provisioning.bluetooth.request.serializers.NonWpaSupplicantWifiConfigurationTypeAdapter;
import com.amazon.whisperjoin.provisioning.bluetooth.request.serializers.NonWpaSupplicantWifiScanResultTypeAdapter;
import com.amazon.whisperjoin.provisioning.bluetooth.security.SecureBluetoothGattServiceHelper;
import com.amazon.whisperjoin.provisioning.bluetooth.security.SecureSessionManager;
import com.amazon.whisperjoin.provisioning.bluetooth.security.SecureSessionManagerFactory;
import com.amazon.whisperjoin.provisioning.constants.BluetoothConstants;
import com.amazon.whisperjoin.provisioning.constants.OperationConstants;
import com.amazon.whisperjoin.provisioning.metrics.client.WhisperJoinSetupAttemptMetrics;
import com.amazon.whisperjoin.wifi.WifiConfiguration;
import com.amazon.whisperjoin.wifi.WifiScanResult;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.TimerTask;
import java.util.UUID;

/**
 * Initiates Gatt connections and performs Gatt operations on the resulting connection
 * from the same class.
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public class BluetoothGattConnection {
    private static final String TAG = BluetoothGattConnection.class.getName();

    /**
     * The single callback handed to connectGatt; it fans each GATT event out to the callbacks
     * registered in connect().
     */
    private final BluetoothGattEventNotifier mBluetoothGattEventNotifier;
    private final SecureSessionManagerFactory mSecureSessionManagerFactory;
    /**
     * Serializer shared by every service helper built here; the short constructor configures it
     * through getJsonSerializer().
     */
    private final JsonSerializer mJsonSerializer;
    private final Context mContext;
    /**
     * Schedules the per-connection task that disconnects the GATT after its timeout; the task is
     * kept in mConnectionWatchDogTask so close() can cancel it.
     */
    private final ConnectionWatchDog mConnectionWatchDog;

    /**
     * Metrics record for the current attempt, set by connect() and passed to every endpoint and
     * secure session manager built afterwards.
     */
    WhisperJoinSetupAttemptMetrics mSetupAttemptMetrics;
    /**
     * Null until the first connect(), so close(), disconnect() and discoverServices() do nothing
     * before then.
     */
    BluetoothGatt mBluetoothGatt;
    TimerTask mConnectionWatchDogTask;
    BluetoothGattMetricsHelper mProvisioningEndpointMetricHelper;
    EndpointEventCallbackAdapter mEndpointEventCallbackAdapter;
    /**
     * Created lazily and reset to null by close(), so each new connection gets a helper bound to
     * its own BluetoothGatt; services are added to it one by one through addService.
     */
    BaseBluetoothGattServiceHelper mBaseBluetoothGattServiceHelper;

    /**
     * Builds the default collaborators: a serializer with the Wi-Fi type adapters, a fresh event
     * notifier and a secure session manager factory.
     */
    public BluetoothGattConnection(Context context, ConnectionWatchDog connectionWatchDog) {
        this(
                context,
                getJsonSerializer(),
                new BluetoothGattEventNotifier(),
                new SecureSessionManagerFactory(),
                connectionWatchDog);
    }

    /**
     * Stores the dependencies only; no connection is opened until connect().
     */
    public BluetoothGattConnection(
            final Context context,
            final JsonSerializer jsonSerializer,
            final BluetoothGattEventNotifier bluetoothGattEventNotifier,
            final SecureSessionManagerFactory secureSessionSecureSessionManagerFactory,
            final ConnectionWatchDog connectionWatchDog) {
        mContext = context;
        mJsonSerializer = jsonSerializer;
        mBluetoothGattEventNotifier = bluetoothGattEventNotifier;
        mSecureSessionManagerFactory = secureSessionSecureSessionManagerFactory;
        mConnectionWatchDog = connectionWatchDog;
    }

    /**
     * API for listing all discovered gatt services.
     *
     * @return List of BluetoothGattService
     */
    private List<BluetoothGattService> getGattServices() {
        // Flattens the discovered services: each top-level service plus the included services of
        // the device provisioning service only, so a UUID lookup also finds services nested there.
        // The list is empty when discovery has found nothing.
        List<BluetoothGattService> allServices = new LinkedList<>();

        for (BluetoothGattService service : mBluetoothGatt.getServices()) {
            allServices.add(service);

            if (service.getUuid().equals(BluetoothConstants.DEVICE_PROVISIONING_SERVICE_UUID)) {
                allServices.addAll(service.getIncludedServices());
            }
        }
        return allServices;
    }

    /** @return the json serializer used for API serialization/deserialization */
    private static JsonSerializer getJsonSerializer() {
        NonWpaSupplicantWifiScanResultTypeAdapter wifiScanResultTypeAdapter =
                new NonWpaSupplicantWifiScanResultTypeAdapter();
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(WifiScanResult.class, wifiScanResultTypeAdapter)
                .registerTypeAdapter(
                        WifiConfiguration.class, new NonWpaSupplicantWifiConfigurationTypeAdapter())
                .disableHtmlEscaping()
                .create();
        return new JsonSerializer(gson);
    }

    /**
     * Retrieve the {@link SecureSessionManager} for the currently discovered Gatt services.
     * {@link SecureSessionManager} utilizes {@link BaseBluetoothGattServiceHelper},
     * the unsecured helper for the currently discovered Gatt services.
     *
     * @return an instance of {@link SecureSessionManager} if the secure session service is
     *      present, otherwise, return NULL.
     */
    private SecureSessionManager getSecureSessionManager() {
        // The first service matching the secure session UUID wins; when none matches the method
        // returns null, which getServiceEndpoint treats as a plain endpoint.
        BluetoothGattService secureSessionService = null;
        for (BluetoothGattService service : getGattServices()) {
            if (service.getUuid().equals(BluetoothConstants.SECURE_SESSION_SERVICE_UUID)) {
                secureSessionService = service;
                break;
            }
        }
        if (secureSessionService == null) {
            return null;
        }

        // Reuses the base helper that already holds the target service, so both services end up on
        // the same helper.
        if (mBaseBluetoothGattServiceHelper == null) {
            mBaseBluetoothGattServiceHelper = new BaseBluetoothGattServiceHelper(mBluetoothGatt,
                            mBluetoothGattEventNotifier, mJsonSerializer);
        }

        mBaseBluetoothGattServiceHelper.addService(secureSessionService);
        // A new manager is requested from the factory on every call, bound to the current
        // attempt's metrics.
        return mSecureSessionManagerFactory.getSecureSessionManager(
                mBaseBluetoothGattServiceHelper, mSetupAttemptMetrics);
    }

    /**
     * Closes the GATT connection.
     * Registered callbacks will be removed by this call.
     */
    public synchronized void close() {
        if (mBluetoothGatt != null) {
            mBluetoothGatt.close();
            // Dropping the helper makes the next getServiceEndpoint build one over the next
            // BluetoothGatt rather than the closed one.
            mBaseBluetoothGattServiceHelper = null;
            // Clears every callback, including the endpoint manager, so nothing registered for
            // this connection hears later events.
            mBluetoothGattEventNotifier.removeBluetoothGattCallbacks();
            // Stops the watchdog from disconnecting this GATT later.
            mConnectionWatchDogTask.cancel();
        }
    }

    /**
     * Initiates an asynchronous connection to the GATT server.
     * Use {@link #disconnect()} or {@link #close()} to terminate connection.
     *
     * @param bluetoothEndpointManager BluetoothGattCallback which will receive GATT servers responses.
     * @param device Device interface which the connection will be initiated to.
     * @param endpointEventCallback Callback notified of connection and service discovery events.
     * @param setupAttemptMetrics The metrics record object associated with this connection.
     */
    public synchronized void connect(
            final BluetoothEndpointManager bluetoothEndpointManager,
            final ProvisioningEndpoint device,
            final EndpointEventCallback endpointEventCallback,
            final WhisperJoinSetupAttemptMetrics setupAttemptMetrics) {
        // Tears down any earlier connection first, so one instance holds at most one GATT at a
        // time.
        close();
        mSetupAttemptMetrics = setupAttemptMetrics;
        // Needed on the first connect, when close() skips its body because no GATT exists yet.
        mBluetoothGattEventNotifier.removeBluetoothGattCallbacks();
        // Registration order sets dispatch order in the notifier: endpoint manager, then metrics
        // helper, then endpoint event adapter.
        mBluetoothGattEventNotifier.registerBluetoothGattCallback(bluetoothEndpointManager);

        mProvisioningEndpointMetricHelper = new BluetoothGattMetricsHelper(device, mSetupAttemptMetrics);
        // The connect request is recorded before the GATT is opened, so it precedes any connection
        // callback the metrics helper receives.
        mProvisioningEndpointMetricHelper.onConnectRequest();
        mBluetoothGattEventNotifier.registerBluetoothGattCallback(mProvisioningEndpointMetricHelper);

        // The adapter's constructor checks the device's current GATT state and may report
        // connected at once, before it is even registered.
        mEndpointEventCallbackAdapter = new EndpointEventCallbackAdapter(
                device, endpointEventCallback, (BluetoothManager) mContext.getSystemService(Context.BLUETOOTH_SERVICE));
        mBluetoothGattEventNotifier.registerBluetoothGattCallback(mEndpointEventCallbackAdapter);

        // autoConnect is false, so Android attempts a direct connection now rather than waiting
        // for the device to become available; all events arrive at the notifier.
        mBluetoothGatt =
                device.radioInfo.bluetoothDevice.connectGatt(
                        mContext, false, mBluetoothGattEventNotifier);
        // Scheduled as soon as the connection is requested, so the timeout counts from the
        // request, not from a successful connect.
        mConnectionWatchDogTask = mConnectionWatchDog.newTask(mBluetoothGatt);
    }

    /**
     * Deregister the previously registered endpoint callback.
     */
    public synchronized void deregisterEndpointEventCallback() {
        // Removes only the event adapter; the endpoint manager and metrics helper keep receiving
        // events.
        if (mBluetoothGatt != null) {
            mBluetoothGattEventNotifier.removeBluetoothGattCallback(mEndpointEventCallbackAdapter);
        }
    }

    /**
     * Disconnects an established connection, or cancels a connection attempt currently in
     * progress.
     */
    public synchronized void disconnect() {
        if (mBluetoothGatt != null) {
            // Only requests a disconnect; the GATT object stays open until close(), and the state
            // change arrives later through the notifier.
            mBluetoothGatt.disconnect();
            mProvisioningEndpointMetricHelper.onDisconnectRequest();
        }
    }

    /**
     * Discovers services offered by a remote device as well as their characteristics and
     * descriptors.
     *
     * <p>This is an asynchronous operation. If the discovery was successful, the remote
     * services can be retrieved using the {@link #getServiceEndpoint(ServiceEndpoint.Type, boolean)}
     * method.
     */
    public synchronized void discoverServices() {
        if (mBluetoothGatt != null) {
            // The result arrives asynchronously as onServicesDiscovered via the notifier, which
            // the event adapter forwards as onServiceDiscoveryComplete.
            mProvisioningEndpointMetricHelper.onServiceDiscoveryRequest();
            mBluetoothGatt.discoverServices();
        }
    }

    /**
     * Get ServiceEndpoint for corresponding type
     * @param type Service type
     * @param useEncryption if return ServiceEndpoint should use Encryption or not
     * @return ServiceEndpoint
     */
    public synchronized BluetoothServiceEndpoint getServiceEndpoint(
            ServiceEndpoint.Type type, boolean useEncryption) {
        // Lazily builds the shared base helper over the current GATT; it is kept until close().
        if (mBaseBluetoothGattServiceHelper == null) {
            mBaseBluetoothGattServiceHelper =
                    new BaseBluetoothGattServiceHelper(
                            mBluetoothGatt,
                            mBluetoothGattEventNotifier,
                            mJsonSerializer);
        }

        // The connection service needs no discovered GATT service and is always unencrypted over
        // the base helper, whatever useEncryption says.
        if (type == ServiceEndpoint.Type.CONNECTION_SERVICE) {
            ApiRequestExecutor apiRequestExecutor =
                    new ApiRequestExecutor(mBaseBluetoothGattServiceHelper);
            return new BluetoothServiceEndpoint(
                    mBaseBluetoothGattServiceHelper, apiRequestExecutor, mSetupAttemptMetrics);
        }

        // Searches the flattened list, so a service nested in the provisioning service is found
        // too; returns null if the service was not discovered, for example before discovery has
        // completed.
        UUID targetServiceUUID = OperationConstants.SERVICE_ENDPOINT_UUID_MAP.get(type);
        for (BluetoothGattService service : getGattServices()) {
            if (service.getUuid().equals(targetServiceUUID)) {
                return getServiceEndpoint(service, useEncryption);
            }
        }
        return null;
    }

    /**
     * Create BluetoothServiceEndpoint for corresponding BluetoothGattService
     * @param bluetoothGattService BluetoothGattService
     * @param useEncryption if return ServiceEndpoint should use Encryption or not
     * @return ServiceEndpoint
     */
    private BluetoothServiceEndpoint getServiceEndpoint(
            final BluetoothGattService bluetoothGattService, boolean useEncryption) {
        // The target service is added before the secure session lookup, which adds its own service
        // to this same helper.
        mBaseBluetoothGattServiceHelper.addService(bluetoothGattService);

        // Looked up on every call, even when useEncryption is false.
        SecureSessionManager secureSessionManager = getSecureSessionManager();

        // Encryption needs all three: it was requested, the secure session service exists, and the
        // target is the Wi-Fi management or device registration service. For example,
        // useEncryption true for any other service still yields a plain endpoint.
        if (useEncryption
                && secureSessionManager != null
                && (bluetoothGattService
                        .getUuid()
                        .equals(BluetoothConstants.WIFI_MANAGEMENT_SERVICE_UUID)
                || bluetoothGattService
                        .getUuid()
                        .equals(BluetoothConstants.DEVICE_REGISTRATION_SERVICE_UUID))) {
            String.format(
                    "Creating encryption-enabled Bluetooth endpoint for service UUID (%s)",
                    bluetoothGattService.getUuid());
            // Layers the secure session manager over the base helper, and both the executor and
            // the endpoint use this secure helper.
            SecureBluetoothGattServiceHelper secureBluetoothGattServiceHelper =
                    new SecureBluetoothGattServiceHelper(
                            mBaseBluetoothGattServiceHelper, secureSessionManager, mJsonSerializer);
            ApiRequestExecutor apiRequestExecutor =
                    new ApiRequestExecutor(secureBluetoothGattServiceHelper);
            return new BluetoothServiceEndpoint(
                    secureBluetoothGattServiceHelper, apiRequestExecutor, mSetupAttemptMetrics);
        } else {
            String.format(
                    "Creating non-encryption-enabled Bluetooth endpoint for service UUID (%s)",
                    bluetoothGattService.getUuid());
            // The plain path gives the executor and the endpoint the same base helper.
            ApiRequestExecutor apiRequestExecutor =
                    new ApiRequestExecutor(mBaseBluetoothGattServiceHelper);
            return new BluetoothServiceEndpoint(
                    mBaseBluetoothGattServiceHelper, apiRequestExecutor, mSetupAttemptMetrics);
        }
    }

}
