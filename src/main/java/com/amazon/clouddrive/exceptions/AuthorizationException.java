package com.amazon.clouddrive.exceptions;

/**
 * Exception thrown when there is a problem with sending authorization.
 */
public class AuthorizationException extends NoRetryException {

    /** 
     * Constructor 
     */
    public AuthorizationException() {
        // Extends NoRetryException, so this error sits in the no-retry branch of the hierarchy
        // rather than under RetryException.
        super();
    }

    /** 
     * Constructor 
     * 
     * @param cause was caused by.
     */
    public AuthorizationException(final Throwable cause) {
        super(cause);
    }

    /** 
     * Constructor 
     * 
     * @param message body
     */
    public AuthorizationException(final String message) {
        super(message);
    }

    /** 
     * Constructor 
     * 
     * @param message body
     * @param cause was caused by.
     */
    public AuthorizationException(final String message, final Throwable cause) {
        super(message, cause);
    }

    /**
     * AuthorizationException
     * @param message
     * @param code
     * @param logref
     */
    public AuthorizationException(final String message, final String code, final String logref) {
        // Only this constructor stores code and logref. With the other constructors, getCode() and
        // getLogref() return null.
        super(message, code, logref);
    }
}
