/*
 * Exception type for BLE failures that pairs a RalroraBleErrorCode with a message, so callers can
 * read getErrorCode to tell failure kinds apart.
 */
package com.ralrora.home.sdk.bluetooth.error;

/**
 * Custom BLE error carrying a {@link RalroraBleErrorCode} and a message.
 */
public class BleError extends Exception {

    public enum RalroraBleErrorCode{
        LOCK_NOT_REACHABLE,
        LOCK_SCAN_TIMEOUT,
        UNABLE_TO_PARSE_LOCK_RESPONSE,
        BLE_COMMUNICATION_FAILED,
        BLE_AUTHORIZATION_FAILED,
        BLE_TIMEOUT,
        OPERATION_FAILED,
        WRONG_PROGRAMMING_CODE,
        CONFIGURE_LOCK_FAILED,
        FAILED_TO_SEND_PAYLOAD0,
        FAILED_TO_CONFIGURE_WIFI_CREDENTIALS,
        INVALID_WIFI_CREDENTIALS,
        LOCK_FAILED_TO_CONNECT_TO_CLOUD,
        FAILED_TO_READ_CONNECTED_WIFI_INFO,
        FAILED_TO_READ_JITR_STATUS,
        FAILED_TO_SCAN_WIFI_NETWORKS,
        FAILED_TO_INITIATE_SCAN_FOR_WIFI,
        PAIRING_FAILED
    }

    private final String mExceptionMessage;
    private final RalroraBleErrorCode mErrorCode;

    /**
     * The message is kept in a field rather than passed to super, and getMessage is overridden to
     * return it, so Throwable's own message stays null.
     */
    public BleError(RalroraBleErrorCode errorCode, String message) {
        mExceptionMessage = message;
        mErrorCode = errorCode;
    }

    public RalroraBleErrorCode getErrorCode() {
        return mErrorCode;
    }

    @Override
    public String getMessage() {
        return mExceptionMessage;
    }

    /**
     * Returns only the message, without class name or code, so logs show just the text; a null
     * message yields null.
     */
    @Override
    public String toString() {
        return mExceptionMessage;
    }
}
