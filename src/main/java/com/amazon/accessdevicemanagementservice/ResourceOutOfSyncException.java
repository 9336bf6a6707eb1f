package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.Exception.CoralException;

/**
 * This exception is returned when the input argument refers a resource that is
 * different from what the version on the server-side points to.
 */
public class ResourceOutOfSyncException extends CoralException
{
    /**
     * JAVA HELPER: Serialization version.
     */
    private static final long serialVersionUID = -1;

    /**
     * JAVA HELPER: Default constructor. (Not Modifiable)
     */
    public ResourceOutOfSyncException()
    {
        super();
    }

    /**
     * JAVA HELPER: Exception chain constructor. (Not Modifiable)
     * @param cause Exception to be chained.
     */
    public ResourceOutOfSyncException(final Throwable cause)
    {
        // Only the no-argument superclass constructor is called here, so the cause is attached
        // afterwards. A Throwable's cause can be set only once.
        super();
        this.initCause(cause);
    }

    /**
     * JAVA HELPER: String constructor. (Not Modifiable)
     * @param message String to describe the cause of the exception.
     */
    public ResourceOutOfSyncException(final String message)
    {
        super(message);
    }

    /**
     * JAVA HELPER: Message/chain constructor. (Not Modifiable)
     * @param message String to describe the cause of the exception.
     * @param cause Exception to be chained.
     */
    public ResourceOutOfSyncException(final String message, final Throwable cause)
    {
        // The message goes to the superclass and the cause is attached afterwards, because only
        // the message-taking constructor is used.
        super(message);
        this.initCause(cause);
    }
}
