/*
 * Carries an access point id, an API version and an encrypted customer id as a request for a DNE
 * setting; each starts null and is set independently, and all three decide equals and hashCode.
 */
package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class GetDNERequest
implements ClientOutput,
ClientInput {
    /**
     * Computed once per class load from the fully qualified class name and used to seed hashCode.
     */
    private static final int classNameHashCode = Helper.hash("com.amazon.accessfrontendservice.GetDNERequest");
    private String accessPointId;
    private String apiVersion;
    private String encryptedCustomerId;

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof GetDNERequest)) {
            return false;
        }
        GetDNERequest getDNERequest = (GetDNERequest)object;
        // Returns false at the first differing field, checking accessPointId, then apiVersion,
        // then encryptedCustomerId.
        if (!Helper.equals(this.accessPointId, getDNERequest.accessPointId)) return false;
        if (!Helper.equals(this.apiVersion, getDNERequest.apiVersion)) return false;
        if (!Helper.equals(this.encryptedCustomerId, getDNERequest.encryptedCustomerId)) return false;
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
        // Because every field goes into the hash, changing one after the request is used as a map
        // key strands it under its old bucket.
        return Helper.hash(classNameHashCode, this.accessPointId, this.apiVersion, this.encryptedCustomerId);
    }
}
