package com.amazon.clouddrive.exceptions;

/**
 * Base class for exceptions that should not be retried.
 */
public class NoRetryException extends CloudDriveException {

    /** 
     * Constructor 
     */
    public NoRetryException() {
        // Base of AuthorizationException, Forbidden, InvalidParameter and ResourceNotFound;
        // catching this type covers all four.
        super();
    }

    /** 
     * Constructor 
     * @param cause was caused by.
     */
    public NoRetryException(final Throwable cause) {
        super(cause);
    }

    /** 
     * Constructor 
     * @param message 
     */
    public NoRetryException(final String message) {
        super(message);
    }

    /** 
     * Constructor 
     * 
     * @param message will be returned by getMessage()
     * @param cause was caused by.
     */
    public NoRetryException(final String message, final Throwable cause) {
        // Message and cause pass straight to CloudDriveException; code and logref stay null.
        super(message, cause);
    }

    /**
     * NoRetryException
     * @param message
     * @param code
     * @param logref
     */
    public NoRetryException(final String message, final String code, final String logref) {
        super(message, code, logref);
    }

}
