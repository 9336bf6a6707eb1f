/*
 * Holds the fixed Bluetooth LE GATT tables and limits used by WhisperJoin provisioning, built once
 * when the class is first loaded and shared as static state. Each WhisperRemoteOperation is tied
 * through REMOTE_OPERATION_MAP to one ApiRequestConfig naming a request characteristic, a response
 * characteristic, an optional response-data characteristic (null when absent) and a 60_000L value.
 * A second map keyed by operation class lists every characteristic UUID that class needs, and a
 * third ties each of four service endpoint types to its service UUID. Every collection is a Guava
 * immutable type, so callers can read them concurrently, but any put, add or remove throws
 * UnsupportedOperationException. Guava's map builder also throws on a repeated key when build()
 * runs, which would fail class initialization.
 */
package com.amazon.whisperjoin.provisioning.constants;

import com.amazon.whisperjoin.provisioning.ServiceEndpoint;
import com.amazon.whisperjoin.provisioning.bluetooth.request.pojos.ApiRequestConfig;
import com.amazon.whisperjoin.provisioning.dash.operations.SaveCountryCodeOperation;
import com.amazon.whisperjoin.provisioning.dash.operations.SaveRealmOperation;
import com.amazon.whisperjoin.provisioning.identity.operations.GetDeviceDetailsOperation;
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
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Includes constants relating to WhisperJoin operations.
 */
public class OperationConstants {

    /**
     * The expected input parameter for GATT Operations which do not require input data.
     */
    public static final Object EMPTY_INPUT = new Object();

    /**
     * Max size allowed for any byte[] characteristic.
     */
    public static final int GATT_CHARACTERISTIC_VALUE_LENGTH_LIMIT = 512;

    /**
     * Result code used when a GATT operation fails and the exact device error is unknown.
     */
    public static final int OPERATION_FAILED_UNKNOWN_DEVICE_ERROR = -1;

    /**
     * Device names that identify Dash family devices.
     */
    public static final Set<String> DASH_FAMILY_DEVICE_NAMES = ImmutableSet.of("Avocado", "AmznDash", "DashButton");

    /**
     * Maps WhisperRemoteOperations to RequestCharacteristics, ResponseCharacteristics, and
     * ResponseDataCharacteristics.
     */
    public static final Map<WhisperRemoteOperation, ApiRequestConfig> REMOTE_OPERATION_MAP =
            ImmutableMap.<WhisperRemoteOperation, ApiRequestConfig>builder()
                    .put(
                            WhisperRemoteOperation.SCAN_FOR_WIFI_NETWORKS,
                            new ApiRequestConfig(
                                    BluetoothConstants.SCAN_WIFI_NETWORKS_REQ_UUID,
                                    BluetoothConstants.SCAN_WIFI_NETWORKS_RESP_UUID,
                                    null,
                                    60_000L))
                    .put(
                            WhisperRemoteOperation.GET_WIFI_CONNECTION_DETAILS,
                            new ApiRequestConfig(
                                    BluetoothConstants.REFRESH_WIFI_CONNECTION_STATE_REQ_UUID,
                                    BluetoothConstants.REFRESH_WIFI_CONNECTION_STATE_RESP_UUID,
                                    BluetoothConstants.WIFI_CONNECTION_STATE_UUID,
                                    60_000L))
                    .put(
                            WhisperRemoteOperation.GET_REGISTRATION_DETAILS,
                            new ApiRequestConfig(
                                    BluetoothConstants.REFRESH_REGISTRATION_STATE_REQ_UUID,
                                    BluetoothConstants.REFRESH_REGISTRATION_STATE_RESP_UUID,
                                    BluetoothConstants.REGISTRATION_STATE_UUID,
                                    60_000L))
                    .put(
                            WhisperRemoteOperation.REFRESH_VISIBLE_NETWORKS,
                            new ApiRequestConfig(
                                    BluetoothConstants.REFRESH_VISIBLE_NETWORK_LIST_REQUEST_UUID,
                                    BluetoothConstants.REFRESH_VISIBLE_NETWORK_LIST_STATUS_UUID,
                                    null,
                                    60_000L))
                    .put(
                            WhisperRemoteOperation.GET_VISIBLE_NETWORK,
                            new ApiRequestConfig(
                                    BluetoothConstants.GET_VISIBLE_WIFI_NETWORK_INDEX_REQ_UUID,
                                    BluetoothConstants.GET_VISIBLE_WIFI_NETWORK_INDEX_RESP_UUID,
                                    BluetoothConstants.GET_VISIBLE_WIFI_NETWORKS_INDEX_RESP_DATA_UUID,
                                    60_000L))
                    .put(
                            WhisperRemoteOperation.SAVE_NETWORK,
                            new ApiRequestConfig(
                                    BluetoothConstants.SAVE_WIFI_NETWORK_REQ_UUID,
                                    BluetoothConstants.SAVE_WIFI_NETWORK_RESP_UUID,
                                    null,
                                    60_000L))
                    .put(
                            WhisperRemoteOperation.REFRESH_CONFIGURED_NETWORKS,
                            new ApiRequestConfig(
                                    BluetoothConstants.REFRESH_CONFIGURED_NETWORK_LIST_REQ_UUID,
                                    BluetoothConstants.REFRESH_CONFIGURED_NETWORK_LIST_RESP_UUID,
                                    null,
                                    60_000L))
                    .put(
                            WhisperRemoteOperation.GET_CONFIGURED_NETWORK,
                            new ApiRequestConfig(
                                    BluetoothConstants.GET_CONFIGURED_WIFI_NETWORK_INDEX_REQ_UUID,
                                    BluetoothConstants.GET_CONFIGURED_WIFI_NETWORK_INDEX_RESP_UUID,
                                    BluetoothConstants.GET_CONFIGURED_WIFI_NETWORK_INDEX_RESP_DATA_UUID,
                                    60_000L))
                    .put(
                            WhisperRemoteOperation.CONNECT_TO_CONFIGURED_NETWORK,
                            new ApiRequestConfig(
                                    BluetoothConstants.CONNECT_TO_CONFIGURED_NETWORK_REQ_UUID,
                                    BluetoothConstants.CONNECT_TO_CONFIGURED_NETWORK_RESP_UUID,
                                    null,
                                    60_000L))
                    .put(
                            WhisperRemoteOperation.DELETE_CONFIGURED_NETWORK,
                            new ApiRequestConfig(
                                    BluetoothConstants.REMOVE_CONFIGURED_NETWORK_REQ_UUID,
                                    BluetoothConstants.REMOVE_CONFIGURED_NETWORK_RESP_UUID,
                                    null,
                                    60_000L))
                    .put(
                            WhisperRemoteOperation.DELETE_ALL_CONFIGURED_NETWORKS,
                            new ApiRequestConfig(
                                    BluetoothConstants.REMOVE_CONFIGURED_NETWORK_REQ_UUID,
                                    BluetoothConstants.REMOVE_CONFIGURED_NETWORK_RESP_UUID,
                                    null,
                                    60_000L))
                    .put(
                            WhisperRemoteOperation.REGISTER_OFT_DEVICE,
                            new ApiRequestConfig(
                                    BluetoothConstants.REGISTER_OFT_DEVICE_REQ_UUID,
                                    BluetoothConstants.REGISTER_OFT_DEVICE_RESP_UUID,
                                    null,
                                    60_000L))
                    .put(
                            WhisperRemoteOperation.REGISTER_WITH_CODE_BASED_LINKING,
                            new ApiRequestConfig(
                                    BluetoothConstants.REGISTER_WITH_CBL_REQ_UUID,
                                    BluetoothConstants.REGISTER_WITH_CBL_RESP_UUID,
                                    null,
                                    60_000L))
                    .put(
                            WhisperRemoteOperation.STOP_PROVISIONING,
                            new ApiRequestConfig(
                                    BluetoothConstants.STOP_PROVISIONING_REQ_UUID,
                                    BluetoothConstants.STOP_PROVISIONING_RESP_UUID,
                                    null,
                                    60_000L))
                    .put(
                            WhisperRemoteOperation.SAVE_COUNTRY_CODE,
                            new ApiRequestConfig(
                                    BluetoothConstants.SAVE_COUNTRY_CODE_REQ_UUID,
                                    BluetoothConstants.SAVE_COUNTRY_CODE_RESP_UUID,
                                    null,
                                    60_000L))
                    .put(
                            WhisperRemoteOperation.SAVE_REALM,
                            new ApiRequestConfig(
                                    BluetoothConstants.SAVE_REALM_REQ_UUID,
                                    BluetoothConstants.SAVE_REALM_RESP_UUID,
                                    null,
                                    60_000L))
                    .put(
                            WhisperRemoteOperation.SETUP_SECURE_SESSION,
                            new ApiRequestConfig(
                                    BluetoothConstants.ECDH_PUBLIC_KEY_EXCHANGE_REQ_UUID,
                                    BluetoothConstants.ECDH_PUBLIC_KEY_EXCHANGE_RESP_UUID,
                                    BluetoothConstants.ECDH_PUBLIC_KEY_EXCHANGE_RESP_DATA_UUID,
                                    60_000L))
                    .build();

    /**
     * Maps service endpoints to their BLE UUID.
     */
    public static final Map<ServiceEndpoint.Type, UUID> SERVICE_ENDPOINT_UUID_MAP = ImmutableMap.of(
            ServiceEndpoint.Type.WIFI_CONFIGURATION_SERVICE, BluetoothConstants.WIFI_MANAGEMENT_SERVICE_UUID,
            ServiceEndpoint.Type.REGISTRATION_SERVICE, BluetoothConstants.DEVICE_REGISTRATION_SERVICE_UUID,
            ServiceEndpoint.Type.DEVICE_INFORMATION_SERVICE, BluetoothConstants.DEVICE_INFORMATION_SERVICE_UUID,
            ServiceEndpoint.Type.DASH_CONFIGURATION_SERVICE, BluetoothConstants.DASH_CONFIGURATION_SERVICE_UUID
    );

    /**
     * Maps GATT operations to the characteristic UUIDs they require.
     */
    public static final Map<Class, List<UUID>> REMOTE_OPERATION_REQUIRED_CHARACTERISTIC_MAP =
            ImmutableMap.<Class, List<UUID>>builder()
                    .put(
                            SetupEncryptionOperation.class,
                            ImmutableList.of(
                                    BluetoothConstants.ENCRYPTION_CAPABILITIES_UUID,
                                    BluetoothConstants.ECDH_PUBLIC_KEY_EXCHANGE_REQ_UUID,
                                    BluetoothConstants.ECDH_PUBLIC_KEY_EXCHANGE_RESP_UUID,
                                    BluetoothConstants.ECDH_PUBLIC_KEY_EXCHANGE_RESP_DATA_UUID))
                    .put(
                            ScanForWifiNetworksOperation.class,
                            ImmutableList.of(
                                    BluetoothConstants.SCAN_WIFI_NETWORKS_REQ_UUID,
                                    BluetoothConstants.SCAN_WIFI_NETWORKS_RESP_UUID,
                                    BluetoothConstants.SCAN_WIFI_NETWORKS_RESULTS_READY_UUID))
                    .put(
                            GetVisibleNetworksOperation.class,
                            ImmutableList.of(
                                    BluetoothConstants.REFRESH_VISIBLE_NETWORK_LIST_REQUEST_UUID,
                                    BluetoothConstants.REFRESH_VISIBLE_NETWORK_LIST_STATUS_UUID,
                                    BluetoothConstants.NUM_VISIBLE_NETWORKS_UUID,
                                    BluetoothConstants.GET_VISIBLE_WIFI_NETWORK_INDEX_REQ_UUID,
                                    BluetoothConstants.GET_VISIBLE_WIFI_NETWORK_INDEX_RESP_UUID,
                                    BluetoothConstants.GET_VISIBLE_WIFI_NETWORKS_INDEX_RESP_DATA_UUID))
                    .put(
                            SaveNetworkOperation.class,
                            ImmutableList.of(
                                    BluetoothConstants.SAVE_WIFI_NETWORK_REQ_UUID,
                                    BluetoothConstants.SAVE_WIFI_NETWORK_RESP_UUID))
                    .put(
                            GetConfiguredNetworksOperation.class,
                            ImmutableList.of(
                                    BluetoothConstants.REFRESH_CONFIGURED_NETWORK_LIST_REQ_UUID,
                                    BluetoothConstants.REFRESH_CONFIGURED_NETWORK_LIST_RESP_UUID,
                                    BluetoothConstants.NUM_CONFIGURED_NETWORKS_UUID,
                                    BluetoothConstants.GET_CONFIGURED_WIFI_NETWORK_INDEX_REQ_UUID,
                                    BluetoothConstants.GET_CONFIGURED_WIFI_NETWORK_INDEX_RESP_UUID,
                                    BluetoothConstants.GET_CONFIGURED_WIFI_NETWORK_INDEX_RESP_DATA_UUID))
                    .put(
                            ConnectToConfiguredNetworkOperation.class,
                            ImmutableList.of(
                                    BluetoothConstants.CONNECT_TO_CONFIGURED_NETWORK_REQ_UUID,
                                    BluetoothConstants.CONNECT_TO_CONFIGURED_NETWORK_RESP_UUID))
                    .put(
                            DeleteConfiguredNetworkOperation.class,
                            ImmutableList.of(
                                    BluetoothConstants.REMOVE_CONFIGURED_NETWORK_REQ_UUID,
                                    BluetoothConstants.REMOVE_CONFIGURED_NETWORK_RESP_UUID))
                    .put(
                            DeleteAllConfiguredNetworksOperation.class,
                            ImmutableList.of(
                                    BluetoothConstants.REMOVE_CONFIGURED_NETWORK_REQ_UUID,
                                    BluetoothConstants.REMOVE_CONFIGURED_NETWORK_RESP_UUID))
                    .put(
                            GetWifiConnectionDetailsOperation.class,
                            ImmutableList.of(
                                    BluetoothConstants.REFRESH_WIFI_CONNECTION_STATE_REQ_UUID,
                                    BluetoothConstants.REFRESH_WIFI_CONNECTION_STATE_RESP_UUID,
                                    BluetoothConstants.WIFI_CONNECTION_STATE_UUID))
                    .put(
                            StopProvisioningOperation.class,
                            ImmutableList.of(
                                    BluetoothConstants.STOP_PROVISIONING_REQ_UUID,
                                    BluetoothConstants.STOP_PROVISIONING_RESP_UUID))
                    .put(
                            RegisterWifiStateListener.class,
                            ImmutableList.of(BluetoothConstants.WIFI_CONNECTION_STATE_UUID))
                    .put(
                            UnregisterWifiStateListener.class,
                            ImmutableList.of(BluetoothConstants.WIFI_CONNECTION_STATE_UUID))
                    .put(
                            RegisterWifiScanResultsListener.class,
                            ImmutableList.of(BluetoothConstants.SCAN_WIFI_NETWORKS_RESULTS_READY_UUID))
                    .put(
                            UnregisterWifiScanResultsListener.class,
                            ImmutableList.of(BluetoothConstants.SCAN_WIFI_NETWORKS_RESULTS_READY_UUID))
                    .put(
                            RegisterOftDeviceOperation.class,
                            ImmutableList.of(
                                    BluetoothConstants.REGISTER_OFT_DEVICE_REQ_UUID,
                                    BluetoothConstants.REGISTER_OFT_DEVICE_RESP_UUID))
                    .put(
                            RegisterWithCodeBasedLinkingOperation.class,
                            ImmutableList.of(
                                    BluetoothConstants.REGISTER_WITH_CBL_REQ_UUID,
                                    BluetoothConstants.REGISTER_WITH_CBL_RESP_UUID))
                    .put(
                            GetRegistrationDetailsOperation.class,
                            ImmutableList.of(
                                    BluetoothConstants.REFRESH_REGISTRATION_STATE_REQ_UUID,
                                    BluetoothConstants.REFRESH_REGISTRATION_STATE_RESP_UUID,
                                    BluetoothConstants.REGISTRATION_STATE_UUID))
                    .put(
                            GetDeviceDetailsOperation.class,
                            ImmutableList.of(
                                    BluetoothConstants.DEVICE_MANUFACTURER_NAME_UUID,
                                    BluetoothConstants.DEVICE_MODEL_NUMBER_UUID,
                                    BluetoothConstants.DEVICE_SERIAL_NUMBER_UUID,
                                    BluetoothConstants.DEVICE_HARDWARE_REVISION_UUID,
                                    BluetoothConstants.DEVICE_FIRMWARE_REVISION_UUID))
                    .put(
                            RegisterRegistrationStateChangeListener.class,
                            ImmutableList.of(BluetoothConstants.REGISTRATION_STATE_UUID))
                    .put(
                            UnregisterRegistrationStateListener.class,
                            ImmutableList.of(BluetoothConstants.REGISTRATION_STATE_UUID))
                    .put(
                            SaveCountryCodeOperation.class,
                            ImmutableList.of(
                                    BluetoothConstants.SAVE_COUNTRY_CODE_REQ_UUID,
                                    BluetoothConstants.SAVE_COUNTRY_CODE_RESP_UUID))
                    .put(
                            SaveRealmOperation.class,
                            ImmutableList.of(
                                    BluetoothConstants.SAVE_REALM_REQ_UUID,
                                    BluetoothConstants.SAVE_REALM_RESP_UUID))
                    .build();

    /*
     * Defined Whisper remote operations.
     */
    public enum WhisperRemoteOperation {
        /**
         * Uses the SCAN_WIFI_NETWORKS request and response pair with no response-data
         * characteristic. ScanForWifiNetworksOperation's required list adds
         * SCAN_WIFI_NETWORKS_RESULTS_READY_UUID, which no ApiRequestConfig names. The register and
         * unregister scan-results listener classes list only that one UUID. Every constant here
         * has exactly one entry in REMOTE_OPERATION_MAP, so a new constant needs a new put call,
         * or REMOTE_OPERATION_MAP.get returns null for it.
         */
        SCAN_FOR_WIFI_NETWORKS,
        /**
         * Sends on the refresh-Wi-Fi-connection-state request and waits on its response, then has
         * WIFI_CONNECTION_STATE_UUID as response data. That same UUID is the only entry required
         * by RegisterWifiStateListener and UnregisterWifiStateListener. Changing it here without
         * changing those lists would leave the listeners pointing at a different characteristic
         * than the one this operation reads.
         */
        GET_WIFI_CONNECTION_DETAILS,
        /**
         * Mirrors the Wi-Fi connection-details entry for registration: refresh-registration-state
         * request and response, with REGISTRATION_STATE_UUID as response data. The registration
         * state change listener classes require only that data UUID.
         * GetRegistrationDetailsOperation requires all three UUIDs, in the same order as this
         * ApiRequestConfig.
         */
        GET_REGISTRATION_DETAILS,
        /**
         * Pairs REFRESH_VISIBLE_NETWORK_LIST_REQUEST_UUID with a STATUS characteristic rather than
         * a RESP one, with no response data. GetVisibleNetworksOperation's required list puts this
         * pair first, then NUM_VISIBLE_NETWORKS_UUID, then the three index UUIDs of
         * GET_VISIBLE_NETWORK. That operation class therefore needs both remote operations plus a
         * count characteristic that no ApiRequestConfig names.
         */
        REFRESH_VISIBLE_NETWORKS,
        /**
         * Uses the visible-network index request and response, with
         * GET_VISIBLE_WIFI_NETWORKS_INDEX_RESP_DATA_UUID as response data. Together with
         * REFRESH_VISIBLE_NETWORKS, these three UUIDs complete the six that
         * GetVisibleNetworksOperation requires.
         */
        GET_VISIBLE_NETWORK,
        /**
         * Uses only the SAVE_WIFI_NETWORK request and response pair, with null response data.
         * SaveNetworkOperation's required list holds exactly these two UUIDs.
         */
        SAVE_NETWORK,
        /**
         * The configured-network counterpart of REFRESH_VISIBLE_NETWORKS, using the
         * REFRESH_CONFIGURED_NETWORK_LIST request and response with no data.
         * GetConfiguredNetworksOperation requires this pair, NUM_CONFIGURED_NETWORKS_UUID and the
         * three index UUIDs of GET_CONFIGURED_NETWORK, six in all.
         */
        REFRESH_CONFIGURED_NETWORKS,
        /**
         * Uses the configured-network index request and response, with
         * GET_CONFIGURED_WIFI_NETWORK_INDEX_RESP_DATA_UUID as response data. The
         * configured-network index request, response and data characteristics are distinct from
         * the visible-network ones, so the two lists use separate index characteristics.
         */
        GET_CONFIGURED_NETWORK,
        /**
         * Maps to the REMOVE_CONFIGURED_NETWORK request and response pair with null response data.
         * DeleteConfiguredNetworkOperation requires that same pair.
         */
        DELETE_CONFIGURED_NETWORK,
        /**
         * Holds a separate ApiRequestConfig instance with the same UUIDs, the same null data and
         * the same value as DELETE_CONFIGURED_NETWORK. Looking up either constant gives equal
         * characteristics, so the map alone does not tell the two operations apart.
         * DeleteAllConfiguredNetworksOperation also requires the same two UUIDs as the
         * single-delete class.
         */
        DELETE_ALL_CONFIGURED_NETWORKS,
        /**
         * Uses the CONNECT_TO_CONFIGURED_NETWORK request and response with no data. In
         * REMOTE_OPERATION_MAP this entry is put before the two delete entries, although it is
         * declared after them here. ImmutableMap iterates in insertion order, so iterating the map
         * and iterating values() give different sequences.
         */
        CONNECT_TO_CONFIGURED_NETWORK,
        /**
         * Uses the REGISTER_OFT_DEVICE request and response pair with null response data.
         * RegisterOftDeviceOperation's required list holds exactly those two UUIDs.
         */
        REGISTER_OFT_DEVICE,
        /**
         * Uses the REGISTER_WITH_CBL request and response pair, with no response-data
         * characteristic. RegisterWithCodeBasedLinkingOperation requires the same two UUIDs.
         */
        REGISTER_WITH_CODE_BASED_LINKING,
        /**
         * Uses the STOP_PROVISIONING request and response pair with null response data.
         * StopProvisioningOperation requires exactly that pair.
         */
        STOP_PROVISIONING,
        /**
         * Uses the SAVE_COUNTRY_CODE request and response pair, with no data. It is required by
         * SaveCountryCodeOperation, which is imported from the dash operations package, as is
         * SaveRealmOperation.
         */
        SAVE_COUNTRY_CODE,
        /**
         * Uses the SAVE_REALM request and response pair with null response data.
         * SaveRealmOperation's required list holds the same two UUIDs.
         */
        SAVE_REALM,
        /**
         * Uses the ECDH public key exchange request, response and response-data characteristics.
         * SetupEncryptionOperation requires these three after ENCRYPTION_CAPABILITIES_UUID, which
         * appears in no ApiRequestConfig, so that class needs one characteristic beyond this
         * remote operation's three.
         */
        SETUP_SECURE_SESSION
    }
}
