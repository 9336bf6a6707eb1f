/*
 * Holds an access point id, API version and encrypted customer id for a DNRP query, each null
 * until set, with all three deciding equals and hashCode.
 */
package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class GetDNRPRequest
implements ClientOutput,
ClientInput {
    /**
     * Taken from this class's own name, so a DNRP request and a DNE request with identical field
     * values are still likely to hash differently.
     */
    private static final int classNameHashCode = Helper.hash("com.amazon.accessfrontendservice.GetDNRPRequest");
    private String accessPointId;
    private String apiVersion;
    private String encryptedCustomerId;

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof GetDNRPRequest)) {
            return false;
        }
        GetDNRPRequest getDNRPRequest = (GetDNRPRequest)object;
        // instanceof rejects a GetDNERequest here even with matching fields, since neither class
        // extends the other.
        if (!Helper.equals(this.accessPointId, getDNRPRequest.accessPointId)) return false;
        if (!Helper.equals(this.apiVersion, getDNRPRequest.apiVersion)) return false;
        if (!Helper.equals(this.encryptedCustomerId, getDNRPRequest.encryptedCustomerId)) return false;
        return true;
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

    public void setAccessPointId(String accessPointId) {
        this.accessPointId = accessPointId;
    }

    public void setApiVersion(String apiVersion) {
        this.apiVersion = apiVersion;
    }

    public void setEncryptedCustomerId(String encryptedCustomerId) {
        this.encryptedCustomerId = encryptedCustomerId;
    }

    public int hashCode() {
        // Keep this field list in step with equals; a field in one but not the other breaks the
        // rule that equal objects hash alike.
        return Helper.hash(classNameHashCode, this.accessPointId, this.apiVersion, this.encryptedCustomerId);
    }
}
