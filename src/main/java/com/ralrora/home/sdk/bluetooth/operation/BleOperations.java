package com.ralrora.home.sdk.bluetooth.operation;

/**
 * The request a {@link SenseBlePeripheral} has sent and waits for the answer to. FAILURE ends an
 * operation.
 */
public enum BleOperations {
    UNSECURE_CONNECTION_REQUEST,
    PAIRING_START,
    SEND_CLIENT_COMMITMENT,
    SECURE_CONNECTION_REQUEST,
    EXTEND_SAT,
    AUTHORIZE_CAT,
    ACCESS_CONTROL_CLAIM,
    ACCESS_CONTROL_CLAIM_COMPLETE,
    SET_TIMEZONE,
    SET_DST_TIMES,
    REQUEST_SERIAL_NUMBER,
    REQUEST_MODEL_NAME,
    DELETE_LOCK,
    REQUEST_ACCESS_POINT_PARAMS,
    READ_JITR_STATUS,
    START_WIFI_SCAN,
    CHECK_SCAN_IN_PROGRESS,
    READ_WIFI_NETWORK,
    SEND_PAYLOAD0,
    CONFIGURE_WIFI,
    FAILURE
}
