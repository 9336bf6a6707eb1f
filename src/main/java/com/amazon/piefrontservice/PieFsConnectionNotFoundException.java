/*
 * A PieFsException subtype with no added fields. Callers can catch it apart from the other PieFs
 * exceptions.
 */
package com.amazon.piefrontservice;

public class PieFsConnectionNotFoundException extends PieFsException
{
    public PieFsConnectionNotFoundException()
    {
    }

    /**
     * No message is passed up here, so, unlike Throwable(Throwable), the cause's text does not
     * become the message.
     */
    public PieFsConnectionNotFoundException(Throwable cause)
    {
        this.initCause(cause);
    }

    public PieFsConnectionNotFoundException(String message)
    {
        super(message);
    }

    public PieFsConnectionNotFoundException(String message, Throwable cause)
    {
        super(message);
        this.initCause(cause);
    }

    private static final long serialVersionUID = -1L;
}
