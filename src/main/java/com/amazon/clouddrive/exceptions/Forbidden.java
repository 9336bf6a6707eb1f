package com.amazon.clouddrive.exceptions;

/**
 * Forbidden
 */
public class Forbidden extends NoRetryException {
    private static final long serialVersionUID = -1L;

    /**
     * Forbidden
     */
    public Forbidden() {
        // Subclass of NoRetryException, so catching NoRetryException also catches this.
        super();
    }

    /** 
     * Forbidden
     * @param cause
     */
    public Forbidden(final Throwable cause) {
        super(cause);
    }

    /** 
     * Forbidden
     * @param message
     */
    public Forbidden(final String message) {
        super(message);
    }

    /** 
     * Forbidden
     * @param message
     * @param cause
     */
    public Forbidden(final String message, final Throwable cause) {
        super(message, cause);
    }

    /**
     * Forbidden
     * @param message
     * @param code
     * @param logref
     */
    public Forbidden(final String message, final String code, final String logref) {
        // Sole constructor that fills code and logref. The other forms leave getCode() and
        // getLogref() null.
        super(message, code, logref);
    }
}
