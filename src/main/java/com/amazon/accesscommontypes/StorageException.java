/*
 * Exception with no added state. Each constructor passes the message to the superclass and, where
 * a cause is given, attaches it through initCause afterward.
 */
package com.amazon.accesscommontypes;

/**
 *  There is a problem with storage.
 */

public class StorageException extends BaseException {
    
    /**
     * Fixed serial version rather than a computed default.
     */
    private static final long serialVersionUID = -1;
    
    public StorageException() {
        
        super();
    }
    
    public StorageException (final Throwable cause) {
        
        super();
        initCause (cause);
    }
    
    public StorageException (String message) {
        
        super(message);
    }
    
    public StorageException (String message, final Throwable cause) {
        
        super(message);
        initCause (cause);
    }
}
