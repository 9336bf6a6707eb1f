/*
 * Wraps BLE failures as RalroraError values whose code is a RalroraBleErrorCode. Ints given to the
 * constructor or setErrorCode are turned into a constant by looking up their ordinal, and
 * errorCode() turns the constant back into its ordinal. An int with no matching constant becomes
 * UNKNOWN, so the stored code can differ from the one passed in.
 */
package com.ralrora.denali.service.error;

import android.util.SparseArray;

/**
 * Error raised for BLE operations. The numeric code is the ordinal of RalroraBleErrorCode, so
 * reordering or inserting constants changes the number every code maps to.
 */
public class RalroraBleError extends RalroraError {
    public enum RalroraBleErrorCode {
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
        PAIRING_FAILED,
        MALFORMED_INPUT,
        UNKNOWN;

        /**
         * Filled once by the static block with every constant keyed by its ordinal, and only read
         * after that.
         */
        private static SparseArray<RalroraBleErrorCode> map = new SparseArray<>();
        static {
            for (RalroraBleErrorCode type : RalroraBleErrorCode.values()) {
                map.put(type.ordinal(), type);
            }
        }
        /**
         * A negative or out-of-range value finds no entry and maps to UNKNOWN: fromValue(3) gives
         * BLE_COMMUNICATION_FAILED, while fromValue(99) gives UNKNOWN.
         */
        public static RalroraBleErrorCode fromValue(int type) {
            return RalroraBleErrorCode.invalidIfNull(map.get(type));
        }
        private static RalroraBleErrorCode invalidIfNull(RalroraBleErrorCode type) {
            if (type == null) {
                return RalroraBleErrorCode.UNKNOWN;
            } else {
                return type;
            }
        }

        /**
         * A plain identity check, the same as comparing with ==; it is false for null.
         */
        public boolean is(RalroraBleErrorCode code) {
            return code == this;
        }
    }
    RalroraBleErrorCode errorCode;
    String errorMessage;


    public RalroraBleError(int errorCodeInt, String errorMessage) {
        this.errorCode = RalroraBleErrorCode.fromValue(errorCodeInt);
        this.errorMessage = errorMessage;
    }

    @Override
    public int errorCode() {
        // Returns the stored constant's ordinal, not the int that was passed in: new
        // RalroraBleError(99, m).errorCode() is 19, the ordinal of UNKNOWN.
        return errorCode.ordinal();
    }

    @Override
    public String errorMessage() {
        return errorMessage;
    }

    public RalroraBleErrorCode getBleErrorCode() { return errorCode; }

    @Override
    protected RalroraError setErrorCode(int errorCodeInt) {
        // Uses the same mapping as the constructor, so an invalid code becomes UNKNOWN here too;
        // it returns this so calls can be chained.
        this.errorCode = RalroraBleErrorCode.fromValue(errorCodeInt);
        return this;
    }

    @Override
    protected RalroraError setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        return this;
    }
}
