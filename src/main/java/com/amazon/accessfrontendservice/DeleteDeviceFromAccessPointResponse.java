/*
 * Carries the single result of deleting a device from an access point, a set of capability
 * strings, and defines equality and hashing over that set alone.
 */
package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.Set;

public class DeleteDeviceFromAccessPointResponse implements ClientOutput, ClientInput {
    private static final int classNameHashCode = Helper.hash("com.amazon.accessfrontendservice.DeleteDeviceFromAccessPointResponse");
    private Set<String> accessPointCapabilitySet;

    public boolean equals(Object obj) {
        // A null argument fails instanceof and yields false.
        if (!(obj instanceof DeleteDeviceFromAccessPointResponse)) {
            return false;
        }
        if (Helper.equals(this.accessPointCapabilitySet, ((DeleteDeviceFromAccessPointResponse) obj).accessPointCapabilitySet)) {
            return true;
        }
        return false;
    }

    public Set<String> getAccessPointCapabilitySet() {
        return this.accessPointCapabilitySet;
    }

    public int hashCode() {
        return Helper.hash(classNameHashCode, this.accessPointCapabilitySet);
    }

    /**
     * Stores the caller's set reference without copying, so later changes to that set show through
     * getAccessPointCapabilitySet, equals and hashCode.
     */
    public void setAccessPointCapabilitySet(Set<String> accessPointCapabilitySet) {
        this.accessPointCapabilitySet = accessPointCapabilitySet;
    }
}
