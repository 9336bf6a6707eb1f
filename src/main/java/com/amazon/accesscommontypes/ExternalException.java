package com.amazon.accesscommontypes;

/**
 *  A service outside this one failed the request.
 */

public class ExternalException extends BaseException {
    
    private static final long serialVersionUID = -1;
    
    public ExternalException (String message) {
        
        super(message);
    }
}
