/*
 * Carries three strings, apiVersion, encryptedCustomerId and ringLocationId, in a mutable object
 * accepted as ClientInput or ClientOutput. Each field starts null and changes only through its own
 * setter. equals and hashCode cover all three fields, so changing any of them changes how the
 * object behaves as a set member or map key.
 */
package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class GetLocationUpcomingActivityRequest implements ClientOutput, ClientInput {
    private static final int classNameHashCode = Helper.hash(
            "com.amazon.accessfrontendservice.GetLocationUpcomingActivityRequest");
    private String apiVersion;
    private String encryptedCustomerId;
    private String ringLocationId;

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof GetLocationUpcomingActivityRequest)) {
            return false;
        }
        GetLocationUpcomingActivityRequest other = (GetLocationUpcomingActivityRequest) o;
        // Fields are compared in declaration order, and the method returns false at the first
        // mismatch. A field added to the class needs a check here and an argument in hashCode, or
        // the two methods would disagree on which fields count.
        if (!

                Helper.equals(this.apiVersion, other.apiVersion)) {
            return false;
        }
        if (!

                Helper.equals(this.encryptedCustomerId, other.encryptedCustomerId)) {
            return false;
        }
        if (!

                Helper.equals(this.ringLocationId, other.ringLocationId)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Arguments follow the field order used in equals, after the class-name seed.
        return Helper.hash(classNameHashCode, apiVersion, encryptedCustomerId, ringLocationId);
    }

    public String getApiVersion() {
        return apiVersion;
    }

    public String getEncryptedCustomerId() {
        return encryptedCustomerId;
    }

    public String getRingLocationId() {
        return ringLocationId;
    }

    public void setApiVersion(final String apiVersion) {
        this.apiVersion = apiVersion;
    }

    public void setEncryptedCustomerId(final String encryptedCustomerId) {
        this.encryptedCustomerId = encryptedCustomerId;
    }

    public void setRingLocationId(final String ringLocationId) {
        this.ringLocationId = ringLocationId;
    }
}
