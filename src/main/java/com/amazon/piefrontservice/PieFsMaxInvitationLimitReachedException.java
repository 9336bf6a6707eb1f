/*
 * A marker PieFsException subtype that gives callers a distinct type to catch. It carries the
 * inherited code.
 */
package com.amazon.piefrontservice;

public class PieFsMaxInvitationLimitReachedException extends PieFsException
{
    public PieFsMaxInvitationLimitReachedException()
    {
    }

    public PieFsMaxInvitationLimitReachedException(Throwable cause)
    {
        this.initCause(cause);
    }

    public PieFsMaxInvitationLimitReachedException(String message)
    {
        super(message);
    }

    public PieFsMaxInvitationLimitReachedException(String message, Throwable cause)
    {
        super(message);
        this.initCause(cause);
    }

    /**
     * A fixed id. Changing it makes instances serialized earlier unreadable.
     */
    private static final long serialVersionUID = -1L;
}
