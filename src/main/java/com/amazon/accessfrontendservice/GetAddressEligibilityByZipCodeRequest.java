/*
 * Carries the string inputs of an address eligibility check keyed by zip code. No setter checks
 * its value, so an empty, malformed or null zip code is stored as given and only the receiving
 * side can reject it. equals and hashCode both cover all four fields.
 */
package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class GetAddressEligibilityByZipCodeRequest
implements ClientOutput,
ClientInput {
    private static final int classNameHashCode = Helper.hash("com.amazon.accessfrontendservice.GetAddressEligibilityByZipCodeRequest");
    /**
     * accessType and serviceProvider are free strings, with no check here against any set of
     * allowed values.
     */
    private String accessType;
    private String apiVersion;
    private String serviceProvider;
    private String zipCode;

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof GetAddressEligibilityByZipCodeRequest)) {
            return false;
        }
        GetAddressEligibilityByZipCodeRequest getAddressEligibilityByZipCodeRequest = (GetAddressEligibilityByZipCodeRequest)object;
        // Compares fields in declared order and returns false at the first unequal one.
        if (!Helper.equals(this.accessType, getAddressEligibilityByZipCodeRequest.accessType)) return false;
        if (!Helper.equals(this.apiVersion, getAddressEligibilityByZipCodeRequest.apiVersion)) return false;
        if (!Helper.equals(this.serviceProvider, getAddressEligibilityByZipCodeRequest.serviceProvider)) return false;
        if (!Helper.equals(this.zipCode, getAddressEligibilityByZipCodeRequest.zipCode)) return false;
        return true;
    }

    public String getAccessType() {
        return this.accessType;
    }

    public String getApiVersion() {
        return this.apiVersion;
    }

    public String getServiceProvider() {
        return this.serviceProvider;
    }

    public String getZipCode() {
        return this.zipCode;
    }

    public void setAccessType(String accessType) {
        this.accessType = accessType;
    }

    public void setApiVersion(String apiVersion) {
        this.apiVersion = apiVersion;
    }

    public void setServiceProvider(String serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public int hashCode() {
        // Covers exactly the four fields equals compares, which keeps equal requests hashing
        // alike.
        return Helper.hash(classNameHashCode, this.accessType, this.apiVersion, this.serviceProvider, this.zipCode);
    }
}
