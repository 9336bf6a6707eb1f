package com.amazon.CoralAndroidClient.Exception;

/**
 * Stand-in for the Coral Android client runtime's ClientException: the common base of every
 * failure a service call reports (NativeException for transport and decoding faults,
 * CoralException for errors the service answers with).
 */
public class ClientException extends Exception {
    private static final long serialVersionUID = 1L;

    public ClientException() {
    }

    public ClientException(String message) {
        super(message);
    }

    public ClientException(String message, Throwable cause) {
        super(message, cause);
    }

    public ClientException(Throwable cause) {
        super(cause);
    }
}
