/*
 * A PieFsException subtype with no fields of its own. Its four constructors match the parent's.
 */
package com.amazon.piefrontservice;

public class PieFsOngoingDeliveryException extends PieFsException
{
    public PieFsOngoingDeliveryException()
    {
    }

    public PieFsOngoingDeliveryException(Throwable cause)
    {
        this.initCause(cause);
    }

    public PieFsOngoingDeliveryException(String message)
    {
        super(message);
    }

    public PieFsOngoingDeliveryException(String message, Throwable cause)
    {
        super(message);
        // The cause can be attached only once, and passing this exception as the cause throws
        // IllegalArgumentException.
        this.initCause(cause);
    }

    private static final long serialVersionUID = -1L;
}
