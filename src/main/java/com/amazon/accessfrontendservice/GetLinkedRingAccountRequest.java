/*
 * Holds one amazonCustomerId string in a mutable object that can be passed wherever ClientInput or
 * ClientOutput is expected. The field starts null and is set only through its setter. equals and
 * hashCode both read that one field, so changing it while the object sits in a hash-based set or
 * map key breaks lookups.
 */
package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class GetLinkedRingAccountRequest implements ClientOutput, ClientInput {
    private static final int classNameHashCode = Helper.hash("com.amazon.accessfrontendservice.GetLinkedRingAccountRequest");
    private String amazonCustomerId;

    @Override
    public boolean equals(Object o) {
        // instanceof is false for null, so equals(null) returns false before any cast is tried.
        if (!(o instanceof GetLinkedRingAccountRequest)) {
            return false;
        }
        GetLinkedRingAccountRequest other = (GetLinkedRingAccountRequest) o;
        if (!

                Helper.equals(this.amazonCustomerId, other.amazonCustomerId)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // The class-name value goes first and the one field after it, matching the single field
        // compared in equals.
        return Helper.hash(classNameHashCode, amazonCustomerId);
    }

    public String getAmazonCustomerId() {
        return amazonCustomerId;
    }

    public void setAmazonCustomerId(final String amazonCustomerId) {
        this.amazonCustomerId = amazonCustomerId;
    }
}
