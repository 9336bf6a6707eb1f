/*
 * An exception type extending CoralException, with constructors that take nothing, a cause, a
 * message, or a message and a cause.
 */
package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.Exception.CoralException;

public class GetSecureDeliveryInfoException extends CoralException {
    private static final long serialVersionUID = -1;

    public GetSecureDeliveryInfoException() {
    }

    /**
     * Passes no message to the superclass and attaches the cause afterwards through initCause.
     */
    public GetSecureDeliveryInfoException(Throwable cause) {
        initCause(cause);
    }

    public GetSecureDeliveryInfoException(String message) {
        super(message);
    }

    /**
     * The message goes to the superclass constructor, and the cause is attached only after that
     * call returns.
     */
    public GetSecureDeliveryInfoException(String message, Throwable cause) {
        super(message);
        initCause(cause);
    }

    public String getMessage() {
        return super.getMessage();
    }
}
