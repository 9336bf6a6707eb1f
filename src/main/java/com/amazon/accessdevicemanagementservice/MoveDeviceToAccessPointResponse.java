/*
 * Holds two sets of strings, one for the new access point and one for the old, as a value object
 * implementing ClientInput and ClientOutput; equals and hashCode depend on both sets.
 */
package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.Set;

public class MoveDeviceToAccessPointResponse implements ClientOutput, ClientInput {

    private static final int classNameHashCode = Helper.hash("com.amazon.accessdevicemanagementservice.MoveDeviceToAccessPointResponse");

    /**
     * Stored and returned by reference, so mutating a set after it is placed here changes this
     * object's hashCode; avoid that while the object is a key in a hash-based collection.
     */
    private Set<String> newAccessPointCapabilitySet;

    private Set<String> oldAccessPointCapabilitySet;

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof MoveDeviceToAccessPointResponse)) {
            return false;
        }
        MoveDeviceToAccessPointResponse input = (MoveDeviceToAccessPointResponse) obj;
        // Both sets must compare equal through Helper.equals; a difference in either one makes the
        // result false.
        return (Helper.equals(this.newAccessPointCapabilitySet, input.newAccessPointCapabilitySet) && Helper.equals(this.oldAccessPointCapabilitySet, input.oldAccessPointCapabilitySet));
    }

    @Override
    public int hashCode() {
        return Helper.hash(classNameHashCode,
                    this.newAccessPointCapabilitySet,
                    this.oldAccessPointCapabilitySet);
    }

    public Set<String> getNewAccessPointCapabilitySet() { return this.newAccessPointCapabilitySet; }

    public Set<String> getOldAccessPointCapabilitySet() { return this.oldAccessPointCapabilitySet; }

    public void setNewAccessPointCapabilitySet(final Set<String> newAccessPointCapabilitySet) {
        this.newAccessPointCapabilitySet = newAccessPointCapabilitySet;
    }

    public void setOldAccessPointCapabilitySet(final Set<String> oldAccessPointCapabilitySet) {
        this.oldAccessPointCapabilitySet = oldAccessPointCapabilitySet;
    }
}
