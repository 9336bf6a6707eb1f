/*
 * Holds one apiVersion string in a mutable object usable as ClientInput or ClientOutput. The
 * setter assigns the string directly. equals and hashCode read only that field, and the hash also
 * mixes in a value computed once from the class name.
 */
package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class GetServiceConfigurationsRequest implements ClientOutput, ClientInput {
    private static final int classNameHashCode = Helper.hash(
            "com.amazon.accessfrontendservice.GetServiceConfigurationsRequest");
    private String apiVersion;

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof GetServiceConfigurationsRequest)) {
            return false;
        }
        GetServiceConfigurationsRequest other = (GetServiceConfigurationsRequest) o;
        if (!

                Helper.equals(this.apiVersion, other.apiVersion)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return Helper.hash(classNameHashCode, apiVersion);
    }

    public String getApiVersion() {
        return apiVersion;
    }

    public void setApiVersion(final String apiVersion) {
        this.apiVersion = apiVersion;
    }
}
