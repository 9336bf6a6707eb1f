/*
 * Builds every UUID the provisioning code uses from a short id. sig places the id into the
 * Bluetooth base UUID, and provisioning places it into a fixed private base. Each constant
 * therefore differs from its neighbours only in the first eight hex digits.
 */
package com.amazon.whisperjoin.provisioning.constants;

import java.util.UUID;

/**
 * GATT services and characteristics of a provisionable device. The device information service,
 * its characteristics and the client characteristic configuration descriptor are the Bluetooth
 * SIG's; the provisioning ones share one base UUID and differ in their first 32 bits.
 */
public final class BluetoothConstants {

    /**
     * Private constructor: the class only holds constants and is never instantiated.
     */
    private BluetoothConstants() {
    }

    /**
     * Places a 16-bit assigned number into the Bluetooth base UUID; for example, 0x2a29 is
     * formatted as 00002a29 and gives 00002a29-0000-1000-8000-00805f9b34fb.
     */
    private static UUID sig(int id) {
        // %08x writes the id as lower-case hex padded with zeros to eight digits, exactly the
        // first field of a UUID string. An int never needs more than eight hex digits, so the
        // result always parses.
        return UUID.fromString(String.format("%08x-0000-1000-8000-00805f9b34fb", id));
    }

    /**
     * Same scheme on the device's own base; for example, 0x0100 gives
     * 00000100-5a1e-4c8d-9b27-6e0f3d4a2c71.
     */
    private static UUID provisioning(int id) {
        return UUID.fromString(String.format("%08x-5a1e-4c8d-9b27-6e0f3d4a2c71", id));
    }

    /**
     * These field initializers call static methods declared above. Static methods do not depend on
     * initialization order, so moving these fields does not break them.
     */
    public static final UUID DEVICE_INFORMATION_SERVICE_UUID = sig(0x180a);
    public static final UUID DEVICE_MANUFACTURER_NAME_UUID = sig(0x2a29);
    public static final UUID DEVICE_MODEL_NUMBER_UUID = sig(0x2a24);
    public static final UUID DEVICE_SERIAL_NUMBER_UUID = sig(0x2a25);
    public static final UUID DEVICE_HARDWARE_REVISION_UUID = sig(0x2a27);
    public static final UUID DEVICE_FIRMWARE_REVISION_UUID = sig(0x2a26);
    /**
     * Writing this standard descriptor on a characteristic is how GATT switches notifications on
     * for it.
     */
    public static final UUID CLIENT_CHARACTERISTIC_CONFIGURATION_DESCRIPTOR_UUID = sig(0x2902);

    /**
     * The five service ids run from 0x0100 to 0x0104. Characteristic ids continue from 0x0105 to
     * 0x012d with no gaps, so a new id must not reuse any of them; the next free one is 0x012e.
     */
    public static final UUID DEVICE_PROVISIONING_SERVICE_UUID = provisioning(0x0100);
    public static final UUID WIFI_MANAGEMENT_SERVICE_UUID = provisioning(0x0101);
    public static final UUID DEVICE_REGISTRATION_SERVICE_UUID = provisioning(0x0102);
    public static final UUID DASH_CONFIGURATION_SERVICE_UUID = provisioning(0x0103);
    public static final UUID SECURE_SESSION_SERVICE_UUID = provisioning(0x0104);
    public static final UUID SCAN_WIFI_NETWORKS_REQ_UUID = provisioning(0x0105);
    public static final UUID SCAN_WIFI_NETWORKS_RESP_UUID = provisioning(0x0106);
    public static final UUID SCAN_WIFI_NETWORKS_RESULTS_READY_UUID = provisioning(0x0107);
    public static final UUID REFRESH_VISIBLE_NETWORK_LIST_REQUEST_UUID = provisioning(0x0108);
    public static final UUID REFRESH_VISIBLE_NETWORK_LIST_STATUS_UUID = provisioning(0x0109);
    public static final UUID NUM_VISIBLE_NETWORKS_UUID = provisioning(0x010a);
    public static final UUID GET_VISIBLE_WIFI_NETWORK_INDEX_REQ_UUID = provisioning(0x010b);
    public static final UUID GET_VISIBLE_WIFI_NETWORK_INDEX_RESP_UUID = provisioning(0x010c);
    public static final UUID GET_VISIBLE_WIFI_NETWORKS_INDEX_RESP_DATA_UUID = provisioning(0x010d);
    public static final UUID SAVE_WIFI_NETWORK_REQ_UUID = provisioning(0x010e);
    public static final UUID SAVE_WIFI_NETWORK_RESP_UUID = provisioning(0x010f);
    public static final UUID REFRESH_CONFIGURED_NETWORK_LIST_REQ_UUID = provisioning(0x0110);
    public static final UUID REFRESH_CONFIGURED_NETWORK_LIST_RESP_UUID = provisioning(0x0111);
    public static final UUID NUM_CONFIGURED_NETWORKS_UUID = provisioning(0x0112);
    public static final UUID GET_CONFIGURED_WIFI_NETWORK_INDEX_REQ_UUID = provisioning(0x0113);
    public static final UUID GET_CONFIGURED_WIFI_NETWORK_INDEX_RESP_UUID = provisioning(0x0114);
    public static final UUID GET_CONFIGURED_WIFI_NETWORK_INDEX_RESP_DATA_UUID = provisioning(0x0115);
    public static final UUID CONNECT_TO_CONFIGURED_NETWORK_REQ_UUID = provisioning(0x0116);
    public static final UUID CONNECT_TO_CONFIGURED_NETWORK_RESP_UUID = provisioning(0x0117);
    public static final UUID REMOVE_CONFIGURED_NETWORK_REQ_UUID = provisioning(0x0118);
    public static final UUID REMOVE_CONFIGURED_NETWORK_RESP_UUID = provisioning(0x0119);
    public static final UUID REFRESH_WIFI_CONNECTION_STATE_REQ_UUID = provisioning(0x011a);
    public static final UUID REFRESH_WIFI_CONNECTION_STATE_RESP_UUID = provisioning(0x011b);
    public static final UUID WIFI_CONNECTION_STATE_UUID = provisioning(0x011c);
    public static final UUID STOP_PROVISIONING_REQ_UUID = provisioning(0x011d);
    public static final UUID STOP_PROVISIONING_RESP_UUID = provisioning(0x011e);
    public static final UUID REGISTER_OFT_DEVICE_REQ_UUID = provisioning(0x011f);
    public static final UUID REGISTER_OFT_DEVICE_RESP_UUID = provisioning(0x0120);
    public static final UUID REGISTER_WITH_CBL_REQ_UUID = provisioning(0x0121);
    public static final UUID REGISTER_WITH_CBL_RESP_UUID = provisioning(0x0122);
    public static final UUID REFRESH_REGISTRATION_STATE_REQ_UUID = provisioning(0x0123);
    public static final UUID REFRESH_REGISTRATION_STATE_RESP_UUID = provisioning(0x0124);
    public static final UUID REGISTRATION_STATE_UUID = provisioning(0x0125);
    public static final UUID SAVE_COUNTRY_CODE_REQ_UUID = provisioning(0x0126);
    public static final UUID SAVE_COUNTRY_CODE_RESP_UUID = provisioning(0x0127);
    public static final UUID SAVE_REALM_REQ_UUID = provisioning(0x0128);
    public static final UUID SAVE_REALM_RESP_UUID = provisioning(0x0129);
    /**
     * Stands alone with no request or response partner. The key exchange after it uses a request,
     * response and data trio like the network index lookups.
     */
    public static final UUID ENCRYPTION_CAPABILITIES_UUID = provisioning(0x012a);
    public static final UUID ECDH_PUBLIC_KEY_EXCHANGE_REQ_UUID = provisioning(0x012b);
    public static final UUID ECDH_PUBLIC_KEY_EXCHANGE_RESP_UUID = provisioning(0x012c);
    public static final UUID ECDH_PUBLIC_KEY_EXCHANGE_RESP_DATA_UUID = provisioning(0x012d);
}
