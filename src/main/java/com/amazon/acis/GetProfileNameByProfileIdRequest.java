package com.amazon.acis;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

 /**
 * The get profile name by profile ID request object.
 */
public class GetProfileNameByProfileIdRequest implements ClientOutput, ClientInput
{
    /* Class name hash code */
    private static final int classNameHashCode = Helper.hash("com.amazon.acis.GetProfileNameByProfileIdRequest");

    /* The owner customer ID of the profile */
    private String ownerCustomerId;

   /* The profile ID to get name for */
    private String profileId;

    /**
     * Both the owner customer ID and the profile ID must match. The same profile ID under another
     * owner is a different request.
     */
    @Override
    public boolean equals(Object object)
    {
        if (object instanceof GetProfileNameByProfileIdRequest == false)
            return false;

        GetProfileNameByProfileIdRequest obj = (GetProfileNameByProfileIdRequest) object;
        return Helper.equals(ownerCustomerId, obj.ownerCustomerId) &&
            Helper.equals(profileId, obj.profileId);
    }

    @Override
    public int hashCode()
    {
        // Hashes the same two fields that equals compares. The two methods must stay in step.
        return Helper.hash(classNameHashCode, ownerCustomerId, profileId);
    }

    /**
     * Get the owner customer ID.
     *
     * @return ownerCustomerId
     */
    public String getOwnerCustomerId()
    {
        return ownerCustomerId;
    }

    /**
     * Get the profile ID.
     *
     * @return profileId
     */
    public String getProfileId()
    {
        return profileId;
    }

    /**
     * Set the owner customer ID.
     *
     * @param ownerCustomerId
     *      owner customer ID to set
     */
    public void setOwnerCustomerId(String ownerCustomerId)
    {
        // No check is made here. Null or empty values are stored as given.
        this.ownerCustomerId = ownerCustomerId;
    }

    /**
     * Set the profile ID.
     *
     * @param profileId
     *      profile ID to set
     */
    public void setProfileId(String profileId)
    {
        // No check is made here. Null or empty values are stored as given.
        this.profileId = profileId;
    }
}
