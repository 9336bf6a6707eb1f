/*
 * A marker subtype of PieFsException with the four usual constructor forms: no argument, a cause,
 * a message, or both.
 */
package com.amazon.piefrontservice;

public class PieFsConnectedClientsLimitExceededException extends PieFsException
{
    public PieFsConnectedClientsLimitExceededException()
    {
    }

    public PieFsConnectedClientsLimitExceededException(Throwable cause)
    {
        this.initCause(cause);
    }

    public PieFsConnectedClientsLimitExceededException(String message)
    {
        super(message);
    }

    public PieFsConnectedClientsLimitExceededException(String message, Throwable cause)
    {
        super(message);
        this.initCause(cause);
    }

    /**
     * A fixed serialization id. Changing it stops instances serialized earlier from being read
     * back.
     */
    private static final long serialVersionUID = -1L;
}
