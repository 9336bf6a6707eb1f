/*
 * A PieFsException subtype with no state of its own, so callers can catch it apart from its
 * siblings.
 */
package com.amazon.piefrontservice;

public class PieFsCameraSharingException extends PieFsException
{
    public PieFsCameraSharingException()
    {
    }

    public PieFsCameraSharingException(Throwable cause)
    {
        // The cause is attached through initCause, so it can be set only once; a second call
        // throws IllegalStateException.
        this.initCause(cause);
    }

    public PieFsCameraSharingException(String message)
    {
        super(message);
    }

    public PieFsCameraSharingException(String message, Throwable cause)
    {
        super(message);
        this.initCause(cause);
    }

    private static final long serialVersionUID = -1L;
}
