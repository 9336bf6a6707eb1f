package com.amazon.CoralAndroidClient.Exception;

/**
 * Stand-in for the Coral Android client runtime's NativeException: a failure on the client side
 * (bad endpoint, no connection, I/O error, an answer that can't be decoded, an HTTP status that
 * carries no service error).
 */
public class NativeException extends ClientException {
    private static final long serialVersionUID = 1L;

    public NativeException(String message) {
        super(message);
    }

    public NativeException(String message, Throwable cause) {
        super(message, cause);
    }

    public NativeException(Throwable cause) {
        super(cause);
    }
}
