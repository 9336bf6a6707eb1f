package com.amazon.clouddrive.exceptions;

/**
 * PreConditionFailure
 */
public class PreConditionFailure extends ActionRequiredException {

    private static final long serialVersionUID = -1L;

    /** 
     * PreConditionFailure
     */
    public PreConditionFailure() {
        // Extends ActionRequiredException, like BadToken and ConflictError, not NoRetryException
        // or RetryException directly.
        super();
    }

    /** 
     * PreConditionFailure
     * 
     * @param cause was caused by
     */
    public PreConditionFailure(final Throwable cause) {
        super(cause);
    }

    /** 
     * PreConditionFailure
     * 
     * @param message body
     */
    public PreConditionFailure(final String message) {
        super(message);
    }

    /**
     *  PreConditionFailure
     * 
     * @param message body
     * @param cause was caused by
     */
    public PreConditionFailure(final String message, final Throwable cause) {
        super(message, cause);
    }

    /**
     *  PreConditionFailure
     * @param message
     * @param code
     * @param logref
     */
    public PreConditionFailure(final String message, final String code, final String logref) {
        // Only constructor carrying code and logref. With the other forms, getCode() and
        // getLogref() return null.
        super(message, code, logref);
    }

}
