/*
 * A PieFsException subtype with no state of its own. Callers can catch it by type and read the
 * inherited exception code.
 */
package com.amazon.piefrontservice;

public class PieFsInternalErrorException extends PieFsException
{
    public PieFsInternalErrorException()
    {
    }

    /**
     * Passes no message up, so the cause's text is not copied into the message.
     */
    public PieFsInternalErrorException(Throwable cause)
    {
        this.initCause(cause);
    }

    public PieFsInternalErrorException(String message)
    {
        super(message);
    }

    public PieFsInternalErrorException(String message, Throwable cause)
    {
        super(message);
        this.initCause(cause);
    }

    private static final long serialVersionUID = -1L;
}
