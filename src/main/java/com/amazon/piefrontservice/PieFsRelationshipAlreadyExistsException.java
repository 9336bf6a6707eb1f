/*
 * A marker PieFsException subtype. Its constructors take a message, a cause, both, or neither.
 */
package com.amazon.piefrontservice;

public class PieFsRelationshipAlreadyExistsException extends PieFsException
{
    public PieFsRelationshipAlreadyExistsException()
    {
    }

    public PieFsRelationshipAlreadyExistsException(Throwable cause)
    {
        this.initCause(cause);
    }

    public PieFsRelationshipAlreadyExistsException(String message)
    {
        super(message);
    }

    public PieFsRelationshipAlreadyExistsException(String message, Throwable cause)
    {
        super(message);
        this.initCause(cause);
    }

    /**
     * Shares the value -1 with its siblings. Keep it fixed so that serialized instances stay
     * readable.
     */
    private static final long serialVersionUID = -1L;
}
