/*
 * Turns an error from the lock SDK into one of a few pairing-failure categories, each tied to a
 * string resource for display. Only RalroraBleError codes are sorted into specific categories, and
 * the SDK's own message is kept on the chosen constant for getDenaliSDKMessage.
 */
package com.amazon.cosmos.ui.oobe.denali;

import com.amazon.cosmos.R;
import com.ralrora.denali.service.error.RalroraBleError;
import com.ralrora.denali.service.error.RalroraError;

public enum DenaliLockPairError {
    LOCK_PAIRING_FAILED(R.string.denali_lock_pair_error_lock_pairing_failed),
    INCORRECT_PROGRAMMING_CODE(R.string.denali_lock_pair_error_incorrect_programming_code),
    FAILED_TO_COMMISSION_WIFI(R.string.denali_lock_pair_error_failed_to_commission_wifi),
    INVALID_WIFI_CREDENTIALS(R.string.denali_lock_pair_error_invalid_wifi_credentials),
    COSMOS_REGISTRATION_FAILED(R.string.empty),
    UNKNOWN(R.string.empty);

    private final int errorMessageRes;
    /**
     * Stored on the enum constant itself, so each call to from replaces it with that error's
     * message.
     */
    private String denaliMessage;

    DenaliLockPairError(final int errorMessageRes) {
        this.errorMessageRes = errorMessageRes;
    }

    public static DenaliLockPairError from(final RalroraError error) {
        DenaliLockPairError denaliLockPairError;
        // Only BLE errors carry a code that can be sorted; every other RalroraError becomes
        // UNKNOWN.
        if (error instanceof RalroraBleError) {
            switch (((RalroraBleError) error).getBleErrorCode()) {
                case FAILED_TO_READ_CONNECTED_WIFI_INFO:
                case FAILED_TO_CONFIGURE_WIFI_CREDENTIALS:
                case FAILED_TO_READ_JITR_STATUS:
                case BLE_TIMEOUT:
                case FAILED_TO_SCAN_WIFI_NETWORKS:
                case FAILED_TO_INITIATE_SCAN_FOR_WIFI:
                    denaliLockPairError = FAILED_TO_COMMISSION_WIFI;
                    break;
                case MALFORMED_INPUT:
                case WRONG_PROGRAMMING_CODE:
                    denaliLockPairError = INCORRECT_PROGRAMMING_CODE;
                    break;
                case INVALID_WIFI_CREDENTIALS:
                    denaliLockPairError = INVALID_WIFI_CREDENTIALS;
                    break;
                // BLE codes not listed above count as a general pairing failure.
                default:
                    denaliLockPairError = LOCK_PAIRING_FAILED;
                    break;
            }
        } else {
            denaliLockPairError = UNKNOWN;
        }

        // The error is dereferenced here, so from needs a non-null argument.
        denaliLockPairError.denaliMessage = error.errorMessage();

        return denaliLockPairError;
    }

    public int getErrorMessageRes() {
        return errorMessageRes;
    }

    public String getDenaliSDKMessage() {
        return denaliMessage;
    }
}
