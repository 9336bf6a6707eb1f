/*
 * Carries three string request values, an access point id, an API version and an encrypted
 * customer id, with getters, setters and value equality over all three. It has the same fields as
 * DeleteAccessPointMediaRequest minus the media subject. Neither class extends the other, so the
 * instanceof check keeps instances of the two from comparing equal.
 */
package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class DeleteAccessPointRequest implements  ClientOutput ,ClientInput {

    /**
     * Class-name hash, given first to Helper.hash.
     */
    private static final int classNameHashCode = Helper.hash("com.amazon.accessfrontendservice.DeleteAccessPointRequest");
    private String accessPointId;
    private String apiVersion;
    private String encryptedCustomerId;

    @Override// java.lang.Object
    public boolean equals(Object o) {
        if (!(o instanceof DeleteAccessPointRequest)) {
            return false;
        }
        DeleteAccessPointRequest that = (DeleteAccessPointRequest) o;
        // All three strings must match; && stops at the first that differs.
        return Helper.equals(this.accessPointId, that.accessPointId) && Helper.equals(this.apiVersion, that.apiVersion) && Helper.equals(this.encryptedCustomerId, that.encryptedCustomerId);
    }

    @Override// java.lang.Object
    public int hashCode() {
        // Same three fields as equals, so equal requests hash alike.
        return Helper.hash(classNameHashCode, this.accessPointId, this.apiVersion, this.encryptedCustomerId);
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
}
