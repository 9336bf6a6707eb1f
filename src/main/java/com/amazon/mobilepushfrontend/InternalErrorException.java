/*
 * Error type for internal failures, built on CoralException and able to carry a message and a
 * cause.
 */
package com.amazon.mobilepushfrontend;

import com.amazon.CoralAndroidClient.Exception.CoralException;

public class InternalErrorException extends CoralException {
    private static final long serialVersionUID = -1;

    public InternalErrorException() {
    }

    public InternalErrorException(String message) {
        super(message);
    }

    public InternalErrorException(String message, Throwable cause) {
        super(message);
        // initCause attaches the cause after construction; Throwable accepts this only once, so
        // calling initCause again on this instance throws IllegalStateException.
        initCause(cause);
    }

    public InternalErrorException(Throwable cause) {
        initCause(cause);
    }

    public String getMessage() {
        return super.getMessage();
    }
}
