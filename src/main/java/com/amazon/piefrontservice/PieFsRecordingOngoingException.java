/*
 * A PieFsException subtype with no added state. Callers catch it by type and read the message or
 * code.
 */
package com.amazon.piefrontservice;

public class PieFsRecordingOngoingException extends PieFsException
{
    public PieFsRecordingOngoingException()
    {
    }

    /**
     * No message is derived from the cause, unlike Throwable(Throwable).
     */
    public PieFsRecordingOngoingException(Throwable cause)
    {
        this.initCause(cause);
    }

    public PieFsRecordingOngoingException(String message)
    {
        super(message);
    }

    public PieFsRecordingOngoingException(String message, Throwable cause)
    {
        super(message);
        this.initCause(cause);
    }

    private static final long serialVersionUID = -1L;
}
