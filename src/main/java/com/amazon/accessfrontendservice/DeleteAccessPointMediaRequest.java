/*
 * Carries four string request values, an access point id, an API version, an encrypted customer id
 * and a media subject, with getters, setters and value equality over all four. equals and hashCode
 * walk the same fields in the same order, so a new field must be added to both.
 */
package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class DeleteAccessPointMediaRequest implements  ClientOutput ,ClientInput {

    /**
     * Computed once per class load from the fully qualified name and used as the first hash input.
     */
    private static final int classNameHashCode = Helper.hash("com.amazon.accessfrontendservice.DeleteAccessPointMediaRequest");
    private String accessPointId;
    private String apiVersion;
    private String encryptedCustomerId;
    private String mediaSubject;

    @Override// java.lang.Object
    public boolean equals(Object o) {
        if (!(o instanceof DeleteAccessPointMediaRequest)) {
            return false;
        }
        DeleteAccessPointMediaRequest that = (DeleteAccessPointMediaRequest) o;
        // True only if all four strings match; instanceof above has already returned false for
        // null.
        return Helper.equals(this.accessPointId, that.accessPointId) && Helper.equals(this.apiVersion, that.apiVersion) && Helper.equals(this.encryptedCustomerId, that.encryptedCustomerId) && Helper.equals(this.mediaSubject, that.mediaSubject);
    }

    @Override// java.lang.Object
    public int hashCode() {
        // Same four fields as equals, after the class-name seed.
        return Helper.hash(classNameHashCode, this.accessPointId, this.apiVersion, this.encryptedCustomerId, this.mediaSubject);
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

    public String getMediaSubject() {
        return this.mediaSubject;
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

    /**
     * Stores the value as given, with no check on null or content.
     */
    public void setMediaSubject(String mediaSubject) {
        this.mediaSubject = mediaSubject;
    }
}
