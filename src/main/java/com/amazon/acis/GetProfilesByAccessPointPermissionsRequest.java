package com.amazon.acis;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.List;

/** The get profiles by access point permissions request object.
 */
public class GetProfilesByAccessPointPermissionsRequest implements ClientOutput, ClientInput
{
    /* Class name hash code */
    private static final int classNameHashCode = Helper.hash("com.amazon.acis.GetProfilesByAccessPointPermissionsRequest");

    /* The access point ID */
    private String accessPointId;
    
    /* The customer ID of the access point owner */
    private String accessPointOwnerCustomerId;
    
    /* The permissions desired */
    private List<String> desiredPermissionsList;
    
    /**
     * All three fields must match, so the same access point with a different permission list is a
     * different request.
     */
    @Override
    public boolean equals(Object object)
    {
        if (object instanceof GetProfilesByAccessPointPermissionsRequest == false)
            return false;

        GetProfilesByAccessPointPermissionsRequest obj = (GetProfilesByAccessPointPermissionsRequest) object;
        return Helper.equals(accessPointId, obj.accessPointId) && Helper.equals(accessPointOwnerCustomerId, obj.accessPointOwnerCustomerId)
                && Helper.equals(desiredPermissionsList, obj.desiredPermissionsList);
    }

    @Override
    public int hashCode()
    {
        // Hashes the same three fields that equals compares. A new field must go into both
        // methods.
        return Helper.hash(classNameHashCode, accessPointId, accessPointOwnerCustomerId, desiredPermissionsList);
    }

    /**
     * Get access point ID
     * 
     * @return accessPointId
     */
    public String getAccessPointId()
    {
        return accessPointId;
    }
    
    /**
     * Get access point owner customer ID
     * 
     * @return accessPointOwnerCustomerId
     */
    public String getAccessPointOwnerCustomerId()
    {
        return accessPointOwnerCustomerId;
    }
    
    /**
     * Get desired permissions list
     * 
     * @return desiredPermissionsList
     */
    public List<String> getDesiredPermissionsList()
    {
        // Returns the stored list itself. Adding permissions through it changes this request's
        // equality and hash.
        return desiredPermissionsList;
    }
    
    /**
     * Set access point ID
     * 
     * @param accessPointId
     *      Access point ID
     */
    public void setAccessPointId(String accessPointId)
    {
        this.accessPointId = accessPointId;
    }
    
    /**
     * Set access point owner customer ID
     * 
     * @param accessPointOwnerCustomerId
     *      Access point owner customer ID
     */
    public void setAccessPointOwnerCustomerId(String accessPointOwnerCustomerId)
    {
        this.accessPointOwnerCustomerId = accessPointOwnerCustomerId;
    }
    
    /**
     * Set desired permission list
     * 
     * @param desiredPermissionsList
     *      Desired permission list
     */
    public void setDesiredPermissionsList(List<String> desiredPermissionsList)
    {
        // Stored by reference with no copy or check. Null and empty lists are kept as given.
        this.desiredPermissionsList = desiredPermissionsList;
    }
}
