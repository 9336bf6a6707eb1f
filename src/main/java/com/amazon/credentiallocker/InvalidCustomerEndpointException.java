/*
 * A CoralException subtype with the same four constructors as its siblings. When a cause is
 * passed, it is set by initCause after super runs, and getMessage returns the inherited message.
 */
package com.amazon.credentiallocker;

import com.amazon.CoralAndroidClient.Exception.CoralException;

public class InvalidCustomerEndpointException extends CoralException {

	/** Default serial version id */
	private static final long serialVersionUID = -1L;

	/**
	 * Constructors
	 */

	public InvalidCustomerEndpointException() {
		super();
	}

	public InvalidCustomerEndpointException(Throwable t) {
		super();
		this.initCause(t);
	}

	public InvalidCustomerEndpointException(String m) {
		super(m);
	}

	public InvalidCustomerEndpointException(String m, Throwable t) {
		super(m);
		this.initCause(t);
	}

	@Override
	public String getMessage() {
		return super.getMessage();
	}

}
