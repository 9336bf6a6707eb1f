/*
 * Request for upcoming activity events, keyed by an access point id and an encrypted customer id.
 * Both are nullable strings with no checks in their setters. equals and hashCode read exactly
 * these two fields in the same order, so a new field must go into both methods.
 */
package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class GetUpcomingActivityEventsRequest implements ClientOutput, ClientInput {
    private static final int classNameHashCode = Helper.hash("com.amazon.accessdevicemanagementservice.GetUpcomingActivityEventsRequest");
    private String accessPointId;
    private String encryptedCustomerId;

    public boolean equals(Object obj) {
        if (!(obj instanceof GetUpcomingActivityEventsRequest)) {
            return false;
        }
        GetUpcomingActivityEventsRequest getUpcomingActivityEventsRequest = (GetUpcomingActivityEventsRequest) obj;
        // Compares accessPointId first, then encryptedCustomerId, and returns false at the first
        // mismatch.
        return Helper.equals(this.accessPointId, getUpcomingActivityEventsRequest.accessPointId) && Helper.equals(this.encryptedCustomerId, getUpcomingActivityEventsRequest.encryptedCustomerId);
    }

    public int hashCode() {
        // Combines the class-name hash with the two fields in the order equals compares them.
        return Helper.hash(classNameHashCode, this.accessPointId, this.encryptedCustomerId);
    }

    public String getAccessPointId() {
        return this.accessPointId;
    }

    public String getEncryptedCustomerId() {
        return this.encryptedCustomerId;
    }

    public void setAccessPointId(String accessPointId) {
        this.accessPointId = accessPointId;
    }

    public void setEncryptedCustomerId(String encryptedCustomerId) {
        this.encryptedCustomerId = encryptedCustomerId;
    }
}
