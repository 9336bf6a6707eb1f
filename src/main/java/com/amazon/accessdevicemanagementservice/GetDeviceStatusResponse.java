/*
 * Wraps a single list of string-to-string maps as a mutable value object whose equality and hash
 * come from that list alone.
 */
package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.List;
import java.util.Map;

public class GetDeviceStatusResponse implements ClientOutput, ClientInput {
	private static final int classNameHashCode = Helper.hash("com.amazon.accessdevicemanagementservice.GetDeviceStatusResponse");

	/**
	 * Null until setDeviceStatus runs. The setter keeps the caller's list, so later edits to that
	 * list or to its maps change this object's equals and hashCode results.
	 */
	private List<Map<String, String>> deviceStatus;
	

	@Override
	public boolean equals(Object other) {
        // Types incompatible
        if (!(other instanceof GetDeviceStatusResponse))
            return false;
        
        GetDeviceStatusResponse cmp = (GetDeviceStatusResponse) other;
        boolean isEqual =
            Helper.equals(this.deviceStatus, cmp.deviceStatus) ;
        
        return isEqual;
    }

    @Override
    public int hashCode() {
		int hash = Helper.hash(classNameHashCode, deviceStatus);
        return hash;
    }
	
	public List<Map<String, String>> getDeviceStatus () {
		return this.deviceStatus;
	}
	
	public void setDeviceStatus (List<Map<String, String>> deviceStatus) {
		this.deviceStatus = deviceStatus;
	}

}
