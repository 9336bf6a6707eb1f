/*
 * Carries the inputs of one program-eligibility check as eight independent fields, each null until
 * its setter is called, with no field required or validated here. Callers fill it through setters
 * and read it through getters. equals and hashCode both cover all eight fields, so two requests
 * built from the same values compare equal. It implements both ClientInput and ClientOutput, so it
 * can be passed wherever either is expected.
 */
package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.Map;
import java.util.Set;

public class CheckProgramEligibilityRequest implements ClientOutput, ClientInput {
    /**
     * Computed once at class load from the fully qualified class name, and passed to Helper.hash
     * as the first value in hashCode.
     */
    private static final int classNameHashCode = Helper.hash("com.amazon.accessdevicemanagementservice.CheckProgramEligibilityRequest");
    private String accessPointType;
    private String accessType;
    private String customerId;
    private Map<String, String> deviceAttributes;
    private String deviceType;
    private String marketplaceId;
    private Map<String, String> requestAttributes;
    private Set<String> zipCodes;

    public boolean equals(Object obj) {
        if (!(obj instanceof CheckProgramEligibilityRequest)) {
            return false;
        }
        CheckProgramEligibilityRequest other = (CheckProgramEligibilityRequest) obj;
        // A null argument fails the instanceof test and yields false, and instanceof also lets a
        // subclass instance compare equal. Keep this field list matching the one in hashCode.
        return Helper.equals(this.accessPointType, other.accessPointType) && Helper.equals(this.accessType, other.accessType) && Helper.equals(this.customerId, other.customerId) && Helper.equals(this.deviceAttributes, other.deviceAttributes) && Helper.equals(this.deviceType, other.deviceType) && Helper.equals(this.marketplaceId, other.marketplaceId) && Helper.equals(this.requestAttributes, other.requestAttributes) && Helper.equals(this.zipCodes, other.zipCodes);
    }

    public int hashCode() {
        // Recomputed on each call, so calling a setter on a request already used as a HashMap key
        // or HashSet member changes its hash.
        return Helper.hash(classNameHashCode, this.accessPointType, this.accessType, this.customerId, this.deviceAttributes, this.deviceType, this.marketplaceId, this.requestAttributes, this.zipCodes);
    }

    public String getAccessPointType() {
        return this.accessPointType;
    }

    public String getAccessType() {
        return this.accessType;
    }

    public String getCustomerId() {
        return this.customerId;
    }

    public Map<String, String> getDeviceAttributes() {
        // Returns the held map itself, not a copy, so changes made through it alter this request.
        return this.deviceAttributes;
    }

    public String getDeviceType() {
        return this.deviceType;
    }

    public String getMarketplaceId() {
        return this.marketplaceId;
    }

    public Map<String, String> getRequestAttributes() {
        return this.requestAttributes;
    }

    public Set<String> getZipCodes() {
        return this.zipCodes;
    }

    public void setAccessPointType(String accessPointType) {
        this.accessPointType = accessPointType;
    }

    public void setAccessType(String accessType) {
        this.accessType = accessType;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setDeviceAttributes(Map<String, String> deviceAttributes) {
        this.deviceAttributes = deviceAttributes;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setMarketplaceId(String marketplaceId) {
        this.marketplaceId = marketplaceId;
    }

    public void setRequestAttributes(Map<String, String> requestAttributes) {
        this.requestAttributes = requestAttributes;
    }

    public void setZipCodes(Set<String> zipCodes) {
        this.zipCodes = zipCodes;
    }
}
