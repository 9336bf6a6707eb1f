package com.amazon.acis;

import com.amazon.CoralAndroidClient.Exception.CoralException;

/**
* Java класс, представляющий исключение GiftCardFailedException.
*/
public class GiftCardFailedException extends CoralException {
    
    /**
     * Both gift card exceptions use -1L. Changing it makes instances serialized earlier fail to
     * deserialize.
     */
    private static final long   serialVersionUID    = -1L;
    
    private String              errorType, reason;    

    
    /**
     * Создание нового объекта GiftCardFailedException
     */
    public GiftCardFailedException() {
    }
    
    /**
     * Создание нового объекта GiftCardFailedException
     * @param message
     */
    public GiftCardFailedException(String message) {
        super(message);
    }
    
    /**
     * Создание нового объекта GiftCardFailedException
     * @param cause
     */
    public GiftCardFailedException(Throwable cause) {
        // Only the cause is attached and no message is passed up. initCause works once per
        // Throwable, so a second call on this object throws.
        initCause(cause);
    }
    
    /**
     * Создание нового объекта GiftCardFailedException
     * @param message
     * @param cause
     */
    public GiftCardFailedException(String message, Throwable cause) {
        super(message);
        initCause(cause);
    }
    
    
    /**
     * 
     * @return errorType (String)
     */
    public String getErrorType() {
        return this.errorType;
    }

    @Override
    public String getMessage() {
        // Returns the parent's message only. errorType and reason are not included and must be
        // read through their getters.
        return super.getMessage();
    }

    /**
     * 
     * @return reason (String)
     */
    public String getReason() {
        return this.reason;
    }

    public void setErrorType(String errorType) {
        this.errorType = errorType;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
