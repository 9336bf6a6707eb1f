package com.amazon.clouddrive.exceptions;

/**
 * ResourceNotFound
 */
public class ResourceNotFound extends NoRetryException {
    private static final long serialVersionUID = -1L;

    /** 
     * ResourceNotFound
     */
    public ResourceNotFound() {
        // Subclass of NoRetryException, so catching NoRetryException also catches a missing
        // resource.
        super();
    }

    /** 
     * ResourceNotFound
     * @param cause
     */
    public ResourceNotFound(final Throwable cause) {
        super(cause);
    }

    /** 
     * ResourceNotFound
     * @param message 
     */
    public ResourceNotFound(final String message) {
        super(message);
    }

    /** 
     * ResourceNotFound 
     * @param message 
     * @param cause 
     */
    public ResourceNotFound(final String message, final Throwable cause) {
        super(message, cause);
    }

    /**
     * ResourceNotFound
     * @param message
     * @param code
     * @param logref
     */
    public ResourceNotFound(final String message, final String code, final String logref) {
        // Only this form sets code and logref. The others leave getCode() and getLogref() null.
        super(message, code, logref);
    }

}
