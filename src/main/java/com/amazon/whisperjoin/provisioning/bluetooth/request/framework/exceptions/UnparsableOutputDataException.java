package com.amazon.whisperjoin.provisioning.bluetooth.request.framework.exceptions;

/**
 * Data read from the device that does not parse into the expected type, or fails its validation.
 */
public class UnparsableOutputDataException extends RuntimeException {
    public UnparsableOutputDataException(String message) {
        super(message);
    }

    public UnparsableOutputDataException(String message, Throwable cause) {
        super(message, cause);
    }
}
