package com.amazon.clouddrive.exceptions;

/**
 * Represents too many requests, indicating throttling.
 * 
 * This error should be handled by retrying the request.
 */
public class TooManyRequests extends RetryException {
    private static final long serialVersionUID = -1L;

    /** 
     * Constructor 
     */
    public TooManyRequests() {
        // Subclass of RetryException, so a handler catching RetryException also receives
        // throttling errors.
        super();
    }

    /** 
     * Constructor 
     * @param cause was caused by.
     */
    public TooManyRequests(final Throwable cause) {
        super(cause);
    }

    /** 
     * Constructor 
     * @param message 
     */
    public TooManyRequests(final String message) {
        super(message);
    }

    /** 
     * Constructor 
     * 
     * @param message will be returned by getMessage()
     * @param cause was caused by.
     */
    public TooManyRequests(final String message, final Throwable cause) {
        super(message, cause);
    }

    /**
     * TooManyRequests
     * @param message
     * @param code
     * @param logref
     */
    public TooManyRequests(final String message, final String code, final String logref) {
        // Sole constructor that fills code and logref. With any other form, getCode() and
        // getLogref() return null.
        super(message, code, logref);
    }
}
