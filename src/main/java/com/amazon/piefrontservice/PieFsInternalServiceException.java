/*
 * Extends CoralException directly instead of PieFsException. A catch of PieFsException therefore
 * misses it, and it has no exception code. Its constructors follow the same four forms.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.Exception.CoralException;

public class PieFsInternalServiceException extends CoralException
{
    public PieFsInternalServiceException()
    {
    }

    public PieFsInternalServiceException(Throwable cause)
    {
        this.initCause(cause);
    }

    public PieFsInternalServiceException(String message)
    {
        super(message);
    }

    public PieFsInternalServiceException(String message, Throwable cause)
    {
        super(message);
        this.initCause(cause);
    }

    @Override
    public String getMessage()
    {
        // Only delegates to the superclass message.
        return super.getMessage();
    }

    private static final long serialVersionUID = -1L;
}
