/*
 * A stateless PieFsException subtype, with the inherited exception code as its only extra detail.
 */
package com.amazon.piefrontservice;

public class PieFsInvalidStateException extends PieFsException
{
    public PieFsInvalidStateException()
    {
    }

    public PieFsInvalidStateException(Throwable cause)
    {
        this.initCause(cause);
    }

    public PieFsInvalidStateException(String message)
    {
        super(message);
    }

    /**
     * The message is passed up, then the cause is attached once.
     */
    public PieFsInvalidStateException(String message, Throwable cause)
    {
        super(message);
        this.initCause(cause);
    }

    private static final long serialVersionUID = -1L;
}
