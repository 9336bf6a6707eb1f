/*
 * Wraps one ringCustomerId string in a mutable object usable as ClientInput or ClientOutput. The
 * setter stores the given reference, and equals and hashCode depend only on that field. Two
 * instances of this type are equal exactly when Helper.equals reports their ringCustomerId values
 * equal.
 */
package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class GetLinkedRingAccountResponse implements ClientOutput, ClientInput {
    /**
     * Computed once when the class loads, from its fully qualified name, and passed first to
     * Helper.hash, so the class name adds to every hash.
     */
    private static final int classNameHashCode = Helper.hash("com.amazon.accessfrontendservice.GetLinkedRingAccountResponse");
    private String ringCustomerId;

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof GetLinkedRingAccountResponse)) {
            return false;
        }
        GetLinkedRingAccountResponse other = (GetLinkedRingAccountResponse) o;
        if (!

                Helper.equals(this.ringCustomerId, other.ringCustomerId)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return Helper.hash(classNameHashCode, ringCustomerId);
    }

    public String getRingCustomerId() {
        return ringCustomerId;
    }

    public void setRingCustomerId(final String ringCustomerId) {
        this.ringCustomerId = ringCustomerId;
    }
}
