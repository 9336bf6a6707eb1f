package com.amazon.acis;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.List;

/**
 * The get primary contact info response object.
 */
public class GetPrimaryContactInfoResponse implements ClientOutput, ClientInput
{
    /* Class name hash code */
    private static final int classNameHashCode = Helper.hash("com.amazon.acis.GetPrimaryContactInfoResponse");

    /* The primary contact info of all customers */
    private List<Object> primaryContactInfoList;

    /**
     * A null or any other type fails instanceof and yields false.
     */
    @Override
    public boolean equals(Object object)
    {
        if (object instanceof GetPrimaryContactInfoResponse == false)
            return false;

        GetPrimaryContactInfoResponse obj = (GetPrimaryContactInfoResponse) object;
        return Helper.equals(primaryContactInfoList, obj.primaryContactInfoList);
    }

    @Override
    public int hashCode()
    {
        return Helper.hash(classNameHashCode, primaryContactInfoList);
    }

    /**
     * Get the primary contact info.
     *
     * @return primaryContactInfoList
     */
    public List<Object> getPrimaryContactInfoList()
    {
        // Elements are plain Object, so callers must check or cast each one before use.
        return primaryContactInfoList;
    }

    /**
     * Set the primary contact info.
     *
     * @param primaryContactInfoList
     *            primary contact info list to set
     */
    public void setPrimaryContactInfoList(List<Object> primaryContactInfoList)
    {
        // Stored by reference. Changing the list afterwards changes equality and hash, which
        // matters if this object is held in a hash-based collection.
        this.primaryContactInfoList = primaryContactInfoList;
    }
}
