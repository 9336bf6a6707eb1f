/*
 * Holds the access id and API version for fetching one access record, with equals and hashCode
 * both built from exactly these two fields so equal requests hash alike.
 */
package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class GetAccessRecordRequest
implements ClientOutput,
ClientInput {
    /**
     * Seeds hashCode with a value taken from this class's fully qualified name, fixed once at
     * class load.
     */
    private static final int classNameHashCode = Helper.hash("com.amazon.accessfrontendservice.GetAccessRecordRequest");
    private String accessId;
    private String apiVersion;

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof GetAccessRecordRequest)) {
            return false;
        }
        GetAccessRecordRequest getAccessRecordRequest = (GetAccessRecordRequest)object;
        // Fields are compared in declared order and the first mismatch returns false at once.
        if (!Helper.equals(this.accessId, getAccessRecordRequest.accessId)) return false;
        if (!Helper.equals(this.apiVersion, getAccessRecordRequest.apiVersion)) return false;
        return true;
    }

    public String getAccessId() {
        return this.accessId;
    }

    public String getApiVersion() {
        return this.apiVersion;
    }

    public void setAccessId(String accessId) {
        this.accessId = accessId;
    }

    public void setApiVersion(String apiVersion) {
        this.apiVersion = apiVersion;
    }

    public int hashCode() {
        // A new field must be added here and in equals together.
        return Helper.hash(classNameHashCode, this.accessId, this.apiVersion);
    }
}
