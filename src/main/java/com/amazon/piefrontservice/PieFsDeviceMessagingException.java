/*
 * A PieFsException subtype that adds no state. Its four constructors mirror those of the parent.
 */
package com.amazon.piefrontservice;

public class PieFsDeviceMessagingException extends PieFsException
{
    public PieFsDeviceMessagingException()
    {
    }

    public PieFsDeviceMessagingException(Throwable cause)
    {
        this.initCause(cause);
    }

    public PieFsDeviceMessagingException(String message)
    {
        super(message);
    }

    public PieFsDeviceMessagingException(String message, Throwable cause)
    {
        super(message);
        // Passing this exception as its own cause makes initCause throw IllegalArgumentException.
        this.initCause(cause);
    }

    private static final long serialVersionUID = -1L;
}
