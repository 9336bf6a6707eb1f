/*
 * Signals a domain mismatch as a BaseException, offering the four usual message and cause
 * constructor combinations.
 */
package com.amazon.accesscommontypes;

public class DomainMismatchException extends BaseException {

	private static final long serialVersionUID = -1L;

    public DomainMismatchException() {
    }

	public DomainMismatchException(final Throwable t) {
		// The cause is set after construction, so a later initCause call on this instance throws
		// IllegalStateException.
		initCause(t);
	}
	
    public DomainMismatchException(final String message) {
        super(message);
    }
	
	public DomainMismatchException(final String message, final Throwable t) {
        super(message);
        initCause(t);
    }
}
