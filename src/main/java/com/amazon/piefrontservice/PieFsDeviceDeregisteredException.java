/*
 * A PieFsException subtype with no members beyond constructors and the serialization id.
 */
package com.amazon.piefrontservice;

public class PieFsDeviceDeregisteredException extends PieFsException
{
    public PieFsDeviceDeregisteredException()
    {
    }

    /**
     * The cause is attached with initCause, and the superclass receives no message from it.
     */
    public PieFsDeviceDeregisteredException(Throwable cause)
    {
        this.initCause(cause);
    }

    public PieFsDeviceDeregisteredException(String message)
    {
        super(message);
    }

    public PieFsDeviceDeregisteredException(String message, Throwable cause)
    {
        super(message);
        this.initCause(cause);
    }

    private static final long serialVersionUID = -1L;
}
