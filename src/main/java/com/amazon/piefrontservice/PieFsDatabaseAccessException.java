/*
 * A PieFsException subtype whose constructors accept a message, a cause, both, or neither.
 */
package com.amazon.piefrontservice;

public class PieFsDatabaseAccessException extends PieFsException
{
    public PieFsDatabaseAccessException()
    {
    }

    public PieFsDatabaseAccessException(Throwable cause)
    {
        // Attaching the cause through initCause means any later initCause call on this instance
        // throws IllegalStateException.
        this.initCause(cause);
    }

    public PieFsDatabaseAccessException(String message)
    {
        super(message);
    }

    public PieFsDatabaseAccessException(String message, Throwable cause)
    {
        super(message);
        this.initCause(cause);
    }

    private static final long serialVersionUID = -1L;
}
