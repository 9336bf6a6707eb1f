/*
 * A PieFsException subtype with no fields of its own, which gives callers a distinct type to
 * handle.
 */
package com.amazon.piefrontservice;

public class PieFsDeviceOfflineException extends PieFsException
{
    public PieFsDeviceOfflineException()
    {
    }

    public PieFsDeviceOfflineException(Throwable cause)
    {
        this.initCause(cause);
    }

    public PieFsDeviceOfflineException(String message)
    {
        super(message);
    }

    /**
     * The message goes up through the constructor chain, and the cause follows through initCause.
     */
    public PieFsDeviceOfflineException(String message, Throwable cause)
    {
        super(message);
        this.initCause(cause);
    }

    private static final long serialVersionUID = -1L;
}
