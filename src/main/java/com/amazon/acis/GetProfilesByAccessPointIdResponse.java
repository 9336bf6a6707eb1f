package com.amazon.acis;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.List;
import java.util.Map;

/** The get profiles by access point response object.
 */
public class GetProfilesByAccessPointIdResponse implements ClientOutput, ClientInput
{
    /* Class name hash code */
    private static final int classNameHashCode =
            Helper.hash("com.amazon.acis.GetProfilesByAccessPointIdResponse");

    /* The list of all guest profiles for the access point */
    private List<Profile> guestProfileList;

    /* The map from guest profile ID to the list of permissions of that guest profile */
    private Map<String, List<String>> guestProfilePermissionsMap;

    /* The owner profile for the access point */
    private Profile ownerProfile;

    /**
     * Equality needs the guest list, the permission map and the owner profile all to match.
     */
    @Override
    public boolean equals(Object object)
    {
        if (object instanceof GetProfilesByAccessPointIdResponse == false)
            return false;

        GetProfilesByAccessPointIdResponse obj = (GetProfilesByAccessPointIdResponse) object;
        return Helper.equals(guestProfileList, obj.guestProfileList) &&
                Helper.equals(guestProfilePermissionsMap, obj.guestProfilePermissionsMap) &&
                Helper.equals(ownerProfile, obj.ownerProfile);

    }

    @Override
    public int hashCode()
    {
        // Hashes the same three fields that equals compares. Keep both methods in step when fields
        // change.
        return Helper.hash(classNameHashCode, guestProfileList, guestProfilePermissionsMap, ownerProfile);
    }

    /**
     * @return guestProfileList
     */
    public List<Profile> getGuestProfileList()
    {
        // Returns the stored list itself, so edits by the caller change this response.
        return guestProfileList;
    }

    /**
     * @return guestProfilePermissionsMap
     */
    public Map<String, List<String>> getGuestProfilePermissionsMap()
    {
        // Nothing here checks that each key in this map has a matching profile in the guest list.
        return guestProfilePermissionsMap;
    }

    /**
     * @return ownerProfile
     */
    public Profile getOwnerProfile()
    {
        return ownerProfile;
    }

    /**
     * @param guestProfileList
     *      Set the list of all guest profiles on this access point
     */
    public void setGuestProfileList(List<Profile> guestProfileList)
    {
        this.guestProfileList = guestProfileList;
    }

    /**
     * @param guestProfilePermissionsMap
     *      Set the map from guest profile ID to the list of permissions of that guest profile
     */
    public void setGuestProfilePermissionsMap(Map<String, List<String>> guestProfilePermissionsMap)
    {
        // Stored by reference with no copy or check.
        this.guestProfilePermissionsMap = guestProfilePermissionsMap;
    }

    /**
     * @param ownerProfile
     *      Set the owner profile for this access point
     */
    public void setOwnerProfile(Profile ownerProfile)
    {
        this.ownerProfile = ownerProfile;
    }
}
