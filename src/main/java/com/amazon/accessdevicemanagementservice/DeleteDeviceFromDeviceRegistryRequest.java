/*
 * Wraps a single doorbot id string as a mutable value object usable as client input and output.
 * Equality and hashing use only that id.
 */
package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class DeleteDeviceFromDeviceRegistryRequest implements ClientOutput, ClientInput {
    private static final int classNameHashCode = Helper.hash("com.amazon.accessdevicemanagementservice.DeleteDeviceFromDeviceRegistryRequest");
    /**
     * The only field; it is null until setDoorbotId is called.
     */
    private String doorbotId;

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (!(obj instanceof DeleteDeviceFromDeviceRegistryRequest)) {
            return false;
        }
        return Helper.equals(this.doorbotId, ((DeleteDeviceFromDeviceRegistryRequest) obj).doorbotId);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Two instances with the same id give the same hash, because only the class seed and the
        // id are hashed.
        return Helper.hash(classNameHashCode, this.doorbotId);
    }

    public String getDoorbotId() {
        return this.doorbotId;
    }

    public void setDoorbotId(String doorbotId) {
        this.doorbotId = doorbotId;
    }
}
