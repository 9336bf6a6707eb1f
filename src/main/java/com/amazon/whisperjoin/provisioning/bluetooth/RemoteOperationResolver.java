/*
 * Resolves a generic provisioning operation class to a new Bluetooth-backed implementation, after
 * checking that the connected peer's GATT service exposes every characteristic that operation
 * needs. A caller passes getRemoteOperation the operation class plus a GATT helper, a request
 * executor, an executor service and a metrics builder. The method first runs
 * isOperationSupportedOnRemoteDevice, which looks up the required characteristic UUIDs in
 * OperationConstants. It then maps the class to a SupportedOperation constant through a fixed
 * class-to-constant table and switches on that constant to build the matching Bluetooth operation
 * with the same four collaborators. The resolver holds no per-call state, so every call builds a
 * fresh operation, and an operation that fails the characteristic check yields null.
 */
package com.amazon.whisperjoin.provisioning.bluetooth;

import com.amazon.whisperjoin.provisioning.RemoteOperation;
import com.amazon.whisperjoin.provisioning.UpdateConnectionPriorityOperation;
import com.amazon.whisperjoin.provisioning.UpdateMtuOperation;
import com.amazon.whisperjoin.provisioning.bluetooth.operations.BluetoothConnectToConfiguredNetworkOperation;
import com.amazon.whisperjoin.provisioning.bluetooth.operations.BluetoothDeleteAllConfiguredNetworksOperation;
import com.amazon.whisperjoin.provisioning.bluetooth.operations.BluetoothDeleteConfiguredNetworkOperation;
import com.amazon.whisperjoin.provisioning.bluetooth.operations.BluetoothGetConfiguredNetworksOperation;
import com.amazon.whisperjoin.provisioning.bluetooth.operations.BluetoothGetDeviceDetailsOperation;
import com.amazon.whisperjoin.provisioning.bluetooth.operations.BluetoothGetRegistrationDetailsOperation;
import com.amazon.whisperjoin.provisioning.bluetooth.operations.BluetoothGetVisibleNetworksOperation;
import com.amazon.whisperjoin.provisioning.bluetooth.operations.BluetoothGetWifiConnectionDetailsOperation;
import com.amazon.whisperjoin.provisioning.bluetooth.operations.BluetoothRegisterOftDeviceOperation;
import com.amazon.whisperjoin.provisioning.bluetooth.operations.BluetoothRegisterRegistrationStateChangeListener;
import com.amazon.whisperjoin.provisioning.bluetooth.operations.BluetoothRegisterWifiScanResultsReadyListener;
import com.amazon.whisperjoin.provisioning.bluetooth.operations.BluetoothRegisterWifiStateListener;
import com.amazon.whisperjoin.provisioning.bluetooth.operations.BluetoothRegisterWithCodeBasedLinkingOperation;
import com.amazon.whisperjoin.provisioning.bluetooth.operations.BluetoothSaveCountryCodeOperation;
import com.amazon.whisperjoin.provisioning.bluetooth.operations.BluetoothSaveNetworkOperation;
import com.amazon.whisperjoin.provisioning.bluetooth.operations.BluetoothSaveRealmOperation;
import com.amazon.whisperjoin.provisioning.bluetooth.operations.BluetoothScanForWifiNetworksOperation;
import com.amazon.whisperjoin.provisioning.bluetooth.operations.BluetoothSetupEncryptionOperation;
import com.amazon.whisperjoin.provisioning.bluetooth.operations.BluetoothStopProvisioningOperation;
import com.amazon.whisperjoin.provisioning.bluetooth.operations.BluetoothUnregisterRegistrationStateListener;
import com.amazon.whisperjoin.provisioning.bluetooth.operations.BluetoothUnregisterWifiScanResultsReadyListener;
import com.amazon.whisperjoin.provisioning.bluetooth.operations.BluetoothUnregisterWifiStateListener;
import com.amazon.whisperjoin.provisioning.bluetooth.operations.BluetoothUpdateConnectionPriorityOperation;
import com.amazon.whisperjoin.provisioning.bluetooth.operations.BluetoothUpdateMtuOperation;
import com.amazon.whisperjoin.provisioning.bluetooth.request.framework.ApiRequestExecutor;
import com.amazon.whisperjoin.provisioning.bluetooth.request.framework.BluetoothGattServiceHelper;
import com.amazon.whisperjoin.provisioning.constants.OperationConstants;
import com.amazon.whisperjoin.provisioning.dash.operations.SaveCountryCodeOperation;
import com.amazon.whisperjoin.provisioning.dash.operations.SaveRealmOperation;
import com.amazon.whisperjoin.provisioning.identity.operations.GetDeviceDetailsOperation;
import com.amazon.whisperjoin.provisioning.metrics.client.WhisperJoinSetupAttemptMetrics;
import com.amazon.whisperjoin.provisioning.registration.operations.GetRegistrationDetailsOperation;
import com.amazon.whisperjoin.provisioning.registration.operations.RegisterOftDeviceOperation;
import com.amazon.whisperjoin.provisioning.registration.operations.RegisterRegistrationStateChangeListener;
import com.amazon.whisperjoin.provisioning.registration.operations.RegisterWithCodeBasedLinkingOperation;
import com.amazon.whisperjoin.provisioning.registration.operations.UnregisterRegistrationStateListener;
import com.amazon.whisperjoin.provisioning.security.operations.SetupEncryptionOperation;
import com.amazon.whisperjoin.provisioning.wifi.operations.ConnectToConfiguredNetworkOperation;
import com.amazon.whisperjoin.provisioning.wifi.operations.DeleteAllConfiguredNetworksOperation;
import com.amazon.whisperjoin.provisioning.wifi.operations.DeleteConfiguredNetworkOperation;
import com.amazon.whisperjoin.provisioning.wifi.operations.GetConfiguredNetworksOperation;
import com.amazon.whisperjoin.provisioning.wifi.operations.GetVisibleNetworksOperation;
import com.amazon.whisperjoin.provisioning.wifi.operations.GetWifiConnectionDetailsOperation;
import com.amazon.whisperjoin.provisioning.wifi.operations.RegisterWifiScanResultsListener;
import com.amazon.whisperjoin.provisioning.wifi.operations.RegisterWifiStateListener;
import com.amazon.whisperjoin.provisioning.wifi.operations.SaveNetworkOperation;
import com.amazon.whisperjoin.provisioning.wifi.operations.ScanForWifiNetworksOperation;
import com.amazon.whisperjoin.provisioning.wifi.operations.StopProvisioningOperation;
import com.amazon.whisperjoin.provisioning.wifi.operations.UnregisterWifiScanResultsListener;
import com.amazon.whisperjoin.provisioning.wifi.operations.UnregisterWifiStateListener;
import com.google.common.collect.ImmutableMap;

import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;

/**
 * This class is responsible for mapping RemoteOperation types to Bluetooth Remote
 * Operation implementations.
 *
 * @param <T> the remote operation type being resolved.
 */
public class RemoteOperationResolver<T extends RemoteOperation> {

    private static final String TAG =
            "com.amazon.whisperjoin.provisioning.bluetooth.RemoteOperationResolver";

    /**
     * Holds one constant per generic operation class the resolver can build, and the switch in
     * getRemoteOperation has one case per constant. A constant added without a case falls to the
     * default branch, which returns null.
     */
    public enum SupportedOperation {
        UPDATE_MTU,
        UPDATE_CONNECTION_PRIORITY,
        SCAN_FOR_WIFI_NETWORKS,
        REGISTER_SCAN_RESULTS_READY_LISTENER,
        DEREGISTER_SCAN_RESULTS_READY_LISTENER,
        GET_VISIBLE_NETWORKS,
        GET_CONFIGURED_NETWORKS,
        SAVE_NETWORK,
        CONNECT_TO_CONFIGURED_NETWORK,
        DELETE_CONFIGURED_NETWORK,
        DELETE_ALL_CONFIGURED_NETWORKS,
        GET_WIFI_CONNECTION_DETAILS,
        STOP_PROVISIONING,
        REGISTER_WIFI_STATE_LISTENER,
        DEREGISTER_WIFI_STATE_LISTENER,
        REGISTER_OFT_DEVICE,
        REGISTER_WITH_CODE_BASED_LINKING,
        GET_REGISTRATION_DETAILS,
        REGISTER_REGISTRATION_LISTENER,
        DEREGISTER_REGISTRATION_LISTENER,
        GET_DEVICE_DETAILS,
        SAVE_COUNTRY_CODE,
        SAVE_REALM,
        SETUP_SECURE_SESSION;

        /**
         * Keys are exact Class objects, so a lookup matches only the very class registered here,
         * and a subclass of, for example, SaveNetworkOperation is not found. Guava's ImmutableMap
         * builder rejects duplicate keys when build runs, which would fail initialization of the
         * enum, so each operation class may appear once. The enum constants are initialized before
         * this static field, so referring to them here is valid. The 24 entries map each of the 24
         * constants exactly once.
         */
        static final Map<Class<? extends RemoteOperation<?, ?>>, SupportedOperation>
                supportedOperationMap = new ImmutableMap.Builder<Class<? extends RemoteOperation<?, ?>>, SupportedOperation>()
                .put(UpdateMtuOperation.class, UPDATE_MTU)
                .put(UpdateConnectionPriorityOperation.class, UPDATE_CONNECTION_PRIORITY)
                .put(ScanForWifiNetworksOperation.class, SCAN_FOR_WIFI_NETWORKS)
                .put(RegisterWifiScanResultsListener.class, REGISTER_SCAN_RESULTS_READY_LISTENER)
                .put(UnregisterWifiScanResultsListener.class, DEREGISTER_SCAN_RESULTS_READY_LISTENER)
                .put(GetVisibleNetworksOperation.class, GET_VISIBLE_NETWORKS)
                .put(GetConfiguredNetworksOperation.class, GET_CONFIGURED_NETWORKS)
                .put(SaveNetworkOperation.class, SAVE_NETWORK)
                .put(ConnectToConfiguredNetworkOperation.class, CONNECT_TO_CONFIGURED_NETWORK)
                .put(DeleteConfiguredNetworkOperation.class, DELETE_CONFIGURED_NETWORK)
                .put(DeleteAllConfiguredNetworksOperation.class, DELETE_ALL_CONFIGURED_NETWORKS)
                .put(GetWifiConnectionDetailsOperation.class, GET_WIFI_CONNECTION_DETAILS)
                .put(StopProvisioningOperation.class, STOP_PROVISIONING)
                .put(RegisterWifiStateListener.class, REGISTER_WIFI_STATE_LISTENER)
                .put(UnregisterWifiStateListener.class, DEREGISTER_WIFI_STATE_LISTENER)
                .put(RegisterOftDeviceOperation.class, REGISTER_OFT_DEVICE)
                .put(RegisterWithCodeBasedLinkingOperation.class, REGISTER_WITH_CODE_BASED_LINKING)
                .put(GetRegistrationDetailsOperation.class, GET_REGISTRATION_DETAILS)
                .put(RegisterRegistrationStateChangeListener.class, REGISTER_REGISTRATION_LISTENER)
                .put(UnregisterRegistrationStateListener.class, DEREGISTER_REGISTRATION_LISTENER)
                .put(GetDeviceDetailsOperation.class, GET_DEVICE_DETAILS)
                .put(SaveCountryCodeOperation.class, SAVE_COUNTRY_CODE)
                .put(SaveRealmOperation.class, SAVE_REALM)
                .put(SetupEncryptionOperation.class, SETUP_SECURE_SESSION)
                .build();



        /**
         * The raw Class parameter accepts any class without a compile-time check, and any class
         * not registered in supportedOperationMap comes back as null.
         */
        public static SupportedOperation fromClass(Class clazz) {
             return supportedOperationMap.get(clazz);
        }
    }

    /**
     * Before attempting to resolve an Operation, we check to see if the remote operation's
     * required UUIDs in our constants class are found in the Remote Device's GATT Service.
     * MTU and connection priority updates are always considered supported.
     *
     * @param clazz the remote operation type being resolved.
     * @param gattServiceHelper Helper used to check the remote device's GATT characteristics.
     * @return True if the operation is supported.
     */
    private boolean isOperationSupportedOnRemoteDevice(Class<T> clazz, BluetoothGattServiceHelper gattServiceHelper) {
        // Class.equals compares the exact class, so a subclass of either operation is not
        // bypassed. These two are the only classes that reach the switch without an entry in
        // REMOTE_OPERATION_REQUIRED_CHARACTERISTIC_MAP.
        if(UpdateMtuOperation.class.equals(clazz) || UpdateConnectionPriorityOperation.class.equals(clazz)) {
            return true;
        }

        // This lookup is keyed by the exact requested class, like supportedOperationMap. The two
        // tables are kept separately, and a class must appear in both for getRemoteOperation to
        // build it.
        List<UUID> requiredUuids = OperationConstants.REMOTE_OPERATION_REQUIRED_CHARACTERISTIC_MAP.get(clazz);
        // A class absent from the constants table is treated as unsupported rather than as needing
        // no characteristics, so getRemoteOperation returns null for it.
        if(requiredUuids == null) {
            String.format(
                    "RemoteOperation (%s) not supported. Required UUID list missing",
                    clazz.getSimpleName());
            return false;
        }

        // Every listed UUID must be present on the peer, and checking stops at the first missing
        // one. For example, with a list [A, B] where the peer exposes A but not B, the loop checks
        // A, then B, and returns false. An empty list skips the loop and reports the operation as
        // supported.
        for(UUID uuid : requiredUuids) {
            if (!gattServiceHelper.characteristicIsSupported(uuid)) {
                String.format(
                        "RemoteOperation (%s) not supported. Required UUID(%s)",
                        clazz.getSimpleName(),
                        uuid);
                return false;
            }
        }

        // Reached only when the list was found and each UUID in it passed
        // characteristicIsSupported.
        return true;
    }

    /**
     *
     * @param clazz the remote operation type being resolved.
     * @param gattServiceHelper This helper is used to perform the Bluetooth LE GATT Operation required in
     *                          order to get the output that the Bluetooth Remote Operation will
     *                          be pushing back to the Bluetooth Client.
     * @param apiRequestExecutor apiRequestExecutor used to execute operations
     * @param executorService Executor service used to execute the operation asynchronously.
     * @param metricBuilder metric builder for provisioning workflow
     * @return the Bluetooth remote operation, or null if the operation is not supported.
     */
    public T getRemoteOperation(
            Class<T> clazz,
            BluetoothGattServiceHelper gattServiceHelper,
            ApiRequestExecutor apiRequestExecutor,
            ExecutorService executorService,
            WhisperJoinSetupAttemptMetrics metricBuilder) {
        // The support check runs before fromClass, so a class with no required-UUID entry returns
        // null here and never reaches the switch.
        if (!isOperationSupportedOnRemoteDevice(clazz, gattServiceHelper)) {
                // Null covers both a peer that lacks a required characteristic and a class missing
                // from the constants table, so callers must handle a null result rather than an
                // exception.
                return null;
        }

        // A class can pass the check, having a UUID entry whose characteristics all exist, and
        // still have no entry in supportedOperationMap. In that case fromClass returns null, and
        // switching on a null enum throws NullPointerException instead of returning null. Keeping
        // the two tables in step avoids this.
        switch(SupportedOperation.fromClass(clazz)) {
            case UPDATE_MTU:
                // Every case casts to T without a runtime check because T is erased. The cast
                // holds only if the constructed Bluetooth class is assignable to the class the
                // caller passed, and a mismatch shows up as a ClassCastException where the caller
                // uses the result. Each case passes the same four collaborators in the same order.
                return (T) new BluetoothUpdateMtuOperation(
                        gattServiceHelper, apiRequestExecutor, executorService, metricBuilder);
            case UPDATE_CONNECTION_PRIORITY:
                return (T) new BluetoothUpdateConnectionPriorityOperation(
                        gattServiceHelper, apiRequestExecutor, executorService, metricBuilder);
            // This case and every one after it is reached only after the required-characteristic
            // check passed for its generic class. The two cases above reach the switch without
            // that check.
            case SCAN_FOR_WIFI_NETWORKS:
                return (T) new BluetoothScanForWifiNetworksOperation(
                        gattServiceHelper, apiRequestExecutor, executorService, metricBuilder);
            // Register and deregister operations come back as separate new instances, and the
            // resolver keeps nothing that links them. Anything the two share reaches them only
            // through the four collaborators passed in.
            case REGISTER_SCAN_RESULTS_READY_LISTENER:
                return (T) new BluetoothRegisterWifiScanResultsReadyListener(
                        gattServiceHelper, apiRequestExecutor, executorService, metricBuilder);
            case DEREGISTER_SCAN_RESULTS_READY_LISTENER:
                return (T) new BluetoothUnregisterWifiScanResultsReadyListener(
                        gattServiceHelper, apiRequestExecutor, executorService, metricBuilder);
            case GET_VISIBLE_NETWORKS:
                return (T) new BluetoothGetVisibleNetworksOperation(
                        gattServiceHelper, apiRequestExecutor, executorService, metricBuilder);
            case GET_CONFIGURED_NETWORKS:
                return (T) new BluetoothGetConfiguredNetworksOperation(
                        gattServiceHelper, apiRequestExecutor, executorService, metricBuilder);
            case SAVE_NETWORK:
                return (T) new BluetoothSaveNetworkOperation(
                        gattServiceHelper, apiRequestExecutor, executorService, metricBuilder);
            case CONNECT_TO_CONFIGURED_NETWORK:
                return (T) new BluetoothConnectToConfiguredNetworkOperation(
                        gattServiceHelper, apiRequestExecutor, executorService, metricBuilder);
            case DELETE_CONFIGURED_NETWORK:
                return (T) new BluetoothDeleteConfiguredNetworkOperation(
                        gattServiceHelper, apiRequestExecutor, executorService, metricBuilder);
            case DELETE_ALL_CONFIGURED_NETWORKS:
                return (T) new BluetoothDeleteAllConfiguredNetworksOperation(
                        gattServiceHelper, apiRequestExecutor, executorService, metricBuilder);
            case GET_WIFI_CONNECTION_DETAILS:
                return (T) new BluetoothGetWifiConnectionDetailsOperation(
                        gattServiceHelper, apiRequestExecutor, executorService, metricBuilder);
            case STOP_PROVISIONING:
                return (T) new BluetoothStopProvisioningOperation(
                        gattServiceHelper, apiRequestExecutor, executorService, metricBuilder);
            case REGISTER_WIFI_STATE_LISTENER:
                return (T) new BluetoothRegisterWifiStateListener(
                        gattServiceHelper, apiRequestExecutor, executorService, metricBuilder);
            case DEREGISTER_WIFI_STATE_LISTENER:
                return (T) new BluetoothUnregisterWifiStateListener(
                        gattServiceHelper, apiRequestExecutor, executorService, metricBuilder);
            case REGISTER_OFT_DEVICE:
                return (T) new BluetoothRegisterOftDeviceOperation(
                        gattServiceHelper, apiRequestExecutor, executorService, metricBuilder);
            case REGISTER_WITH_CODE_BASED_LINKING:
                return (T) new BluetoothRegisterWithCodeBasedLinkingOperation(
                        gattServiceHelper, apiRequestExecutor, executorService, metricBuilder);
            case GET_REGISTRATION_DETAILS:
                return (T) new BluetoothGetRegistrationDetailsOperation(
                        gattServiceHelper, apiRequestExecutor, executorService, metricBuilder);
            case REGISTER_REGISTRATION_LISTENER:
                return (T) new BluetoothRegisterRegistrationStateChangeListener(
                        gattServiceHelper, apiRequestExecutor, executorService, metricBuilder);
            case DEREGISTER_REGISTRATION_LISTENER:
                return (T) new BluetoothUnregisterRegistrationStateListener(
                        gattServiceHelper, apiRequestExecutor, executorService, metricBuilder);
            case GET_DEVICE_DETAILS:
                return (T) new BluetoothGetDeviceDetailsOperation(
                        gattServiceHelper, apiRequestExecutor, executorService, metricBuilder);
            case SAVE_COUNTRY_CODE:
                return (T) new BluetoothSaveCountryCodeOperation(
                        gattServiceHelper, apiRequestExecutor, executorService, metricBuilder);
            case SAVE_REALM:
                return (T) new BluetoothSaveRealmOperation(
                        gattServiceHelper, apiRequestExecutor, executorService, metricBuilder);
            // The constant name differs from both the generic class and the Bluetooth class it
            // links, so trace this mapping by SetupEncryptionOperation in supportedOperationMap
            // rather than by name.
            case SETUP_SECURE_SESSION:
                return (T) new BluetoothSetupEncryptionOperation(
                        gattServiceHelper, apiRequestExecutor, executorService, metricBuilder);

            // Reached only for a constant that has no case above. Every current constant has a
            // case, so with the enum as it stands this branch does not run.
            default:
                return null;
        }
    }
}
