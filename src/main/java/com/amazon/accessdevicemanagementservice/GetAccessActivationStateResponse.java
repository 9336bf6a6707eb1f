/*
 * Wraps the single Boolean answer to an access activation state query, and both equals and
 * hashCode rest on that one field.
 */
package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class GetAccessActivationStateResponse implements ClientOutput, ClientInput
{
    private static final int classNameHashCode = Helper.hash("com.amazon.accessdevicemanagementservice.GetAccessActivationStateResponse");
    private Boolean enabled;

    public boolean equals(Object obj)
    {
        if (!(obj instanceof GetAccessActivationStateResponse))
        {
            return false;
        }
        GetAccessActivationStateResponse getAccessActivationStateResponse = (GetAccessActivationStateResponse)obj;
        return Helper.equals(this.enabled, getAccessActivationStateResponse.enabled);
    }

    public int hashCode()
    {
        return Helper.hash(classNameHashCode, this.enabled);
    }

    /**
     * May return null when setEnabled was never called or was given null, a third state apart from
     * true and false; unboxing null throws NullPointerException.
     */
    public Boolean isEnabled()
    {
        return enabled;
    }

    public void setEnabled(Boolean enabled)
    {
        this.enabled = enabled;
    }

}
