/*
 * A PieFsException subtype even though its name lacks the Exception suffix. It adds no fields.
 */
package com.amazon.piefrontservice;

public class PieFsRecordingSessionNotFound extends PieFsException
{
    public PieFsRecordingSessionNotFound()
    {
    }

    public PieFsRecordingSessionNotFound(Throwable cause)
    {
        this.initCause(cause);
    }

    public PieFsRecordingSessionNotFound(String message)
    {
        super(message);
    }

    public PieFsRecordingSessionNotFound(String message, Throwable cause)
    {
        super(message);
        // Attached once through initCause. A second attempt throws IllegalStateException.
        this.initCause(cause);
    }

    private static final long serialVersionUID = -1L;
}
