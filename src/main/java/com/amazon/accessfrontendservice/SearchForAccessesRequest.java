/*
 * Holds the two inputs of an access search, an API version string and an identifier string, and
 * bases equals and hashCode on both.
 */
package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class SearchForAccessesRequest implements ClientOutput, ClientInput {
    private static final int classNameHashCode = Helper.hash("com.amazon.accessfrontendservice.SearchForAccessesRequest");
    private String apiVersion;
    /**
     * Free-form string; the class does not say or check what kind of identifier it is.
     */
    private String identifier;

    public boolean equals(Object obj) {
        if (!(obj instanceof SearchForAccessesRequest)) {
            return false;
        }
        SearchForAccessesRequest other = (SearchForAccessesRequest) obj;
        // Both strings must match; null or another type fails the instanceof check first.
        return Helper.equals(this.apiVersion, other.apiVersion) && Helper.equals(this.identifier, other.identifier);
    }

    public int hashCode() {
        return Helper.hash(classNameHashCode, this.apiVersion, this.identifier);
    }

    public String getApiVersion() {
        return this.apiVersion;
    }

    public String getIdentifier() {
        return this.identifier;
    }

    public void setApiVersion(String apiVersion) {
        this.apiVersion = apiVersion;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }
}
