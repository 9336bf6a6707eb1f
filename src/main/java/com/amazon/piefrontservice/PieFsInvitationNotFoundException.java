/*
 * A PieFsException subtype with no members beyond its constructors and serialization id.
 */
package com.amazon.piefrontservice;

public class PieFsInvitationNotFoundException extends PieFsException
{
    public PieFsInvitationNotFoundException()
    {
    }

    /**
     * No message is passed to the parent, so the cause does not supply message text.
     */
    public PieFsInvitationNotFoundException(Throwable cause)
    {
        this.initCause(cause);
    }

    public PieFsInvitationNotFoundException(String message)
    {
        super(message);
    }

    public PieFsInvitationNotFoundException(String message, Throwable cause)
    {
        super(message);
        this.initCause(cause);
    }

    private static final long serialVersionUID = -1L;
}
