/*
 * A PieFsException subtype that adds no fields. Its constructors cover a message, a cause, both,
 * or neither.
 */
package com.amazon.piefrontservice;

public class PieFsInvalidInputException extends PieFsException
{
    public PieFsInvalidInputException()
    {
    }

    public PieFsInvalidInputException(Throwable cause)
    {
        this.initCause(cause);
    }

    public PieFsInvalidInputException(String message)
    {
        super(message);
    }

    public PieFsInvalidInputException(String message, Throwable cause)
    {
        super(message);
        // Attaching this exception as its own cause makes initCause throw
        // IllegalArgumentException.
        this.initCause(cause);
    }

    private static final long serialVersionUID = -1L;
}
