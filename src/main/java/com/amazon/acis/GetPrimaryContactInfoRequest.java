package com.amazon.acis;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.List;

/** The get primary contact info request object. This returns the 
 *  primary contact information for a list of customers.
 */
public class GetPrimaryContactInfoRequest implements ClientOutput, ClientInput
{
    /* Class name hash code */
    private static final int classNameHashCode = Helper.hash("com.amazon.acis.GetPrimaryContactInfoRequest");

    /* The customer id list */
    private List<String> customerIds;

    /**
     * Equality rests on the customer ID list alone. An added field must also go into hashCode.
     */
    @Override
    public boolean equals(Object object)
    {
        if (object instanceof GetPrimaryContactInfoRequest == false)
            return false;

        GetPrimaryContactInfoRequest obj = (GetPrimaryContactInfoRequest) object;
        return Helper.equals(customerIds, obj.customerIds);
    }

    @Override
    public int hashCode()
    {
        // The class name hash is passed with the list, so another type holding the same list need
        // not share this hash.
        return Helper.hash(classNameHashCode, customerIds);
    }

    /**
     * Get the primary contact customer ID list.
     *
     * @return customerIds
     */
    public List<String> getCustomerIds()
    {
        return customerIds;
    }

    /**
     * Set the primary contact customer ID list.
     *
     * @param customerIds
     *            customer ID list to set
     */
    public void setCustomerIds(List<String> customerIds)
    {
        // The caller's list is stored as given. Later changes to it alter this request and its
        // hash.
        this.customerIds = customerIds;
    }

}
