/*
 * Catchable on its own, or as any PieFsException. It adds nothing beyond the constructors.
 */
package com.amazon.piefrontservice;

public class PieFsDeviceNotConnectedException extends PieFsException
{
    public PieFsDeviceNotConnectedException()
    {
    }

    public PieFsDeviceNotConnectedException(Throwable cause)
    {
        // Only the cause is attached, and no message is derived from it.
        this.initCause(cause);
    }

    public PieFsDeviceNotConnectedException(String message)
    {
        super(message);
    }

    public PieFsDeviceNotConnectedException(String message, Throwable cause)
    {
        super(message);
        this.initCause(cause);
    }

    private static final long serialVersionUID = -1L;
}
