package com.amazon.whisperjoin.provisioning.bluetooth.request.framework.exceptions;

import com.amazon.whisperjoin.provisioning.bluetooth.request.pojos.ApiRequestStatus;

/**
 * A request to the device that timed out, was interrupted, or was answered with a failure status.
 * apiRequestStatus is the device's answer, or null when there was none.
 */
public class RequestFailedException extends RuntimeException {
    public final ApiRequestStatus apiRequestStatus;

    public RequestFailedException(String message, ApiRequestStatus apiRequestStatus) {
        super(message);
        this.apiRequestStatus = apiRequestStatus;
    }

    public RequestFailedException(Throwable cause) {
        super(cause);
        this.apiRequestStatus = null;
    }
}
