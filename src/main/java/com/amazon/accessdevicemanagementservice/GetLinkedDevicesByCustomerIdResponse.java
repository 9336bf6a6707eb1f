/*
 * Wraps a single list of DeviceInfo entries as a mutable response value object. The list starts
 * null, and the setter stores the caller's reference without copying it.
 */
package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.List;

public class GetLinkedDevicesByCustomerIdResponse implements ClientOutput, ClientInput {
	private static final int classNameHashCode = Helper.hash("com.amazon.accessdevicemanagementservice.GetLinkedDevicesByCustomerIdResponse");

	private List<DeviceInfo> deviceInfoList;
	

	@Override
	public boolean equals(Object other) {
        // Types incompatible
        if (!(other instanceof GetLinkedDevicesByCustomerIdResponse))
            return false;
        
        GetLinkedDevicesByCustomerIdResponse cmp = (GetLinkedDevicesByCustomerIdResponse) other;
        // Two responses are equal when Helper.equals accepts their two lists; nothing else is
        // checked.
        boolean isEqual =
            Helper.equals(this.deviceInfoList, cmp.deviceInfoList) ;
        
        return isEqual;
    }

    @Override
    public int hashCode() {
		// The list itself is hashed, so adding to or removing from the list returned by
		// getDeviceInfoList changes this object's hash.
		int hash = Helper.hash(classNameHashCode, deviceInfoList);
        return hash;
    }
	
	public List<DeviceInfo> getDeviceInfoList () {
		return this.deviceInfoList;
	}
	
	public void setDeviceInfoList (List<DeviceInfo> deviceInfoList) {
		this.deviceInfoList = deviceInfoList;
	}

}
