package com.amazon.accesscommontypes;

/**
 *  The request is not valid. errorCode, when the service gives one, tells which check failed
 *  (for example NO_SUGGESTIONS for an address that has no suggestions).
 */

public class ValidationException extends BaseException {
    
    private static final long serialVersionUID = -1;
    
    private String errorCode;
    
    public ValidationException() {
        
        super();
    }
    
    public ValidationException (String message) {
        
        super(message);
    }
    
    public String getErrorCode () {
        
        return errorCode;
    }
    
    public void setErrorCode (final String errorCode) {
        
        this.errorCode = errorCode;
    }
}
