/*
 * Wraps one apiVersion string in a mutable object implementing ClientOutput and ClientInput, with
 * equals and hashCode based on that string alone.
 */
package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class GetVendorInfoByClientIdRequest implements ClientOutput, ClientInput {

    /**
     * Seed mixed into hashCode, computed once per class from its fully qualified name.
     */
    static private final int classNameHashCode = Helper.hash("com.amazon.accessfrontendservice.GetVendorInfoByClientIdRequest");

    private String apiVersion;

    @Override
    public boolean equals(Object o) {
        // instanceof is false for null, so equals(null) returns false, and a subclass instance can
        // still compare equal.
        if (!(o instanceof GetVendorInfoByClientIdRequest)) {
            return false;
        }
        GetVendorInfoByClientIdRequest other = (GetVendorInfoByClientIdRequest) o;
        return Helper.equals(this.apiVersion, other.apiVersion);
    }

    @Override
    public int hashCode() {
        return Helper.hash(GetVendorInfoByClientIdRequest.classNameHashCode, apiVersion);
    }

    public String getApiVersion() {
        return apiVersion;
    }

    public void setApiVersion(String apiVersion) {
        this.apiVersion = apiVersion;
    }
}
