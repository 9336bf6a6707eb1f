/*
 * A stateless PieFsException subtype that gives callers a distinct type to handle.
 */
package com.amazon.piefrontservice;

public class PieFsRelationshipMissingException extends PieFsException
{
    public PieFsRelationshipMissingException()
    {
    }

    public PieFsRelationshipMissingException(Throwable cause)
    {
        this.initCause(cause);
    }

    public PieFsRelationshipMissingException(String message)
    {
        super(message);
    }

    public PieFsRelationshipMissingException(String message, Throwable cause)
    {
        super(message);
        // Passing this exception as its own cause makes initCause throw IllegalArgumentException.
        this.initCause(cause);
    }

    private static final long serialVersionUID = -1L;
}
