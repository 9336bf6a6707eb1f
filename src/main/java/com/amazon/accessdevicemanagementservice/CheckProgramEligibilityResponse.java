/*
 * Carries the result of a program-eligibility check: whether the device is eligible, which zip
 * codes qualify, a default zip code and vendor attributes. All five fields start null and are set
 * and read independently, and equals and hashCode both cover every field.
 */
package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.Map;
import java.util.Set;

public class CheckProgramEligibilityResponse implements ClientOutput, ClientInput {
    /**
     * Fixed per-class value, computed once from the class name and fed first into Helper.hash.
     */
    private static final int classNameHashCode = Helper.hash("com.amazon.accessdevicemanagementservice.CheckProgramEligibilityResponse");
    private Set<String> eligibleCustomerAddressBookZipCodes;
    private String eligibleDefaultZipCode;
    private Set<String> eligibleZipCodes;
    /**
     * A Boolean rather than a boolean, so an unset response holds null, which is distinct from
     * false.
     */
    private Boolean isDeviceEligible;
    private Map<String, String> vendorAttributes;

    public boolean equals(Object obj) {
        if (!(obj instanceof CheckProgramEligibilityResponse)) {
            return false;
        }
        CheckProgramEligibilityResponse other = (CheckProgramEligibilityResponse) obj;
        // Compares all five fields, and the instanceof check rejects a null or non-matching
        // argument before any cast.
        return Helper.equals(this.eligibleCustomerAddressBookZipCodes, other.eligibleCustomerAddressBookZipCodes) && Helper.equals(this.eligibleDefaultZipCode, other.eligibleDefaultZipCode) && Helper.equals(this.eligibleZipCodes, other.eligibleZipCodes) && Helper.equals(this.isDeviceEligible, other.isDeviceEligible) && Helper.equals(this.vendorAttributes, other.vendorAttributes);
    }

    public int hashCode() {
        // Recomputed from the current fields on each call rather than cached.
        return Helper.hash(classNameHashCode, this.eligibleCustomerAddressBookZipCodes, this.eligibleDefaultZipCode, this.eligibleZipCodes, this.isDeviceEligible, this.vendorAttributes);
    }

    public Set<String> getEligibleCustomerAddressBookZipCodes() {
        return this.eligibleCustomerAddressBookZipCodes;
    }

    public String getEligibleDefaultZipCode() {
        return this.eligibleDefaultZipCode;
    }

    public Set<String> getEligibleZipCodes() {
        return this.eligibleZipCodes;
    }

    public Map<String, String> getVendorAttributes() {
        return this.vendorAttributes;
    }

    /**
     * Returns null when unset, so unboxing the result straight into a boolean throws
     * NullPointerException.
     */
    public Boolean isIsDeviceEligible() {
        return this.isDeviceEligible;
    }

    public void setEligibleCustomerAddressBookZipCodes(Set<String> eligibleCustomerAddressBookZipCodes) {
        this.eligibleCustomerAddressBookZipCodes = eligibleCustomerAddressBookZipCodes;
    }

    public void setEligibleDefaultZipCode(String eligibleDefaultZipCode) {
        this.eligibleDefaultZipCode = eligibleDefaultZipCode;
    }

    public void setEligibleZipCodes(Set<String> eligibleZipCodes) {
        this.eligibleZipCodes = eligibleZipCodes;
    }

    public void setIsDeviceEligible(Boolean isDeviceEligible) {
        this.isDeviceEligible = isDeviceEligible;
    }

    public void setVendorAttributes(Map<String, String> vendorAttributes) {
        this.vendorAttributes = vendorAttributes;
    }
}
