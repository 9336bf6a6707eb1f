/*
 * Returns a device's connectivity state as a plain string. That one field drives equals and
 * hashCode, and the hash also carries a class-name seed computed once when the class loads.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class CheckDeviceConnectivityOutput implements ClientOutput, ClientInput {

    /**
     * This is a free-form String rather than an enum, so no value is checked here and callers must
     * compare the text themselves.
     */
    private String deviceConnectivityState;

    private static final int classNameHashCode;

    @Override
    public int hashCode() {
        return Helper.hash(classNameHashCode, deviceConnectivityState);
    }

    public String getDeviceConnectivityState() {
        return deviceConnectivityState;
    }

    @Override
    public boolean equals(Object obj) {
        // A null argument fails instanceof, so equals(null) returns false rather than throwing.
        if (!(obj instanceof CheckDeviceConnectivityOutput)) {
            return false;
        }
        CheckDeviceConnectivityOutput other = (CheckDeviceConnectivityOutput) obj;
        return Helper.equals(deviceConnectivityState, other.deviceConnectivityState);
    }

    static {
        classNameHashCode = Helper.hash("com.amazon.piefrontservice.CheckDeviceConnectivityOutput");
    }

    
    public void setDeviceConnectivityState(String deviceConnectivityState) {
        this.deviceConnectivityState = deviceConnectivityState;
    }

}
