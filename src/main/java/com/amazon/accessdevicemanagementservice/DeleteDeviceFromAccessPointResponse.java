/*
 * Wraps one set of capability strings as a mutable value object usable as both client input and
 * output. Equality and hashing depend only on that set.
 */
package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.Set;

public class DeleteDeviceFromAccessPointResponse implements ClientOutput, ClientInput {
    private static final int classNameHashCode = Helper.hash("com.amazon.accessdevicemanagementservice.DeleteDeviceFromAccessPointResponse");
    /**
     * Holds whatever set the setter received, without copying it, and stays null until set.
     */
    private Set<String> accessPointCapabilitySet;

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (!(obj instanceof DeleteDeviceFromAccessPointResponse)) {
            return false;
        }
        return Helper.equals(this.accessPointCapabilitySet, ((DeleteDeviceFromAccessPointResponse) obj).accessPointCapabilitySet);
    }

    @Override // java.lang.Object
    public int hashCode() {
        return Helper.hash(classNameHashCode, this.accessPointCapabilitySet);
    }

    public Set<String> getAccessPointCapabilitySet() {
        // Returns the stored set itself, so a caller that changes it also changes this object's
        // equality and hash code.
        return this.accessPointCapabilitySet;
    }

    public void setAccessPointCapabilitySet(Set<String> accessPointCapabilitySet) {
        this.accessPointCapabilitySet = accessPointCapabilitySet;
    }
}
