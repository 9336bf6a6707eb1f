/*
 * Returns the eligibility results for one zip code as a map from string keys to AddressEligibility
 * values, alongside the zip code itself. Both fields feed equals and hashCode. The map is held by
 * reference, so this object changes whenever the caller's map does.
 */
package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;
import com.amazon.accesscommontypes.AddressEligibility;

import java.util.Map;

public class GetAddressEligibilityByZipCodeResponse
implements ClientOutput,
ClientInput {
    private static final int classNameHashCode = Helper.hash("com.amazon.accessfrontendservice.GetAddressEligibilityByZipCodeResponse");
    /**
     * Null when unset, which is a different state from an empty map; callers reading it must
     * handle both.
     */
    private Map<String, AddressEligibility> addressEligibilityMap;
    private String zipCode;

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof GetAddressEligibilityByZipCodeResponse)) {
            return false;
        }
        GetAddressEligibilityByZipCodeResponse getAddressEligibilityByZipCodeResponse = (GetAddressEligibilityByZipCodeResponse)object;
        if (!Helper.equals(this.addressEligibilityMap, getAddressEligibilityByZipCodeResponse.addressEligibilityMap)) return false;
        if (!Helper.equals(this.zipCode, getAddressEligibilityByZipCodeResponse.zipCode)) return false;
        return true;
    }

    public Map<String, AddressEligibility> getAddressEligibilityMap() {
        return this.addressEligibilityMap;
    }

    public String getZipCode() {
        return this.zipCode;
    }

    public void setAddressEligibilityMap(Map<String, AddressEligibility> addressEligibilityMap) {
        this.addressEligibilityMap = addressEligibilityMap;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public int hashCode() {
        // A map mutated after this object is placed in a hash-based collection leaves the object
        // under a stale hash.
        return Helper.hash(classNameHashCode, this.addressEligibilityMap, this.zipCode);
    }
}
