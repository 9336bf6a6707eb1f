package com.amazon.clouddrive.exceptions;

/**
 * BadToken
 */
public class BadToken extends ActionRequiredException {

    /**
     * BadToken
     */
    public BadToken() {
        // Its parent is ActionRequiredException, like ConflictError and PreConditionFailure, not
        // NoRetryException or RetryException directly.
        super();
    }

    /**
     * BadToken
     * @param cause
     */
    public BadToken(final Throwable cause) {
        super(cause);
    }

    /**
     * BadToken
     * @param message
     */
    public BadToken(final String message) {
        super(message);
    }

    /**
     * BadToken
     * @param message
     * @param cause
     */
    public BadToken(final String message, final Throwable cause) {
        super(message, cause);
    }

    /**
     * BadToken
     * @param message
     * @param code
     * @param logref
     */
    public BadToken(final String message, final String code, final String logref) {
        // Only this form carries code and logref. The others leave both null.
        super(message, code, logref);
    }

}
