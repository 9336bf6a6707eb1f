/*
 * Holds one RingDeviceInfoList from the accesscommontypes package as a value object that
 * implements ClientInput and ClientOutput; equality and hashing both go through Helper on that
 * single field.
 */
package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class GetUserDeviceByRingUserIdResponse implements ClientOutput, ClientInput {

    private static final int classNameHashCode = Helper.hash("com.amazon.accessdevicemanagementservice.GetUserDeviceByRingUserIdResponse");

    /**
     * Written with its fully qualified name because the type lives outside this package and is not
     * imported.
     */
    private com.amazon.accesscommontypes.RingDeviceInfoList ringDeviceInfoList;

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof GetUserDeviceByRingUserIdResponse)) {
            return false;
        }
        GetUserDeviceByRingUserIdResponse input = (GetUserDeviceByRingUserIdResponse) obj;
        return (Helper.equals(this.ringDeviceInfoList, input.ringDeviceInfoList));
    }

    @Override
    public int hashCode() {
        return Helper.hash(classNameHashCode,
                    this.ringDeviceInfoList);
    }

    public com.amazon.accesscommontypes.RingDeviceInfoList getRingDeviceInfoList() { return this.ringDeviceInfoList; }

    /**
     * Keeps the given reference, so changes made to that object afterwards show up in this
     * response's equals and hashCode.
     */
    public void setRingDeviceInfoList(final com.amazon.accesscommontypes.RingDeviceInfoList ringDeviceInfoList) {
        this.ringDeviceInfoList = ringDeviceInfoList;
    }
}
