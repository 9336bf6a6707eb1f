/*
 * A CoralException subtype holding no fields. Any cause passed to a constructor is attached with
 * initCause after super, and getMessage returns the inherited message.
 */
package com.amazon.credentiallocker;

import com.amazon.CoralAndroidClient.Exception.CoralException;

public class InvalidTokenException extends CoralException {

	/** Default serial version id */
	private static final long serialVersionUID = -1L;
    
	/**
	 * Constructors
	 */

	
	public InvalidTokenException() {
		super();
	}
   
	public InvalidTokenException(Throwable t) {
		super();
		this.initCause(t);
	}

	public InvalidTokenException(String m) {
		super(m);
	}

	public InvalidTokenException(String m, Throwable t) {
		super(m);
		this.initCause(t);
	}

	@Override
	public String getMessage() {
		return super.getMessage();
	}   

}
