/*
 * A CoralException subtype identified only by its class. Constructors with a cause attach it
 * through initCause after the superclass constructor, and getMessage adds nothing to the inherited
 * behaviour.
 */
package com.amazon.credentiallocker;

import com.amazon.CoralAndroidClient.Exception.CoralException;

public class InvalidParameterException extends CoralException {

	/** Default serial version id */
	private static final long serialVersionUID = -1L;

	/**
	 * Constructors
	 */

	public InvalidParameterException() {
		super();
	}

	public InvalidParameterException(Throwable t) {
		super();
		this.initCause(t);
	}

	public InvalidParameterException(String m) {
		super(m);
	}

	public InvalidParameterException(String m, Throwable t) {
		super(m);
		this.initCause(t);
	}

	@Override
	public String getMessage() {
		return super.getMessage();
	}

}
