package com.amazon.acis;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.List;
import java.util.Map;

/** The get profiles by customer id response object.
 */
public class GetProfilesByCustomerIdResponse implements ClientOutput, ClientInput
{
    /* Class name hash code */
    private static final int classNameHashCode = Helper.hash("com.amazon.acis.GetProfilesByCustomerIdResponse");

    /* The map from access point to its pin code */
    private Map<String, String> accessPointToPinCodeMap;
    
    /* The list of guest profiles */
    private List<Profile> guestProfileList;
    
    /* The owner profile */
    private Profile ownerProfile;
    
    /**
     * The pin code map, the guest list and the owner profile must all match for equality.
     */
    @Override
    public boolean equals(Object object)
    {
        if (object instanceof GetProfilesByCustomerIdResponse == false)
            return false;

        GetProfilesByCustomerIdResponse obj = (GetProfilesByCustomerIdResponse) object;
        return Helper.equals(accessPointToPinCodeMap, obj.accessPointToPinCodeMap) &&
            Helper.equals(guestProfileList, obj.guestProfileList) &&
            Helper.equals(ownerProfile, obj.ownerProfile);
    }
    
    @Override
    public int hashCode()
    {
        // Hashes the same three fields that equals compares. Keep both methods in step.
        return Helper.hash(classNameHashCode, accessPointToPinCodeMap, guestProfileList, ownerProfile);
    }

    /**
     * @return accessPointToPinCodeMap
     */
    public Map<String, String> getAccessPointToPinCodeMap()
    {
        // Returns the stored map, whose values are pin codes held as plain strings. Caller changes
        // show up here.
        return accessPointToPinCodeMap;
    }
    
    /**
     * @return guestProfileList
     */
    public List<Profile> getGuestProfileList()
    {
        return guestProfileList;
    }
    
    /**
     * @return ownerProfile
     */
    public Profile getOwnerProfile()
    {
        return ownerProfile;
    }
    
    /**
     * @param accessPointToPinCodeMap
     *      Set the map from access point to its pin code
     */
    public void setAccessPointToPinCodeMap(Map<String, String> accessPointToPinCodeMap)
    {
        this.accessPointToPinCodeMap = accessPointToPinCodeMap;
    }
    
    /**
     * @param guestProfileList
     *      Set the list of guest profiles
     */
    public void setGuestProfileList(List<Profile> guestProfileList)
    {
        this.guestProfileList = guestProfileList;
    }
    
    /**
     * @param ownerProfile
     *      Set the owner profile
     */
    public void setOwnerProfile(Profile ownerProfile)
    {
        // Stored by reference with no check. A null owner profile is kept as null.
        this.ownerProfile = ownerProfile;
    }
}
