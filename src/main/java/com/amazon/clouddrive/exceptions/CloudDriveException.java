package com.amazon.clouddrive.exceptions;

/**
 * Base Exception thrown when there is a problem with the Cloud Drive SDK.
 */
public class CloudDriveException extends Exception {
    /**
     * Subclasses that declare no serialVersionUID of their own get one computed by the
     * serialization runtime.
     */
    private static final long serialVersionUID = -1L;

    /**
     * Exception code.
     */
    private String mCode;

    /**
     * Exception log reference.
     */
    private String mLogref;

    /** 
     * CloudDriveException
     */
    public CloudDriveException() {
        super();
    }

    /** 
     * Constructor 
     * @param cause was caused by. 
     */
    public CloudDriveException(final Throwable cause) {
        super(cause);
    }

    /** 
     * Constructor 
     * @param message 
     */
    public CloudDriveException(final String message) {
        super(message);
    }

    /** 
     * Constructor 
     * 
     * @param message
     * @param cause was caused by.
     */
    public CloudDriveException(final String message, final Throwable cause) {
        super(message, cause);
    }

    /** 
     * Constructor 
     * 
     * @param message
     * @param code 
     * @param logref 
     */
    public CloudDriveException(final String message, final String code, final String logref) {
        // This is the only constructor that sets mCode and mLogref; every other one leaves them
        // null. It takes no cause, so getCause() stays null unless initCause is called.
        super(message);
        mCode = code;
        mLogref = logref;
    }


    /**
     * Gets the exception code.
     *
     * @return exception code.
     */
    public String getCode() {
        // Null unless the exception was built with the code/logref constructor.
        return this.mCode;
    }

    /**
     * Get the logref from exception.
     *
     * @return string
     */
    public String getLogref() {
        return this.mLogref;
    }

    @Override
    public String getMessage() {
        // Delegates unchanged; the message is never combined with code or logref.
        return super.getMessage();
    }
}
