/*
 * Signals that the caller is not authorized, extending CoralException directly, and can name the
 * resource type involved.
 */
package com.amazon.accesscommontypes;

import com.amazon.CoralAndroidClient.Exception.CoralException;

public class NotAuthorizedException extends CoralException {

	private static final long serialVersionUID = -1L;
	
	private String resourceType;
	
	public NotAuthorizedException() {
	}

    public NotAuthorizedException(final Throwable cause) {
        initCause(cause);
    }

    public NotAuthorizedException(final String errorMessage) {
        super(errorMessage);
    }

    public NotAuthorizedException(final String errorMessage, final Throwable cause) {
        super(errorMessage);
        initCause(cause);
    }
	
	
    @Override
    public String getMessage() {
    	// Returns the superclass message unchanged; resourceType is not added to it.
    	return super.getMessage();
    }
	
	public String getResourceType() {
		return resourceType;
	}
	
	/**
	 * Set after construction; stays null otherwise.
	 */
	public void setResourceType(final String resourceType) {
		this.resourceType = resourceType;
	}
}
