/*
 * Wraps one ringUserId string as a value object usable as ClientInput or ClientOutput; two
 * instances are equal when their ringUserId values compare equal through Helper.equals.
 */
package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class GetUserDeviceByRingUserIdRequest implements ClientOutput, ClientInput {

    /**
     * Per-class seed mixed into hashCode along with ringUserId.
     */
    private static final int classNameHashCode = Helper.hash("com.amazon.accessdevicemanagementservice.GetUserDeviceByRingUserIdRequest");

    private String ringUserId;

    @Override
    public boolean equals(Object obj) {
        // instanceof is false for null and for unrelated types, so either returns false before the
        // cast below.
        if (!(obj instanceof GetUserDeviceByRingUserIdRequest)) {
            return false;
        }
        GetUserDeviceByRingUserIdRequest input = (GetUserDeviceByRingUserIdRequest) obj;
        return (Helper.equals(this.ringUserId, input.ringUserId));
    }

    @Override
    public int hashCode() {
        return Helper.hash(classNameHashCode,
                    this.ringUserId);
    }

    public String getRingUserId() { return this.ringUserId; }

    public void setRingUserId(final String ringUserId) {
        this.ringUserId = ringUserId;
    }
}
