package com.amazon.acis;

import com.amazon.CoralAndroidClient.Exception.CoralException;

/**
* Java класс, представляющий исключение GiftCardRetryException.
*/
public class GiftCardRetryException extends CoralException {
    
    /**
     * Same value as the failed variant. Changing it makes instances serialized earlier fail to
     * deserialize.
     */
    private static final long   serialVersionUID    = -1L;
    
    private String              errorType, reason;    

    
    /**
     * Создание нового объекта GiftCardRetryException
     */
    public GiftCardRetryException() {
    }
    
    /**
     * Создание нового объекта GiftCardRetryException
     * @param message
     */
    public GiftCardRetryException(String message) {
        super(message);
    }
    
    /**
     * Создание нового объекта GiftCardRetryException
     * @param cause
     */
    public GiftCardRetryException(Throwable cause) {
        // No message is passed to the parent here, only the cause. initCause may be called once
        // per Throwable, and a second call throws.
        initCause(cause);
    }
    
    /**
     * Создание нового объекта GiftCardRetryException
     * @param message
     * @param cause
     */
    public GiftCardRetryException(String message, Throwable cause) {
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
        // Delegates to the parent unchanged. errorType and reason stay out of the message text and
        // are read through their own getters.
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
