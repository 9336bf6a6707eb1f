/*
 * Bundles an apiVersion, an encryptedCustomerId and a list of mediaIds into a mutable object
 * usable as ClientInput or ClientOutput. The three fields are set independently and start null.
 * equals compares them one by one, and hashCode combines them after a class-name seed. Both read
 * the live list.
 */
package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.List;

public class GetMediaMetadataRequest implements ClientOutput, ClientInput {
    private static final int classNameHashCode = Helper.hash(
            "com.amazon.accessfrontendservice.GetMediaMetadataRequest");
    private String apiVersion;
    private String encryptedCustomerId;
    /**
     * Holds the caller's list reference. Adding or removing ids through either the original list
     * or getMediaIds changes this object's equality and hash.
     */
    private List<String> mediaIds;

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof GetMediaMetadataRequest)) {
            return false;
        }
        GetMediaMetadataRequest other = (GetMediaMetadataRequest) o;
        if (!

                Helper.equals(this.apiVersion, other.apiVersion)) {
            return false;
        }
        if (!

                Helper.equals(this.encryptedCustomerId, other.encryptedCustomerId)) {
            return false;
        }
        if (!

                Helper.equals(this.mediaIds, other.mediaIds)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return Helper.hash(classNameHashCode, apiVersion, encryptedCustomerId, mediaIds);
    }

    public String getApiVersion() {
        return apiVersion;
    }

    public String getEncryptedCustomerId() {
        return encryptedCustomerId;
    }

    public List<String> getMediaIds() {
        return mediaIds;
    }

    public void setApiVersion(final String apiVersion) {
        this.apiVersion = apiVersion;
    }

    public void setEncryptedCustomerId(final String encryptedCustomerId) {
        this.encryptedCustomerId = encryptedCustomerId;
    }

    /**
     * Stores the reference directly; passing null clears the ids.
     */
    public void setMediaIds(final List<String> mediaIds) {
        this.mediaIds = mediaIds;
    }
}
