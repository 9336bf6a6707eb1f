package com.amazon.clouddrive.exceptions;

/**
 * The call can't succeed until the customer or the app acts (for example signs in again), so it is not retried.
 */
public class ActionRequiredException extends NoRetryException {

    private static final long serialVersionUID = -1L;

    public ActionRequiredException() {
        super();
    }

    public ActionRequiredException(final Throwable cause) {
        super(cause);
    }

    public ActionRequiredException(final String message) {
        super(message);
    }

    public ActionRequiredException(final String message, final Throwable cause) {
        super(message, cause);
    }

    public ActionRequiredException(final String message, final String code, final String logref) {
        super(message, code, logref);
    }
}
