/*
 * Holds security panel capability flags, a maximum exit delay and a set of supported arm-state
 * strings as nullable boxed fields for client input and output. Equality and hashing span all six
 * fields, and each accessor only reads or writes its field, with no validation.
 */
package com.amazon.accesscommontypes;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.Set;

public class SecurityPanelCapabilities implements ClientOutput, ClientInput {
    
    @Override
    public boolean equals(Object object) {
        
        // Null and unrelated types fail here. Subclasses pass and are compared only on these
        // fields.
        if (! (object instanceof SecurityPanelCapabilities)) {
            return false;
        }
        
        SecurityPanelCapabilities member = (SecurityPanelCapabilities) object;
        
        // Each field check returns false at its first mismatch. The fields listed here must stay
        // the same as those hashed in hashCode.
        if (!Helper.equals (isArmBypassEndpointsSupported, member.isArmBypassEndpointsSupported)) {
            return false;
        }
        
        if (!Helper.equals (isArmExitDelayInSecondsSupported, member.isArmExitDelayInSecondsSupported)) {
            return false;
        }
        
        if (!Helper.equals (isArmInstantSupported, member.isArmInstantSupported)) {
            return false;
        }
        
        if (!Helper.equals (isArmStateSupported, member.isArmStateSupported)) {
            return false;
        }
        
        if (!Helper.equals (maxExitDelaySeconds, member.maxExitDelaySeconds)) {
            return false;
        }
        
        if (!Helper.equals (supportedArmStates, member.supportedArmStates)) {
            return false;
        }
        
        return true;
    }
    
    @Override
    public int hashCode() {
        
        // Hashes the class constant plus the six fields, matching equals, so equal instances pass
        // equal inputs to Helper.hash.
        return Helper.hash (classNameHashCode, isArmBypassEndpointsSupported, isArmExitDelayInSecondsSupported, isArmInstantSupported, isArmStateSupported, maxExitDelaySeconds, supportedArmStates);
    }
    
    private static final int classNameHashCode =
        Helper.hash ("com.amazon.accesscommontypes.SecurityPanelCapabilities");
    
    /**
     * The Boolean flags are boxed, so each can be true, false or null. Their getters return the
     * boxed value, and an if test on a null flag throws NullPointerException.
     */
    private Boolean isArmBypassEndpointsSupported;
    
    private Boolean isArmExitDelayInSecondsSupported;
    
    private Boolean isArmInstantSupported;
    
    private Boolean isArmStateSupported;
    
    /**
     * Nothing bounds this value: a negative number or null is stored as given.
     */
    private Integer maxExitDelaySeconds;
    
    /**
     * Stored and returned by reference with no copy, so later edits to the set alter both equality
     * and the hash.
     */
    private Set <String> supportedArmStates;
    
    public Integer getMaxExitDelaySeconds () {
        
        return maxExitDelaySeconds;
    }
    
    public Set <String> getSupportedArmStates () {
        
        return supportedArmStates;
    }
    
    public Boolean isIsArmBypassEndpointsSupported () {
        
        return isArmBypassEndpointsSupported;
    }
    
    public Boolean isIsArmExitDelayInSecondsSupported () {
        
        return isArmExitDelayInSecondsSupported;
    }
    
    public Boolean isIsArmInstantSupported () {
        
        return isArmInstantSupported;
    }
    
    public Boolean isIsArmStateSupported () {
        
        return isArmStateSupported;
    }
    
    public void setIsArmBypassEndpointsSupported (Boolean isArmBypassEndpointsSupported) {
        
        this.isArmBypassEndpointsSupported = isArmBypassEndpointsSupported;
    }
    
    public void setIsArmExitDelayInSecondsSupported (Boolean isArmExitDelayInSecondsSupported) {
        
        this.isArmExitDelayInSecondsSupported = isArmExitDelayInSecondsSupported;
    }
    
    public void setIsArmInstantSupported (Boolean isArmInstantSupported) {
        
        this.isArmInstantSupported = isArmInstantSupported;
    }
    
    public void setIsArmStateSupported (Boolean isArmStateSupported) {
        
        this.isArmStateSupported = isArmStateSupported;
    }
    
    public void setMaxExitDelaySeconds (Integer maxExitDelaySeconds) {
        
        this.maxExitDelaySeconds = maxExitDelaySeconds;
    }
    
    public void setSupportedArmStates (Set <String> supportedArmStates) {
        
        this.supportedArmStates = supportedArmStates;
    }
}
