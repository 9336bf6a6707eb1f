package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

/**
 * This class has the status of the registerForUpdates request.
 */
public class RegisterForUpdatesResponse implements ClientOutput, ClientInput
{
    /**
     * JAVA HELPER: Computed hash code for class name. (Not Modifiable)
     */
    private static final int classNameHashCode = Helper.hash("com.amazon.accessdevicemanagementservice.RegisterForUpdatesResponse");

    /**
     * The status of the attempt to register for event notifications.
     */
    private Boolean success;

    /**
     * JAVA HELPER: Default constructor. (Not Modifiable)
     */
    public RegisterForUpdatesResponse()
    {
    }

    /**
     * JAVA HELPER: Equals routine (frequently not modifiable).
     */
    @Override
    public boolean equals(final Object other)
    {
        // A null argument fails the instanceof test and returns false. Subclass instances pass the
        // test.
        if (!(other instanceof RegisterForUpdatesResponse))
        {
            return false;
        }
        final RegisterForUpdatesResponse real = (RegisterForUpdatesResponse) other;
        return (Helper.equals(this.success, real.success));
    }

    /**
     * JAVA HELPER: HashCode routine (frequently not modifiable).
     */
    @Override
    public int hashCode()
    {
        // The single field is hashed after the class-name hash, in step with equals.
        return Helper.hash(RegisterForUpdatesResponse.classNameHashCode, this.success);
    }

    /**
     * Returns the status of the attempt to register for event notifications.
     * @return Returns the success.
     */
    public Boolean isSuccess()
    {
        // This is null when never set, which is not the same as false. Unboxing it into a boolean
        // then throws NullPointerException.
        return (this.success);
    }

    /**
     * Sets the status of the attempt to register for event notifications.
     * @param inSuccess The success to set.
     */
    public void setSuccess(final Boolean inSuccess)
    {
        this.success = inSuccess;
    }
}
