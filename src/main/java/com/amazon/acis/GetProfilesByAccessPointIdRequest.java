package com.amazon.acis;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

/** The get profiles by access point ID request object.
 */
public class GetProfilesByAccessPointIdRequest implements ClientOutput, ClientInput
{
    /* Class name hash code */
    private static final int classNameHashCode = Helper.hash("com.amazon.acis.GetProfilesByAccessPointIdRequest");

    /* The access point ID for which profile details are needed */
    private String accessPointId;

    /**
     * Because instanceof is used, a subclass instance with the same access point ID also passes
     * this check.
     */
    @Override
    public boolean equals(Object object)
    {
        if (object instanceof GetProfilesByAccessPointIdRequest == false)
            return false;

        GetProfilesByAccessPointIdRequest obj = (GetProfilesByAccessPointIdRequest) object;
        return Helper.equals(accessPointId, obj.accessPointId);
    }

    @Override
    public int hashCode()
    {
        return Helper.hash(classNameHashCode, accessPointId);
    }

    /**
     * @return Get the access point ID
     */
    public String getAccessPointId()
    {
        return accessPointId;
    }

    /**
     * @param accessPointId
     *      Set the access point ID to get profile details for
     */
    public void setAccessPointId(String accessPointId)
    {
        // The ID is stored as given, with no check for null or empty.
        this.accessPointId = accessPointId;
    }
}
