/*
 * Holds the inputs of a request for access activity on an access point: the access point and
 * customer, the API version, whether deleted events are included, and a pair of pagination values.
 * It is a mutable bean usable as client input or output, and equality and hashing cover all six
 * fields, including both pagination values.
 */
package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class GetAccessActivityRequest implements ClientOutput, ClientInput {
    private static final int classNameHashCode = Helper.hash("com.amazon.accessfrontendservice.GetAccessActivityRequest");
    private String accessPointId;
    private String apiVersion;
    private String encryptedCustomerId;
    /**
     * Boxed Boolean read through isIncludeDeletedEvents; it stays null until set, and equals
     * treats null, TRUE and FALSE as three distinct values.
     */
    private Boolean includeDeletedEvents;
    /**
     * paginationAccessId and paginationTimestamp have the same names and types as two fields of
     * GetAccessActivityResponse. Both start null, and because the timestamp is a Long, an unset
     * one is null rather than 0L.
     */
    private String paginationAccessId;
    private Long paginationTimestamp;

    public boolean equals(Object obj) {
        if (!(obj instanceof GetAccessActivityRequest)) {
            return false;
        }
        GetAccessActivityRequest getAccessActivityRequest = (GetAccessActivityRequest) obj;
        // Six pairwise Helper.equals checks, so two requests that differ only in a pagination
        // value are not equal.
        if (Helper.equals(this.accessPointId, getAccessActivityRequest.accessPointId) && Helper.equals(this.apiVersion, getAccessActivityRequest.apiVersion) && Helper.equals(this.encryptedCustomerId, getAccessActivityRequest.encryptedCustomerId) && Helper.equals(this.includeDeletedEvents, getAccessActivityRequest.includeDeletedEvents) && Helper.equals(this.paginationAccessId, getAccessActivityRequest.paginationAccessId) && Helper.equals(this.paginationTimestamp, getAccessActivityRequest.paginationTimestamp)) {
            return true;
        }
        return false;
    }

    public String getAccessPointId() {
        return this.accessPointId;
    }

    public String getApiVersion() {
        return this.apiVersion;
    }

    public String getEncryptedCustomerId() {
        return this.encryptedCustomerId;
    }

    public String getPaginationAccessId() {
        return this.paginationAccessId;
    }

    public Long getPaginationTimestamp() {
        return this.paginationTimestamp;
    }

    public int hashCode() {
        // Same six fields as equals, in declaration order.
        return Helper.hash(classNameHashCode, this.accessPointId, this.apiVersion, this.encryptedCustomerId, this.includeDeletedEvents, this.paginationAccessId, this.paginationTimestamp);
    }

    public Boolean isIncludeDeletedEvents() {
        return this.includeDeletedEvents;
    }

    public void setAccessPointId(String accessPointId) {
        this.accessPointId = accessPointId;
    }

    public void setApiVersion(String apiVersion) {
        this.apiVersion = apiVersion;
    }

    public void setEncryptedCustomerId(String encryptedCustomerId) {
        this.encryptedCustomerId = encryptedCustomerId;
    }

    public void setIncludeDeletedEvents(Boolean includeDeletedEvents) {
        this.includeDeletedEvents = includeDeletedEvents;
    }

    public void setPaginationAccessId(String paginationAccessId) {
        this.paginationAccessId = paginationAccessId;
    }

    public void setPaginationTimestamp(Long paginationTimestamp) {
        this.paginationTimestamp = paginationTimestamp;
    }
}
