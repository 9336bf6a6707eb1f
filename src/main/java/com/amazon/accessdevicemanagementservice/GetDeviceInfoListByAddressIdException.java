/*
 * Extends CoralException with an error code and a guid address id. No constructor takes either
 * value, so both are set only through their setters. The four constructors take a message, a
 * cause, both, or neither.
 */
package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.Exception.CoralException;

public class GetDeviceInfoListByAddressIdException extends CoralException {
	private String errorCode;
	private String guidAddressId;
	private static final long serialVersionUID = -1L;
	
    public String getErrorCode() { 
    	return errorCode; 
    }
	
    public String getGuidAddressId() { 
    	return guidAddressId; 
    }
	
    @Override
	public String getMessage() {
    	return super.getMessage();
	}
    
    public void setErrorCode(String errorCode) { 
    	this.errorCode = errorCode; 
    }
	
    public void setGuidAddressId(String guidAddressId) { 
    	this.guidAddressId = guidAddressId; 
    }
        
	/**
	 * The cause is attached with initCause after super(message). Throwable allows initCause only
	 * once, so a later initCause call on this instance throws IllegalStateException.
	 */
	public GetDeviceInfoListByAddressIdException ( String message, Throwable e) {
		super(message) ;
		this.initCause(e);
	}
	
    public GetDeviceInfoListByAddressIdException ( String message) {
		super(message) ;
    }
    
    public GetDeviceInfoListByAddressIdException (Throwable e){
    	this.initCause(e) ;	
    }
	
	public GetDeviceInfoListByAddressIdException () {
		super();
	}
}
