/*
 * Signals that a requested entity does not exist; the missing entity's identifier is attached
 * through setEntityIdentifier after construction and stays null otherwise.
 */
package com.amazon.accesscommontypes;

public class EntityDoesNotExistException extends BaseException {

	private static final long serialVersionUID = -1L;
	
	private String entityIdentifier;

    public EntityDoesNotExistException() {
    }

	public EntityDoesNotExistException(final Throwable t) {
		// The message is not taken from the cause here; only the cause is set, and it can be set
		// only once.
		initCause(t);
	}
	
    public EntityDoesNotExistException(final String message) {
        super(message);
    }
	
	public EntityDoesNotExistException(final String message, final Throwable t) {
        super(message);
        initCause(t);
    }
	
	public String getEntityIdentifier() {
		return entityIdentifier;
	}
	
	public void setEntityIdentifier(final String entityIdentifier) {
		this.entityIdentifier = entityIdentifier;
	}
}
