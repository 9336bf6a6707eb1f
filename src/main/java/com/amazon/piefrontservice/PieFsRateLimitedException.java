/*
 * A marker subtype of PieFsException with message, cause, combined and empty constructors.
 */
package com.amazon.piefrontservice;

public class PieFsRateLimitedException extends PieFsException
{
    public PieFsRateLimitedException()
    {
    }

    public PieFsRateLimitedException(Throwable cause)
    {
        this.initCause(cause);
    }

    public PieFsRateLimitedException(String message)
    {
        super(message);
    }

    /**
     * The message goes to the superclass before the cause is attached in a separate step.
     */
    public PieFsRateLimitedException(String message, Throwable cause)
    {
        super(message);
        this.initCause(cause);
    }

    private static final long serialVersionUID = -1L;
}
