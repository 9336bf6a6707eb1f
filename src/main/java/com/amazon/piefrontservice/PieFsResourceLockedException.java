/*
 * A PieFsException subtype with no fields of its own. It carries the inherited exception code plus
 * any message or cause.
 */
package com.amazon.piefrontservice;

public class PieFsResourceLockedException extends PieFsException
{
    public PieFsResourceLockedException()
    {
    }

    public PieFsResourceLockedException(Throwable cause)
    {
        // The cause is set through initCause, so no message text is taken from it, and it can be
        // set only once.
        this.initCause(cause);
    }

    public PieFsResourceLockedException(String message)
    {
        super(message);
    }

    public PieFsResourceLockedException(String message, Throwable cause)
    {
        super(message);
        this.initCause(cause);
    }

    private static final long serialVersionUID = -1L;
}
