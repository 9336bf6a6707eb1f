package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

/**
 * This class has the attributes which capture the input parameters to the removeCustomerProfile request.
 */
public class RemoveCustomerProfileRequest implements ClientOutput, ClientInput
{
    /**
     * JAVA HELPER: Computed hash code for class name. (Not Modifiable)
     */
    private static final int classNameHashCode = Helper.hash("com.amazon.accessdevicemanagementservice.RemoveCustomerProfileRequest");

    /**
     * The encrypted ID of the customer making the request.
     */
    private String customerId;

    /**
     * JAVA HELPER: Default constructor. (Not Modifiable)
     */
    public RemoveCustomerProfileRequest()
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
        if (!(other instanceof RemoveCustomerProfileRequest))
        {
            return false;
        }
        final RemoveCustomerProfileRequest real = (RemoveCustomerProfileRequest) other;
        // Equality rests on the customer ID alone, so hashCode has to use that same single field.
        return (Helper.equals(this.customerId, real.customerId));
    }

    /**
     * JAVA HELPER: HashCode routine (frequently not modifiable).
     */
    @Override
    public int hashCode()
    {
        // Changing the customer ID after this request is stored in a hashed collection leaves it
        // under its old hash.
        return Helper.hash(RemoveCustomerProfileRequest.classNameHashCode, this.customerId);
    }

    /**
     * Returns the encrypted ID of the customer making the request.
     * @return Returns the customerId.
     */
    public String getCustomerId()
    {
        return (this.customerId);
    }

    /**
     * Sets the encrypted ID of the customer making the request.
     * @param inCustomerId The customerId to set.
     */
    public void setCustomerId(final String inCustomerId)
    {
        this.customerId = inCustomerId;
    }
}
