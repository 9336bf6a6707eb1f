/*
 * Request bean carrying customer, device, region and node identifiers, plus request id, time and
 * auth values. Each of the eight fields is stored exactly as set. equals and hashCode both walk
 * all eight in alphabetical order, so inputs that differ in any single field are not equal.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class UpdateCloudDriveCacheInput implements ClientOutput, ClientInput {
    private static final int classNameHashCode = Helper.hash("com.amazon.piefrontservice.UpdateCloudDriveCacheInput");
    private String borealisNodeId;

    private String customerId;

    private String dsn;

    /**
     * Held as a plain String and included in both equals and hashCode, so two inputs differing
     * only in this value are not equal.
     */
    private String pieAuth;

    private String pieNodeId;

    private String pieReqId;

    /**
     * The only Long field; the class stores whatever number is given, including null, without
     * fixing a unit or epoch.
     */
    private Long pieReqTime;

    private String region;

    public boolean equals(Object o) {
        if (!(o instanceof UpdateCloudDriveCacheInput)) {
            return false;
        }
        UpdateCloudDriveCacheInput updateCloudDriveCacheInput = (UpdateCloudDriveCacheInput) o;
        // Stops at the first mismatching field; for example, two inputs that are equal in all but
        // region fail only at the last comparison.
        return Helper.equals(this.borealisNodeId, updateCloudDriveCacheInput.borealisNodeId) && Helper.equals(this.customerId, updateCloudDriveCacheInput.customerId) && Helper.equals(this.dsn, updateCloudDriveCacheInput.dsn) && Helper.equals(this.pieAuth, updateCloudDriveCacheInput.pieAuth) && Helper.equals(this.pieNodeId, updateCloudDriveCacheInput.pieNodeId) && Helper.equals(this.pieReqId, updateCloudDriveCacheInput.pieReqId) && Helper.equals(this.pieReqTime, updateCloudDriveCacheInput.pieReqTime) && Helper.equals(this.region, updateCloudDriveCacheInput.region);
    }

    public int hashCode() {
        // Starts from the class-name hash, then mixes in the fields in the same order that equals
        // checks them.
        return Helper.hash(classNameHashCode, this.borealisNodeId, this.customerId, this.dsn, this.pieAuth, this.pieNodeId, this.pieReqId, this.pieReqTime, this.region);
    }

    public String getBorealisNodeId() {
        return this.borealisNodeId;
    }

    public String getCustomerId() {
        return this.customerId;
    }

    public String getDsn() {
        return this.dsn;
    }

    public String getPieAuth() {
        return this.pieAuth;
    }

    public String getPieNodeId() {
        return this.pieNodeId;
    }

    public String getPieReqId() {
        return this.pieReqId;
    }

    public Long getPieReqTime() {
        return this.pieReqTime;
    }

    public String getRegion() {
        return this.region;
    }

    public void setBorealisNodeId(String borealisNodeId) {
        this.borealisNodeId = borealisNodeId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setDsn(String dsn) {
        this.dsn = dsn;
    }

    public void setPieAuth(String pieAuth) {
        this.pieAuth = pieAuth;
    }

    public void setPieNodeId(String pieNodeId) {
        this.pieNodeId = pieNodeId;
    }

    public void setPieReqId(String pieReqId) {
        this.pieReqId = pieReqId;
    }

    public void setPieReqTime(Long pieReqTime) {
        this.pieReqTime = pieReqTime;
    }

    public void setRegion(String region) {
        this.region = region;
    }
}
