package com.amazon.clouddrive.exceptions;

/**
 * Base class for exceptions which should be retried.
 */
public class RetryException extends CloudDriveException {

    /** 
     * Constructor 
     */
    public RetryException() {
        // Base of SystemFault, SystemUnavailable and TooManyRequests; catching this type covers
        // all three.
        super();
    }

    /** 
     * Constructor 
     * @param cause was caused by.
     */
    public RetryException(final Throwable cause) {
        super(cause);
    }

    /** 
     * Constructor 
     * @param message 
     */
    public RetryException(final String message) {
        super(message);
    }

    /** 
     * Constructor 
     * 
     * @param message will be returned by getMessage()
     * @param cause was caused by.
     */
    public RetryException(final String message, final Throwable cause) {
        // Message and cause go to CloudDriveException unchanged; code and logref stay null here.
        super(message, cause);
    }

    /**
     * RetryException
     * @param message
     * @param code
     * @param logref
     */
    public RetryException(final String message, final String code, final String logref) {
        super(message, code, logref);
    }
}
