/*
 * A PieFsException subtype that only adds a distinct type to catch. It inherits the settable
 * exception code.
 */
package com.amazon.piefrontservice;

public class PieFsConcurrentModificationException extends PieFsException
{
    public PieFsConcurrentModificationException()
    {
    }

    public PieFsConcurrentModificationException(Throwable cause)
    {
        this.initCause(cause);
    }

    public PieFsConcurrentModificationException(String message)
    {
        super(message);
    }

    public PieFsConcurrentModificationException(String message, Throwable cause)
    {
        super(message);
        // The cause is set after super(message) returns. Passing this exception as its own cause
        // makes initCause throw IllegalArgumentException.
        this.initCause(cause);
    }

    private static final long serialVersionUID = -1L;
}
