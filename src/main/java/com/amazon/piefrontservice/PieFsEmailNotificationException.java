/*
 * A marker subtype of PieFsException with message, cause, combined and empty constructors.
 */
package com.amazon.piefrontservice;

public class PieFsEmailNotificationException extends PieFsException
{
    public PieFsEmailNotificationException()
    {
    }

    public PieFsEmailNotificationException(Throwable cause)
    {
        // Because the cause is set with initCause, it can be set only once per instance.
        this.initCause(cause);
    }

    public PieFsEmailNotificationException(String message)
    {
        super(message);
    }

    public PieFsEmailNotificationException(String message, Throwable cause)
    {
        super(message);
        this.initCause(cause);
    }

    private static final long serialVersionUID = -1L;
}
