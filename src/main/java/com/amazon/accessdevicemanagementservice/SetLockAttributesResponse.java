package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

/**
 * This class has the attributes which capture the response to a setLockAttributes call.
 */
public class SetLockAttributesResponse implements ClientOutput, ClientInput
{
    /**
     * JAVA HELPER: Computed hash code for class name. (Not Modifiable)
     */
    private static final int classNameHashCode = Helper.hash("com.amazon.accessdevicemanagementservice.SetLockAttributesResponse");

    /**
     * The request token returned from the call to the service.
     */
    private String requestToken;

    /**
     * JAVA HELPER: Default constructor. (Not Modifiable)
     */
    public SetLockAttributesResponse()
    {
    }

    /**
     * JAVA HELPER: Equals routine (frequently not modifiable).
     */
    @Override
    public boolean equals(final Object other)
    {
        // A null argument fails the instanceof test and returns false. Subclass instances pass the
        // test and can compare equal.
        if (!(other instanceof SetLockAttributesResponse))
        {
            return false;
        }
        final SetLockAttributesResponse real = (SetLockAttributesResponse) other;
        // Equality rests on the request token alone, so hashCode has to use that same single
        // field.
        return (Helper.equals(this.requestToken, real.requestToken));
    }

    /**
     * JAVA HELPER: HashCode routine (frequently not modifiable).
     */
    @Override
    public int hashCode()
    {
        // Changing the token after this response is stored in a hashed collection leaves it under
        // its old hash.
        return Helper.hash(SetLockAttributesResponse.classNameHashCode, this.requestToken);
    }

    /**
     * Returns the request token returned from the call to the service.
     * @return Returns the requestToken.
     */
    public String getRequestToken()
    {
        return (this.requestToken);
    }

    /**
     * Sets the request token returned from the call to the service.
     * @param inRequestToken The requestToken to set.
     */
    public void setRequestToken(final String inRequestToken)
    {
        this.requestToken = inRequestToken;
    }
}
