package com.amazon.clouddrive.exceptions;

/**
 * InvalidParameter
 */
public class InvalidParameter extends NoRetryException {
    private static final long serialVersionUID = -1L;

    /** 
     * InvalidParameter
     */
    public InvalidParameter() {
        // Subclass of NoRetryException, so a handler catching NoRetryException also receives this.
        super();
    }

    /** 
     * InvalidParameter
     * @param cause
     */
    public InvalidParameter(final Throwable cause) {
        super(cause);
    }

    /** 
     * InvalidParameter
     * @param message 
     */
    public InvalidParameter(final String message) {
        super(message);
    }

    /** 
     * InvalidParameter
     * @param message
     * @param cause
     */
    public InvalidParameter(final String message, final Throwable cause) {
        super(message, cause);
    }

    /**
     * InvalidParameter
     * @param message
     * @param code
     * @param logref
     */
    public InvalidParameter(final String message, final String code, final String logref) {
        // Only this form sets code and logref. With the other constructors, getCode() and
        // getLogref() return null.
        super(message, code, logref);
    }
}
