/*
 * A marker subtype of PieFsException, kept separate so that callers can handle it on its own.
 */
package com.amazon.piefrontservice;

public class PieFsInvalidRequestTokenException extends PieFsException
{
    public PieFsInvalidRequestTokenException()
    {
    }

    public PieFsInvalidRequestTokenException(Throwable cause)
    {
        // The cause goes in through initCause, and a later attempt to set it again throws
        // IllegalStateException.
        this.initCause(cause);
    }

    public PieFsInvalidRequestTokenException(String message)
    {
        super(message);
    }

    public PieFsInvalidRequestTokenException(String message, Throwable cause)
    {
        super(message);
        this.initCause(cause);
    }

    private static final long serialVersionUID = -1L;
}
