/*
 * Returns a list of DeviceInfo together with one MobileAppInstanceInfo. Both fields feed equals
 * and hashCode, and the hash also carries a class-name seed set once when the class loads.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.List;

public class CrossGeofenceBoundaryResponse implements ClientOutput, ClientInput {

    /**
     * Null until set, so getDevicesInfo then returns null rather than an empty list, and callers
     * iterating it must check first.
     */
    private List<DeviceInfo> devicesInfo;

    private MobileAppInstanceInfo mobileAppInfo;

    private static final int classNameHashCode;

    @Override
    public int hashCode() {
        return Helper.hash(classNameHashCode, devicesInfo, mobileAppInfo);
    }

    public List<DeviceInfo> getDevicesInfo() {
        return devicesInfo;
    }

    public MobileAppInstanceInfo getMobileAppInfo() {
        return mobileAppInfo;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof CrossGeofenceBoundaryResponse)) {
            return false;
        }
        CrossGeofenceBoundaryResponse other = (CrossGeofenceBoundaryResponse) obj;
        return Helper.equals(devicesInfo, other.devicesInfo) && Helper.equals(mobileAppInfo, other.mobileAppInfo);
    }

    static {
        classNameHashCode = Helper.hash("com.amazon.piefrontservice.CrossGeofenceBoundaryResponse");
    }

    
    /**
     * Stores the given list without copying, so later changes to it alter this response's equality
     * and hash.
     */
    public void setDevicesInfo(List<DeviceInfo> devicesInfo) {
        this.devicesInfo = devicesInfo;
    }

    
    public void setMobileAppInfo(MobileAppInstanceInfo mobileAppInfo) {
        this.mobileAppInfo = mobileAppInfo;
    }

}
