/*
 * Gives the key-access-info operation its own exception type, with four constructors that combine
 * an optional message and an optional cause.
 */
package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.Exception.CoralException;

public class GetKeyAccessInfoException extends CoralException {
    private static final long serialVersionUID = -1L;

    public GetKeyAccessInfoException() {
    }

    public GetKeyAccessInfoException(Throwable cause) {
        initCause(cause);
    }

    public GetKeyAccessInfoException(String message) {
        super(message);
    }

    public GetKeyAccessInfoException(String message, Throwable cause) {
        super(message);
        // The cause is attached after the message constructor runs, through initCause, which
        // Throwable allows only once per instance.
        initCause(cause);
    }

    @Override
    public String getMessage() {
        return super.getMessage();
    }
}
