/*
 * Holds three string IDs, a device ID plus new and old access point IDs, as a value object
 * implementing ClientInput and ClientOutput. The setters may be called in any order; equals and
 * hashCode read all three fields together.
 */
package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class MoveDeviceToAccessPointRequest implements ClientOutput, ClientInput {

    private static final int classNameHashCode = Helper.hash("com.amazon.accessdevicemanagementservice.MoveDeviceToAccessPointRequest");

    private String deviceId;

    private String newAccessPointId;

    private String oldAccessPointId;

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof MoveDeviceToAccessPointRequest)) {
            return false;
        }
        MoveDeviceToAccessPointRequest input = (MoveDeviceToAccessPointRequest) obj;
        // Checks are joined with &&, so comparison stops at the first ID that differs; all three
        // must match for true.
        return (Helper.equals(this.deviceId, input.deviceId) && Helper.equals(this.newAccessPointId, input.newAccessPointId) && Helper.equals(this.oldAccessPointId, input.oldAccessPointId));
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields equals compares, in declaration order, after the per-class
        // seed, so equal objects get equal hashes.
        return Helper.hash(classNameHashCode,
                    this.deviceId,
                    this.newAccessPointId,
                    this.oldAccessPointId);
    }

    public String getDeviceId() { return this.deviceId; }

    public String getNewAccessPointId() { return this.newAccessPointId; }

    public String getOldAccessPointId() { return this.oldAccessPointId; }

    public void setDeviceId(final String deviceId) {
        this.deviceId = deviceId;
    }

    public void setNewAccessPointId(final String newAccessPointId) {
        this.newAccessPointId = newAccessPointId;
    }

    public void setOldAccessPointId(final String oldAccessPointId) {
        this.oldAccessPointId = oldAccessPointId;
    }
}
