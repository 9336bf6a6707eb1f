/*
 * A stateless PieFsException subtype, told apart from its siblings only by its type.
 */
package com.amazon.piefrontservice;

public class PieFsEncryptionException extends PieFsException
{
    public PieFsEncryptionException()
    {
    }

    public PieFsEncryptionException(Throwable cause)
    {
        this.initCause(cause);
    }

    public PieFsEncryptionException(String message)
    {
        super(message);
    }

    /**
     * The message is passed to the parent, then the cause is attached; a second initCause call
     * would throw.
     */
    public PieFsEncryptionException(String message, Throwable cause)
    {
        super(message);
        this.initCause(cause);
    }

    private static final long serialVersionUID = -1L;
}
