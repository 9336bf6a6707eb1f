/*
 * A stateless PieFsException subtype, told apart from the others by its type alone.
 */
package com.amazon.piefrontservice;

public class PieFsPrivacyModeException extends PieFsException
{
    public PieFsPrivacyModeException()
    {
    }

    public PieFsPrivacyModeException(Throwable cause)
    {
        // Sets only the cause, through initCause, and passes no message upward.
        this.initCause(cause);
    }

    public PieFsPrivacyModeException(String message)
    {
        super(message);
    }

    public PieFsPrivacyModeException(String message, Throwable cause)
    {
        super(message);
        this.initCause(cause);
    }

    private static final long serialVersionUID = -1L;
}
