/*
 * Reports DNRP state for an access point and customer: a boxed on/off flag, a string naming who
 * enabled it, and a start and end time in milliseconds. All six fields are boxed or reference
 * types, so each may be null when the response leaves it unset. equals compares all six in turn
 * and hashCode mixes the same six, so the two stay consistent.
 */
package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class GetDNRPResponse
implements ClientOutput,
ClientInput {
    private static final int classNameHashCode = Helper.hash("com.amazon.accessfrontendservice.GetDNRPResponse");
    private String accessPointId;
    /**
     * Three-state: true, false, or null when absent; unboxing null into a boolean throws
     * NullPointerException.
     */
    private Boolean dnrpEnabled;
    private String dnrpEnabledBy;
    private String encryptedCustomerId;
    /**
     * Boxed Long rather than long, so a missing time is null instead of 0; arithmetic on it needs
     * a null check first.
     */
    private Long endTimeMillis;
    /**
     * Nothing here checks that startTimeMillis is less than endTimeMillis.
     */
    private Long startTimeMillis;

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof GetDNRPResponse)) {
            return false;
        }
        GetDNRPResponse getDNRPResponse = (GetDNRPResponse)object;
        if (!Helper.equals(this.accessPointId, getDNRPResponse.accessPointId)) return false;
        if (!Helper.equals(this.dnrpEnabled, getDNRPResponse.dnrpEnabled)) return false;
        if (!Helper.equals(this.dnrpEnabledBy, getDNRPResponse.dnrpEnabledBy)) return false;
        if (!Helper.equals(this.encryptedCustomerId, getDNRPResponse.encryptedCustomerId)) return false;
        if (!Helper.equals(this.endTimeMillis, getDNRPResponse.endTimeMillis)) return false;
        if (!Helper.equals(this.startTimeMillis, getDNRPResponse.startTimeMillis)) return false;
        return true;
    }

    public String getAccessPointId() {
        return this.accessPointId;
    }

    public String getDnrpEnabledBy() {
        return this.dnrpEnabledBy;
    }

    public String getEncryptedCustomerId() {
        return this.encryptedCustomerId;
    }

    public Long getEndTimeMillis() {
        return this.endTimeMillis;
    }

    public Long getStartTimeMillis() {
        return this.startTimeMillis;
    }

    public Boolean isDnrpEnabled() {
        return this.dnrpEnabled;
    }

    public void setAccessPointId(String accessPointId) {
        this.accessPointId = accessPointId;
    }

    public void setDnrpEnabled(Boolean dnrpEnabled) {
        this.dnrpEnabled = dnrpEnabled;
    }

    public void setDnrpEnabledBy(String dnrpEnabledBy) {
        this.dnrpEnabledBy = dnrpEnabledBy;
    }

    public void setEncryptedCustomerId(String encryptedCustomerId) {
        this.encryptedCustomerId = encryptedCustomerId;
    }

    public void setEndTimeMillis(Long endTimeMillis) {
        this.endTimeMillis = endTimeMillis;
    }

    public void setStartTimeMillis(Long startTimeMillis) {
        this.startTimeMillis = startTimeMillis;
    }

    public int hashCode() {
        // Uses the same six fields equals reads, in the same order.
        return Helper.hash(classNameHashCode, this.accessPointId, this.dnrpEnabled, this.dnrpEnabledBy, this.encryptedCustomerId, this.endTimeMillis, this.startTimeMillis);
    }
}
