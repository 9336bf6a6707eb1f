package com.amazon.acis;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.Map;

/** The get owner profile by customer ID response object.
 */
public class GetOwnerProfileByCustomerIdResponse implements ClientOutput, ClientInput
{
    /* Class name hash code */
    private static final int classNameHashCode = Helper.hash("com.amazon.acis.GetOwnerProfileByCustomerIdResponse");

    /* The map from access point to its pin code info */
    private Map<String, Object> accessPointToPinCodeInfoMap;
    
    /* The map from access point to its pin code */
    private Map<String, String> accessPointToPinCodeMap;
    
    /* The user profile */
    private Profile profile;
    
    /**
     * Equality compares all three fields. A field added to this class must also go into hashCode,
     * or equal objects could hash differently.
     */
    @Override
    public boolean equals(Object object)
    {
        // A null argument fails instanceof, so equals(null) returns false instead of throwing.
        if (object instanceof GetOwnerProfileByCustomerIdResponse == false)
            return false;

        GetOwnerProfileByCustomerIdResponse obj = (GetOwnerProfileByCustomerIdResponse) object;
        return Helper.equals(accessPointToPinCodeInfoMap, obj.accessPointToPinCodeInfoMap) &&
            Helper.equals(accessPointToPinCodeMap, obj.accessPointToPinCodeMap) &&
            Helper.equals(profile, obj.profile);
    }
    
    @Override
    public int hashCode()
    {
        // The class name hash is passed along with the fields, so this type's hash does not rest
        // on field values alone.
        return Helper.hash(classNameHashCode, accessPointToPinCodeInfoMap, accessPointToPinCodeMap, profile);
    }

    /**
     * @return accessPointToPinCodeInfoMap
     */
    public Map<String, Object> getAccessPointToPinCodeInfoMap()
    {
        // Returns the stored map itself. Its values are typed Object, so callers must check or
        // cast each one.
        return accessPointToPinCodeInfoMap;
    }
    
    /**
     * @return accessPointToPinCodeMap
     */
    public Map<String, String> getAccessPointToPinCodeMap()
    {
        return accessPointToPinCodeMap;
    }
    
    /**
     * @return profile
     */
    public Profile getProfile()
    {
        return profile;
    }
    
    /**
     * @param accessPointToPinCodeInfoMap
     *      accessPointToPinCodeInfoMap to set
     */
    public void setAccessPointToPinCodeInfoMap(Map<String, Object> accessPointToPinCodeInfoMap)
    {
        this.accessPointToPinCodeInfoMap = accessPointToPinCodeInfoMap;
    }
    
    /**
     * @param accessPointToPinCodeMap
     *      accessPointToPinCodeMap to set
     */
    public void setAccessPointToPinCodeMap(Map<String, String> accessPointToPinCodeMap)
    {
        // Stored by reference with no copy. Later changes to the caller's map alter this response
        // and its hash.
        this.accessPointToPinCodeMap = accessPointToPinCodeMap;
    }
    
    /**
     * @param profile
     *      profile to set
     */    
    public void setProfile(Profile profile)
    {
        this.profile = profile;
    }
}
