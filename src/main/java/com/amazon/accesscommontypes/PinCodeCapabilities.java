/*
 * Holds PIN-code capability values as nullable boxed fields, set and read through plain accessors
 * and used as both client input and output. Equality and hashing cover all six fields, so two
 * instances with the same values compare equal whatever their identity.
 */
package com.amazon.accesscommontypes;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.Set;

public class PinCodeCapabilities implements ClientOutput, ClientInput {
    
    @Override
    public boolean equals(Object object) {
        
        // The instanceof test also rejects null. It accepts subclasses, which are then compared
        // only on the fields declared here.
        if (! (object instanceof PinCodeCapabilities)) {
            return false;
        }
        
        PinCodeCapabilities member = (PinCodeCapabilities) object;
        
        // Fields are compared one by one through Helper.equals, and the first mismatch returns
        // false. A new field must be added both here and to hashCode, or equal objects could hash
        // differently.
        if (!Helper.equals (maxPinLength, member.maxPinLength)) {
            return false;
        }
        
        if (!Helper.equals (minPinLength, member.minPinLength)) {
            return false;
        }
        
        if (!Helper.equals (noOfAvailableSlots, member.noOfAvailableSlots)) {
            return false;
        }
        
        if (!Helper.equals (noOfRecurringSchedulesPerPincode, member.noOfRecurringSchedulesPerPincode)) {
            return false;
        }
        
        if (!Helper.equals (noOfTemporarySchedulesPerPincode, member.noOfTemporarySchedulesPerPincode)) {
            return false;
        }
        
        if (!Helper.equals (supportedSchedules, member.supportedSchedules)) {
            return false;
        }
        
        return true;
    }
    
    @Override
    public int hashCode() {
        
        // Passes the per-class constant first, then the same fields that equals compares, in the
        // same order.
        return Helper.hash (classNameHashCode, maxPinLength, minPinLength, noOfAvailableSlots, noOfRecurringSchedulesPerPincode, noOfTemporarySchedulesPerPincode, supportedSchedules);
    }
    
    /**
     * Computed once from the fully qualified class name when the class loads.
     */
    private static final int classNameHashCode =
        Helper.hash ("com.amazon.accesscommontypes.PinCodeCapabilities");
    
    /**
     * Boxed so that an unset value stays null. A caller that unboxes a null value into an int gets
     * a NullPointerException.
     */
    private Integer maxPinLength;
    
    private Integer minPinLength;
    
    private Integer noOfAvailableSlots;
    
    private Integer noOfRecurringSchedulesPerPincode;
    
    private Integer noOfTemporarySchedulesPerPincode;
    
    /**
     * The setter stores, and the getter returns, this exact Set reference. Later changes a caller
     * makes to the set therefore change the equals and hashCode results, which matters if the
     * object is held in a hash-based collection.
     */
    private Set <String> supportedSchedules;
    
    public Integer getMaxPinLength () {
        
        return maxPinLength;
    }
    
    public Integer getMinPinLength () {
        
        return minPinLength;
    }
    
    public Integer getNoOfAvailableSlots () {
        
        return noOfAvailableSlots;
    }
    
    public Integer getNoOfRecurringSchedulesPerPincode () {
        
        return noOfRecurringSchedulesPerPincode;
    }
    
    public Integer getNoOfTemporarySchedulesPerPincode () {
        
        return noOfTemporarySchedulesPerPincode;
    }
    
    public Set <String> getSupportedSchedules () {
        
        return supportedSchedules;
    }
    
    public void setMaxPinLength (Integer maxPinLength) {
        
        this.maxPinLength = maxPinLength;
    }
    
    public void setMinPinLength (Integer minPinLength) {
        
        this.minPinLength = minPinLength;
    }
    
    public void setNoOfAvailableSlots (Integer noOfAvailableSlots) {
        
        this.noOfAvailableSlots = noOfAvailableSlots;
    }
    
    public void setNoOfRecurringSchedulesPerPincode (Integer noOfRecurringSchedulesPerPincode) {
        
        this.noOfRecurringSchedulesPerPincode = noOfRecurringSchedulesPerPincode;
    }
    
    public void setNoOfTemporarySchedulesPerPincode (Integer noOfTemporarySchedulesPerPincode) {
        
        this.noOfTemporarySchedulesPerPincode = noOfTemporarySchedulesPerPincode;
    }
    
    public void setSupportedSchedules (Set <String> supportedSchedules) {
        
        this.supportedSchedules = supportedSchedules;
    }
}
