/*
 * Exception with an optional reason string kept apart from the message. The reason stays null
 * until setExceptionReason is called.
 */
package com.amazon.accesscommontypes;

import com.amazon.CoralAndroidClient.Exception.CoralException;

public class ResourceException extends CoralException {
    
    private static final long serialVersionUID = -1;
    
    private String exceptionReason;
    
    public ResourceException() {
        
        super();
    }
    
    public ResourceException(final Throwable cause) {
        
        super();
        // The superclass constructor used here takes no cause, so the cause is attached afterward
        // with initCause.
        initCause (cause);
    }
    
    public ResourceException(String message) {
        
        super(message);
    }
    
    public ResourceException (String message, final Throwable cause) {
        
        super(message);
        initCause (cause);
    }
    
    public String getExceptionReason() {
        
        return exceptionReason;
    }
    
    @Override
    public String getMessage() {
        
        // Only delegates, so the message is exactly what the superclass holds.
        return super.getMessage();
    }
    
    public void setExceptionReason(final String exceptionReason) {
        
        this.exceptionReason = exceptionReason;
    }
}
