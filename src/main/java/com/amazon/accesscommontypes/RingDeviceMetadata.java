package com.amazon.accesscommontypes;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.Map;

/**
 *  Ring Device metadata
 */

public class RingDeviceMetadata implements ClientOutput, ClientInput {
    
    @Override
    public boolean equals(Object object) {
        
        if (! (object instanceof RingDeviceMetadata)) {
            return false;
        }
        
        RingDeviceMetadata member = (RingDeviceMetadata) object;
        
        // All three fields take part. RingDeviceInfo relies on this when it compares its metadata
        // field.
        if (!Helper.equals (thirdPartyManufacturer, member.thirdPartyManufacturer)) {
            return false;
        }
        
        if (!Helper.equals (thirdPartyModel, member.thirdPartyModel)) {
            return false;
        }
        if (!Helper.equals (thirdPartyProperties, member.thirdPartyProperties)) {
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        
        // Must hash the same fields that equals compares. RingDeviceInfo passes its metadata
        // object to its own hash, so a field change here can also move a device in a hash-based
        // collection.
        return Helper.hash (classNameHashCode, thirdPartyManufacturer, thirdPartyModel, thirdPartyProperties);
    }
    
    private static final int classNameHashCode =
        Helper.hash ("com.amazon.accesscommontypes.RingDeviceMetadata");
    
    /**
     *  Manufacturer of the third party device
     */
    
    private String thirdPartyManufacturer;
    
    /**
     *  Model number of the third party device
     */
    
    private String thirdPartyModel;
    
    /**
     *  Common properties of different third party devices
     */
    
    private Map <String, String> thirdPartyProperties;
    
    /**
     *  Get Manufacturer of the third party device
     *
     *  @return
     *      Manufacturer of the third party device
     */
    
    public String getThirdPartyManufacturer () {
        
        return thirdPartyManufacturer;
    }
    
    /**
     *  Get Model number of the third party device
     *
     *  @return
     *      Model number of the third party device
     */
    
    public String getThirdPartyModel () {
        
        return thirdPartyModel;
    }
    
    /**
     *  Get Common properties of different third party devices
     *
     *  @return
     *      Common properties of different third party devices
     */
    
    public Map <String, String> getThirdPartyProperties () {
        
        // Returns the live map, not a copy. Editing it after the owning device is stored in a
        // hash-based collection changes the hash under which it was filed.
        return thirdPartyProperties;
    }
    
    /**
     *  Set Manufacturer of the third party device
     *
     *  @param thirdPartyManufacturer
     *      Manufacturer of the third party device
     */
    
    public void setThirdPartyManufacturer (String thirdPartyManufacturer) {
        
        this.thirdPartyManufacturer = thirdPartyManufacturer;
    }
    
    /**
     *  Set Model number of the third party device
     *
     *  @param thirdPartyModel
     *      Model number of the third party device
     */
    
    public void setThirdPartyModel (String thirdPartyModel) {
        
        this.thirdPartyModel = thirdPartyModel;
    }
    
    /**
     *  Set Common properties of different third party devices
     *
     *  @param thirdPartyProperties
     *      Common properties of different third party devices
     */
    
    public void setThirdPartyProperties (Map <String, String> thirdPartyProperties) {
        
        // Keeps the caller's map by reference. Later edits by the caller show up here and in
        // equals and hashCode.
        this.thirdPartyProperties = thirdPartyProperties;
    }
}
