/*
 * Carries the data for an eligibility-updates registration: an address info map, a vendor info
 * map, an API version, an event category string and the encrypted customer id. The maps are
 * string-to-string and stored by reference, so the caller and this request share them. Every field
 * is set and read independently with no validation, and all five take part in equals and hashCode.
 */
package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.Map;

public class RegisterForEligibilityUpdatesRequest implements ClientOutput, ClientInput {
    private static final int classNameHashCode = Helper.hash("com.amazon.accessfrontendservice.RegisterForEligibilityUpdatesRequest");
    /**
     * Keys and values are free-form strings; which keys are expected is not defined in this class.
     */
    private Map<String, String> addressInfoMap;
    private String apiVersion;
    /**
     * Plain string, not an enum, so any value is accepted and compared by text.
     */
    private String eligibilityUpdatesEventCategory;
    private String encryptedCustomerId;
    private Map<String, String> vendorInfoMap;

    public boolean equals(Object obj) {
        if (!(obj instanceof RegisterForEligibilityUpdatesRequest)) {
            return false;
        }
        RegisterForEligibilityUpdatesRequest other = (RegisterForEligibilityUpdatesRequest) obj;
        // Fields are checked in declaration order and the first mismatch ends the comparison with
        // false.
        return Helper.equals(this.addressInfoMap, other.addressInfoMap) && Helper.equals(this.apiVersion, other.apiVersion) && Helper.equals(this.eligibilityUpdatesEventCategory, other.eligibilityUpdatesEventCategory) && Helper.equals(this.encryptedCustomerId, other.encryptedCustomerId) && Helper.equals(this.vendorInfoMap, other.vendorInfoMap);
    }

    public int hashCode() {
        // Hash mixes the class-name seed with the same five fields checked in equals, so both
        // methods need updating together when a field is added.
        return Helper.hash(classNameHashCode, this.addressInfoMap, this.apiVersion, this.eligibilityUpdatesEventCategory, this.encryptedCustomerId, this.vendorInfoMap);
    }

    public Map<String, String> getAddressInfoMap() {
        return this.addressInfoMap;
    }

    public String getApiVersion() {
        return this.apiVersion;
    }

    public String getEligibilityUpdatesEventCategory() {
        return this.eligibilityUpdatesEventCategory;
    }

    public String getEncryptedCustomerId() {
        return this.encryptedCustomerId;
    }

    public Map<String, String> getVendorInfoMap() {
        return this.vendorInfoMap;
    }

    public void setAddressInfoMap(Map<String, String> addressInfoMap) {
        this.addressInfoMap = addressInfoMap;
    }

    public void setApiVersion(String apiVersion) {
        this.apiVersion = apiVersion;
    }

    public void setEligibilityUpdatesEventCategory(String eligibilityUpdatesEventCategory) {
        this.eligibilityUpdatesEventCategory = eligibilityUpdatesEventCategory;
    }

    public void setEncryptedCustomerId(String encryptedCustomerId) {
        this.encryptedCustomerId = encryptedCustomerId;
    }

    /**
     * Stores the map reference directly; changes the caller makes to it afterwards change this
     * request's equality and hash.
     */
    public void setVendorInfoMap(Map<String, String> vendorInfoMap) {
        this.vendorInfoMap = vendorInfoMap;
    }
}
