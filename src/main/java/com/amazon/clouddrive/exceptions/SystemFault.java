package com.amazon.clouddrive.exceptions;

/** 
 * Represents an internal system fault.
 * 
 * This error should be handled by retrying the request.
 */
public class SystemFault extends RetryException {
    private static final long serialVersionUID = -1L;

    /** 
     * Constructor 
     */
    public SystemFault() {
        // Subclass of RetryException, so a handler catching RetryException also receives this
        // fault.
        super();
    }

    /** 
     * Constructor 
     * @param cause was caused by.
     */
    public SystemFault(final Throwable cause) {
        super(cause);
    }

    /** 
     * Constructor 
     * @param message 
     */
    public SystemFault(final String message) {
        super(message);
    }

    /** 
     * Constructor 
     * 
     * @param message will be returned by getMessage()
     * @param cause was caused by.
     */
    public SystemFault(final String message, final Throwable cause) {
        // Keeps message and cause; code and logref remain null, since only the three-string
        // constructor sets them.
        super(message, cause);
    }

    /**
     * SystemFault
     * @param message
     * @param code
     * @param logref
     */
    public SystemFault(final String message, final String code, final String logref) {
        super(message, code, logref);
    }
}
