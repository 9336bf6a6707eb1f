/*
 * Holds an access point id, an encrypted customer id and an image subject string as a mutable
 * value object usable as both client input and output. Equality and hashing use all three fields.
 */
package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class DeleteMediaFileRequest implements ClientOutput, ClientInput {
    private static final int classNameHashCode = Helper.hash("com.amazon.accessdevicemanagementservice.DeleteMediaFileRequest");
    /**
     * All three string fields start null; nothing here checks that they are set before the object
     * is used.
     */
    private String accessPointId;
    private String encryptedCustomerId;
    private String imageSubject;

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (!(obj instanceof DeleteMediaFileRequest)) {
            return false;
        }
        DeleteMediaFileRequest deleteMediaFileRequest = (DeleteMediaFileRequest) obj;
        // Compares the fields in alphabetical order and stops at the first mismatch; an argument
        // of another type, or null, returns false.
        return Helper.equals(this.accessPointId, deleteMediaFileRequest.accessPointId) && Helper.equals(this.encryptedCustomerId, deleteMediaFileRequest.encryptedCustomerId) && Helper.equals(this.imageSubject, deleteMediaFileRequest.imageSubject);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Hashes the same three fields that equals compares, after the class-name seed; keep the
        // two lists matching when adding a field.
        return Helper.hash(classNameHashCode, this.accessPointId, this.encryptedCustomerId, this.imageSubject);
    }

    public String getAccessPointId() {
        return this.accessPointId;
    }

    public String getEncryptedCustomerId() {
        return this.encryptedCustomerId;
    }

    public String getImageSubject() {
        return this.imageSubject;
    }

    public void setAccessPointId(String accessPointId) {
        this.accessPointId = accessPointId;
    }

    public void setEncryptedCustomerId(String encryptedCustomerId) {
        this.encryptedCustomerId = encryptedCustomerId;
    }

    public void setImageSubject(String imageSubject) {
        this.imageSubject = imageSubject;
    }
}
