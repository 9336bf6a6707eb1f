/*
 * Adds only a distinct catchable type under PieFsException. It carries the inherited exception
 * code and any message or cause.
 */
package com.amazon.piefrontservice;

public class PieFsCustomerNotAuthorizedException extends PieFsException
{
    public PieFsCustomerNotAuthorizedException()
    {
    }

    public PieFsCustomerNotAuthorizedException(Throwable cause)
    {
        this.initCause(cause);
    }

    public PieFsCustomerNotAuthorizedException(String message)
    {
        super(message);
    }

    public PieFsCustomerNotAuthorizedException(String message, Throwable cause)
    {
        super(message);
        // The message goes to the superclass first and the cause is attached afterwards, so it can
        // be set just this once.
        this.initCause(cause);
    }

    private static final long serialVersionUID = -1L;
}
