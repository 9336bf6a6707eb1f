/*
 * Exception type with no added state. Its four constructors mirror the superclass and, where a
 * cause is given, attach it through initCause after construction.
 */
package com.amazon.accesscommontypes;

public class RetryTimeoutException extends BaseException {
    
    private static final long serialVersionUID = -1;
    
    public RetryTimeoutException() {
        
        super();
    }
    
    public RetryTimeoutException(final Throwable cause) {
        
        super();
        // The cause is set after super() because that call takes none.
        initCause (cause);
    }
    
    public RetryTimeoutException(String message) {
        
        super(message);
    }
    
    public RetryTimeoutException (String message, final Throwable cause) {
        
        super(message);
        initCause (cause);
    }
}
