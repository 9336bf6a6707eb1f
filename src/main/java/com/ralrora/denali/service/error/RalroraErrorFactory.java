package com.ralrora.denali.service.error;

import com.ralrora.home.sdk.api.generic.error.HttpError;
import com.ralrora.home.sdk.bluetooth.error.BleError;

public class RalroraErrorFactory {

    /**
     * Wraps an SDK failure in an app error. BLE and HTTP errors keep their codes. Anything else
     * becomes a generic error with code 0 and the throwable's toString() as its message, so a null
     * error throws here.
     */
    public static RalroraError getRalroraErrorFromSdkException(Throwable error) {
        if (error instanceof BleError) {
            // ble error from sdk
            BleError bleError = (BleError) error;
            new StringBuilder().append("bleErrorCode: ").append(bleError.getErrorCode()).append(", bleErrorMessage: ").append(bleError.getMessage());
            // Passes the SDK code's ordinal. This only lines up while the SDK enum and
            // RalroraBleErrorCode list codes in the same order. A position past this enum's end
            // becomes UNKNOWN.
            return new RalroraBleError(bleError.getErrorCode().ordinal(),
                    bleError.getMessage());

        } else if (error instanceof HttpError) {
            HttpError httpError = (HttpError) error;
            new StringBuilder().append("httpErrorCode: ").append(httpError.getCode()).append(", httpErrorMessage: ").append(httpError.getMessage());
            return new RalroraHttpError(httpError.getCode(), httpError.getMessage());
        } else {
            return new RalroraGenericError().setErrorMessage(error.toString());
        }
    }
}
