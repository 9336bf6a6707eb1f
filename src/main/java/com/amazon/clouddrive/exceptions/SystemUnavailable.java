package com.amazon.clouddrive.exceptions;

/**
 * Represents an unavailable system.
 */
public class SystemUnavailable extends RetryException {
    private static final long serialVersionUID = -1L;

    /** 
     * Constructor 
     */
    public SystemUnavailable() {
        // Subclass of RetryException, so catching RetryException also covers an unavailable
        // system.
        super();
    }

    /** 
     * Constructor 
     * @param cause was caused by.
     */
    public SystemUnavailable(final Throwable cause) {
        super(cause);
    }

    /** 
     * Constructor 
     * @param message 
     */
    public SystemUnavailable(final String message) {
        super(message);
    }

    /** 
     * Constructor 
     * 
     * @param message will be returned by getMessage()
     * @param cause was caused by.
     */
    public SystemUnavailable(final String message, final Throwable cause) {
        super(message, cause);
    }

    /**
     * SystemUnavailable
     * @param message
     * @param code
     * @param logref
     */
    public SystemUnavailable(final String message, final String code, final String logref) {
        // Only this form records code and logref; the other constructors leave getCode() and
        // getLogref() null.
        super(message, code, logref);
    }
}
