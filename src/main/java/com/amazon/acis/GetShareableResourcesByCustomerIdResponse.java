package com.amazon.acis;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.List;

/**
 * The get shareable resources by customer ID response object.
 */
public class GetShareableResourcesByCustomerIdResponse implements ClientOutput, ClientInput
{
    /* Class name hash code */
    private static final int classNameHashCode = Helper.hash("com.amazon.acis.GetShareableResourcesByCustomerIdResponse");

    /* The list of the shareable resources related to the customer */
    private List<Object> resourceTemplateList;

    @Override
    public boolean equals(Object object)
    {
        // A null or any other type fails instanceof and yields false.
        if (object instanceof GetShareableResourcesByCustomerIdResponse == false)
            return false;

        GetShareableResourcesByCustomerIdResponse obj = (GetShareableResourcesByCustomerIdResponse) object;
        return Helper.equals(resourceTemplateList, obj.resourceTemplateList);
    }

    @Override
    public int hashCode()
    {
        return Helper.hash(classNameHashCode, resourceTemplateList);
    }

    /**
     * Get resourceTemplateList
     *
     * @return resourceTemplateList
     */
    public List<Object> getResourceTemplateList()
    {
        // Elements are plain Object, so callers must check or cast each resource entry.
        return resourceTemplateList;
    }

    /**
     * Set resourceTemplateList
     *
     * @param resourceTemplateList
     *      The shareable resources related to the customer
     */
    public void setResourceTemplateList(List<Object> resourceTemplateList)
    {
        // Stored by reference. Changing the list afterwards changes equality and hash.
        this.resourceTemplateList = resourceTemplateList;
    }
}
