/*
 * Carries two strings, checkMethod and deviceId, as a mutable value object; both start null and
 * change only through the setters.
 */
package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class GetDeviceStatusRequest implements ClientOutput, ClientInput {
	private static final int classNameHashCode = Helper.hash("com.amazon.accessdevicemanagementservice.GetDeviceStatusRequest");

	private String checkMethod;
	
	private String deviceId;
	

	@Override
	public boolean equals(Object other) {
        // Types incompatible
        if (!(other instanceof GetDeviceStatusRequest))
            return false;
        
        GetDeviceStatusRequest cmp = (GetDeviceStatusRequest) other;
        // Two requests are equal only when both checkMethod and deviceId match. A subclass
        // instance passes the instanceof test and can compare equal to this type.
        boolean isEqual =
            Helper.equals(this.checkMethod, cmp.checkMethod) &&
            Helper.equals(this.deviceId, cmp.deviceId) ;
        
        return isEqual;
    }

    @Override
    public int hashCode() {
		// Hashes the same two fields that equals compares, so changing either one after the object
		// is placed in a hash-based collection leaves it under a stale hash.
		int hash = Helper.hash(classNameHashCode, checkMethod, deviceId);
        return hash;
    }
	
	public String getCheckMethod () {
		return this.checkMethod;
	}
	
	public String getDeviceId () {
		return this.deviceId;
	}
	
	public void setCheckMethod (String checkMethod) {
		this.checkMethod = checkMethod;
	}
	
	public void setDeviceId (String deviceId) {
		this.deviceId = deviceId;
	}

}
