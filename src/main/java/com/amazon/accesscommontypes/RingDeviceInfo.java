package com.amazon.accesscommontypes;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

/**
 *  Contains Ring Device Information
 */

public class RingDeviceInfo implements ClientOutput, ClientInput {
    
    /**
     * Equal only when all eight fields match. doorbotId and doorbotIdStr are compared
     * independently, with no check that the two forms agree.
     */
    @Override
    public boolean equals(Object object) {
        
        if (! (object instanceof RingDeviceInfo)) {
            return false;
        }
        
        RingDeviceInfo member = (RingDeviceInfo) object;
        
        if (!Helper.equals (doorbotId, member.doorbotId)) {
            return false;
        }
        
        if (!Helper.equals (doorbotIdStr, member.doorbotIdStr)) {
            return false;
        }
        
        if (!Helper.equals (hardwareId, member.hardwareId)) {
            return false;
        }
        
        if (!Helper.equals (locationId, member.locationId)) {
            return false;
        }
        
        // metadata is compared through RingDeviceMetadata, which defines equals and hashCode over
        // its own three fields.
        if (!Helper.equals (metadata, member.metadata)) {
            return false;
        }
        
        if (!Helper.equals (name, member.name)) {
            return false;
        }
        
        if (!Helper.equals (ownerId, member.ownerId)) {
            return false;
        }
        
        if (!Helper.equals (type, member.type)) {
            return false;
        }
        
        return true;
    }
    
    @Override
    public int hashCode() {
        
        // Must hash the same fields that equals checks. All of them are mutable, so changing one
        // while the object is a key in a hash-based collection makes it unreachable there.
        return Helper.hash (classNameHashCode, doorbotId, doorbotIdStr, hardwareId, locationId, metadata, name, ownerId, type);
    }
    
    /**
     * Per-class seed for hashCode, computed once at class initialization before any instance
     * exists.
     */
    private static final int classNameHashCode =
        Helper.hash ("com.amazon.accesscommontypes.RingDeviceInfo");
    
    /**
     *  Ring device ID
     */
    
    private Integer doorbotId;
    
    /**
     *  String representation of Ring device ID
     */
    
    private String doorbotIdStr;
    
    /**
     *  Hardware unique ID of the Ring device
     */
    
    private String hardwareId;
    
    /**
     *  Location ID of the Ring device
     */
    
    private String locationId;
    
    /**
     *  Metadata for the ring device
     */
    
    private RingDeviceMetadata metadata;
    
    /**
     *  Ring device name
     */
    
    private String name;
    
    /**
     *  Owner ID of the Ring device
     */
    
    private Integer ownerId;
    
    /**
     *  Ring device type
     */
    
    private String type;
    
    /**
     *  Get Ring device ID
     *
     *  @return
     *      Ring device ID
     */
    
    public Integer getDoorbotId () {
        
        // Returns null if never set, and unboxing that into int throws NullPointerException.
        return doorbotId;
    }
    
    /**
     *  Get String representation of Ring device ID
     *
     *  @return
     *      String representation of Ring device ID
     */
    
    public String getDoorbotIdStr () {
        
        return doorbotIdStr;
    }
    
    /**
     *  Get Hardware unique ID of the Ring device
     *
     *  @return
     *      Hardware unique ID of the Ring device
     */
    
    public String getHardwareId () {
        
        return hardwareId;
    }
    
    /**
     *  Get Location ID of the Ring device
     *
     *  @return
     *      Location ID of the Ring device
     */
    
    public String getLocationId () {
        
        return locationId;
    }
    
    /**
     *  Get Metadata for the ring device
     *
     *  @return
     *      Metadata for the ring device
     */
    
    public RingDeviceMetadata getMetadata () {
        
        return metadata;
    }
    
    /**
     *  Get Ring device name
     *
     *  @return
     *      Ring device name
     */
    
    public String getName () {
        
        return name;
    }
    
    /**
     *  Get Owner ID of the Ring device
     *
     *  @return
     *      Owner ID of the Ring device
     */
    
    public Integer getOwnerId () {
        
        // Also a boxed Integer; check for null before unboxing.
        return ownerId;
    }
    
    /**
     *  Get Ring device type
     *
     *  @return
     *      Ring device type
     */
    
    public String getType () {
        
        return type;
    }
    
    /**
     *  Set Ring device ID
     *
     *  @param doorbotId
     *      Ring device ID
     */
    
    public void setDoorbotId (Integer doorbotId) {
        
        this.doorbotId = doorbotId;
    }
    
    /**
     *  Set String representation of Ring device ID
     *
     *  @param doorbotIdStr
     *      String representation of Ring device ID
     */
    
    public void setDoorbotIdStr (String doorbotIdStr) {
        
        this.doorbotIdStr = doorbotIdStr;
    }
    
    /**
     *  Set Hardware unique ID of the Ring device
     *
     *  @param hardwareId
     *      Hardware unique ID of the Ring device
     */
    
    public void setHardwareId (String hardwareId) {
        
        this.hardwareId = hardwareId;
    }
    
    /**
     *  Set Location ID of the Ring device
     *
     *  @param locationId
     *      Location ID of the Ring device
     */
    
    public void setLocationId (String locationId) {
        
        this.locationId = locationId;
    }
    
    /**
     *  Set Metadata for the ring device
     *
     *  @param metadata
     *      Metadata for the ring device
     */
    
    public void setMetadata (RingDeviceMetadata metadata) {
        
        // Stores the reference, not a copy, so later changes to that metadata object change this
        // device's equality and hash too.
        this.metadata = metadata;
    }
    
    /**
     *  Set Ring device name
     *
     *  @param name
     *      Ring device name
     */
    
    public void setName (String name) {
        
        this.name = name;
    }
    
    /**
     *  Set Owner ID of the Ring device
     *
     *  @param ownerId
     *      Owner ID of the Ring device
     */
    
    public void setOwnerId (Integer ownerId) {
        
        this.ownerId = ownerId;
    }
    
    /**
     *  Set Ring device type
     *
     *  @param type
     *      Ring device type
     */
    
    public void setType (String type) {
        
        this.type = type;
    }
}
