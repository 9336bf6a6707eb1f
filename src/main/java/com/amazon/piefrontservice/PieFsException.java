/*
 * The root of this exception family. It extends CoralException with a string exception code, which
 * no constructor sets and which stays null until setExceptionCode is called. Subtypes inherit this
 * field and repeat these four constructor forms.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.Exception.CoralException;

public class PieFsException extends CoralException
{
    public PieFsException()
    {
    }

    public PieFsException(Throwable cause)
    {
        this.initCause(cause);
    }

    public PieFsException(String message)
    {
        super(message);
    }

    public PieFsException(String message, Throwable cause)
    {
        super(message);
        // The cause is set after super(message), so it can be set only once.
        this.initCause(cause);
    }

    public String getExceptionCode()
    {
        return this.exceptionCode;
    }

    @Override
    public String getMessage()
    {
        // Only delegates, so the message is whatever the superclass reports.
        return super.getMessage();
    }

    public void setExceptionCode(String exceptionCode)
    {
        this.exceptionCode = exceptionCode;
    }

    private String exceptionCode;
    
    private static final long serialVersionUID = -1L;
}
