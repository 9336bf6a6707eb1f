/*
 * A marker PieFsException subtype. Catch it by type, and read any detail from the inherited
 * exception code or the message.
 */
package com.amazon.piefrontservice;

public class PieFsDeviceFeatureNotSupportedException extends PieFsException
{
    public PieFsDeviceFeatureNotSupportedException()
    {
    }

    public PieFsDeviceFeatureNotSupportedException(Throwable cause)
    {
        this.initCause(cause);
    }

    public PieFsDeviceFeatureNotSupportedException(String message)
    {
        super(message);
    }

    public PieFsDeviceFeatureNotSupportedException(String message, Throwable cause)
    {
        super(message);
        this.initCause(cause);
    }

    /**
     * Shares the value -1 with the sibling exceptions. Keep it fixed so that serialized instances
     * stay readable.
     */
    private static final long serialVersionUID = -1L;
}
