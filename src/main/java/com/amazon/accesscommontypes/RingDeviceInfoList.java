package com.amazon.accesscommontypes;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.List;

/**
 *  List of ring devices
 */

public class RingDeviceInfoList implements ClientOutput, ClientInput {
    
    @Override
    public boolean equals(Object object) {
        
        if (! (object instanceof RingDeviceInfoList)) {
            return false;
        }
        
        RingDeviceInfoList member = (RingDeviceInfoList) object;
        
        // devices is the only compared field, so two wrappers are equal exactly when their device
        // lists compare equal under Helper.equals.
        if (!Helper.equals (devices, member.devices)) {
            return false;
        }
        
        return true;
    }
    
    @Override
    public int hashCode() {
        
        return Helper.hash (classNameHashCode, devices);
    }
    
    private static final int classNameHashCode =
        Helper.hash ("com.amazon.accesscommontypes.RingDeviceInfoList");
    
    /**
     *  List of ring devices
     */
    
    private List <RingDeviceInfo> devices;
    
    /**
     *  Get List of ring devices
     *
     *  @return
     *      List of ring devices
     */
    
    public List <RingDeviceInfo> getDevices () {
        
        return devices;
    }
    
    /**
     *  Set List of ring devices
     *
     *  @param devices
     *      List of ring devices
     */
    
    public void setDevices (List <RingDeviceInfo> devices) {
        
        // Keeps the caller's list itself, not a copy. Adding or removing devices through that list
        // changes this object's equality and hash.
        this.devices = devices;
    }
}
