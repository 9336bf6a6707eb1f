/*
 * Signals that an entity already exists, carrying its identifier in a separate settable field that
 * no constructor fills.
 */
package com.amazon.accesscommontypes;

public class EntityAlreadyExistsException extends BaseException {

	private static final long serialVersionUID = -1L;

	private String entityIdentifier;

	public EntityAlreadyExistsException() {
	}

	public EntityAlreadyExistsException(final Throwable cause) {
		initCause(cause);
	}

	public EntityAlreadyExistsException(final String errorMessage) {
		super(errorMessage);
	}

	public EntityAlreadyExistsException(final String errorMessage, final Throwable cause) {
		super(errorMessage);
		initCause(cause);
	}

	public String getEntityIdentifier() {
		return this.entityIdentifier;
	}

	/**
	 * Must be called separately after construction; the identifier is not added to the exception
	 * message.
	 */
	public void setEntityIdentifier(final String entityIdentifier) {
		this.entityIdentifier = entityIdentifier;
	}
}
