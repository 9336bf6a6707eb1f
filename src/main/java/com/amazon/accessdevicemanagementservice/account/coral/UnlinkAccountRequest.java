/*
 * Carries three strings (customerId, ringOwnerId, vendorName) and a Boolean, unlinkOnVendor. All
 * four feed both equals and hashCode in the same order. The class only stores values, and no field
 * is checked or defaulted.
 */
package com.amazon.accessdevicemanagementservice.account.coral;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class UnlinkAccountRequest implements ClientOutput, ClientInput {
    
    private static final int classNameHashCode = Helper.hash("com.amazon.accessdevicemanagementservice.account.coral.UnlinkAccountRequest");

    private String customerId;

    private String ringOwnerId;

    /**
     * A boxed Boolean left null when never set. Unboxing it through isUnlinkOnVendor() in a plain
     * if throws NullPointerException.
     */
    private Boolean unlinkOnVendor;

    private String vendorName;

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof UnlinkAccountRequest)) {
            return false;
        }
        
        UnlinkAccountRequest rhs = (UnlinkAccountRequest) other;
        // Every field must match for equality, and evaluation stops at the first mismatch.
        return Helper.equals(customerId, rhs.customerId)
                && Helper.equals(ringOwnerId, rhs.ringOwnerId)
                && Helper.equals(unlinkOnVendor, rhs.unlinkOnVendor)
                && Helper.equals(vendorName, rhs.vendorName)
                ;
    }
    
    @Override
    public int hashCode() {
        // The fields can all be changed through setters, so altering a stored request changes its
        // hash.
        return Helper.hash(classNameHashCode, customerId, ringOwnerId, unlinkOnVendor, vendorName);
    }

    public String getCustomerId() {
        return this.customerId;
    }

    public String getRingOwnerId() {
        return this.ringOwnerId;
    }

    public String getVendorName() {
        return this.vendorName;
    }

    public Boolean isUnlinkOnVendor() {
        return this.unlinkOnVendor;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setRingOwnerId(String ringOwnerId) {
        this.ringOwnerId = ringOwnerId;
    }

    public void setUnlinkOnVendor(Boolean unlinkOnVendor) {
        this.unlinkOnVendor = unlinkOnVendor;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }
    
}
