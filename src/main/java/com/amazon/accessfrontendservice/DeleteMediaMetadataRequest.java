/*
 * Holds a customer identifier and a list of media ids for a delete-media-metadata call, with
 * equality and hashing over both.
 */
package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.List;

public class DeleteMediaMetadataRequest implements ClientOutput, ClientInput {
    private static final int classNameHashCode = Helper.hash("com.amazon.accessfrontendservice.DeleteMediaMetadataRequest");
    private String encryptedCustomerId;
    /**
     * Holds the list reference passed to setMediaIds; no copy is taken, so the caller and this
     * request share one list.
     */
    private List<String> mediaIds;

    public boolean equals(Object obj) {
        if (!(obj instanceof DeleteMediaMetadataRequest)) {
            return false;
        }
        // The cast cannot fail here because the instanceof check above has passed.
        DeleteMediaMetadataRequest deleteMediaMetadataRequest = (DeleteMediaMetadataRequest) obj;
        if (Helper.equals(this.encryptedCustomerId, deleteMediaMetadataRequest.encryptedCustomerId) && Helper.equals(this.mediaIds, deleteMediaMetadataRequest.mediaIds)) {
            return true;
        }
        return false;
    }

    public String getEncryptedCustomerId() {
        return this.encryptedCustomerId;
    }

    public List<String> getMediaIds() {
        return this.mediaIds;
    }

    public int hashCode() {
        return Helper.hash(classNameHashCode, this.encryptedCustomerId, this.mediaIds);
    }

    public void setEncryptedCustomerId(String encryptedCustomerId) {
        this.encryptedCustomerId = encryptedCustomerId;
    }

    public void setMediaIds(List<String> mediaIds) {
        // An empty list and null are distinct values here, and the setter stores either one
        // unchanged.
        this.mediaIds = mediaIds;
    }
}
