/*
 * Exception that carries three optional details beside its message: an error code, a service name
 * and a structured error message object. Each starts null and is filled only through its setter
 * after construction, since none of the constructors takes them.
 */
package com.amazon.accesscommontypes;

/**
 *  There is a problem with an internal dependency which has caused a certain action to not be completed.
 */

public class ServiceDependencyException extends BaseException {
    
    /**
     * Fixed value, so the serialized form's version does not come from the JVM's computed default.
     */
    private static final long serialVersionUID = -1;
    
    private String errorCode;
    
    private ServiceDependencyErrorMessage serviceDependencyErrorMessage;
    
    private String serviceName;
    
    public ServiceDependencyException() {
        
        super();
    }
    
    public ServiceDependencyException (final Throwable cause) {
        
        super();
        // The cause is attached through initCause because super() takes none.
        initCause (cause);
    }
    
    public ServiceDependencyException (String message) {
        
        super(message);
    }
    
    public ServiceDependencyException (String message, final Throwable cause) {
        
        super(message);
        initCause (cause);
    }
    
    public String getErrorCode () {
        
        return errorCode;
    }
    
    public ServiceDependencyErrorMessage getServiceDependencyErrorMessage () {
        
        return serviceDependencyErrorMessage;
    }
    
    public String getServiceName () {
        
        return serviceName;
    }
    
    public void setErrorCode (final String errorCode) {
        
        this.errorCode = errorCode;
    }
    
    /**
     * Stores the reference as given, so later edits to that object show through
     * getServiceDependencyErrorMessage.
     */
    public void setServiceDependencyErrorMessage (final ServiceDependencyErrorMessage serviceDependencyErrorMessage) {
        
        this.serviceDependencyErrorMessage = serviceDependencyErrorMessage;
    }
    
    public void setServiceName (final String serviceName) {
        
        this.serviceName = serviceName;
    }
}
