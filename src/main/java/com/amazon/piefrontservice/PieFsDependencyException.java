/*
 * A stateless PieFsException subtype, so its type alone sets it apart from its siblings.
 */
package com.amazon.piefrontservice;

public class PieFsDependencyException extends PieFsException
{
    public PieFsDependencyException()
    {
    }

    public PieFsDependencyException(Throwable cause)
    {
        this.initCause(cause);
    }

    public PieFsDependencyException(String message)
    {
        super(message);
    }

    /**
     * Passes only the message up, then attaches the cause as a separate step.
     */
    public PieFsDependencyException(String message, Throwable cause)
    {
        super(message);
        this.initCause(cause);
    }

    private static final long serialVersionUID = -1L;
}
