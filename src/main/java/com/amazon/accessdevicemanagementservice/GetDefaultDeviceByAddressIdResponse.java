/*
 * Wraps one DeviceInfo as its only state, exposed by a getter and setter. equals and hashCode both
 * pass that single field to Helper, so the two methods use the same field set.
 */
package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class GetDefaultDeviceByAddressIdResponse implements ClientOutput, ClientInput{
	private static final int classNameHashCode = Helper.hash("com.amazon.accessdevicemanagementservice.GetDefaultDeviceByAddressIdResponse");
	private DeviceInfo deviceInfo;
	
	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof GetDefaultDeviceByAddressIdResponse))
			return false;
		
		GetDefaultDeviceByAddressIdResponse objCast = (GetDefaultDeviceByAddressIdResponse) obj;
		
		if (!Helper.equals(this.deviceInfo, objCast.deviceInfo))
			return false;
		
		return true;
	}

	@Override
	public int hashCode() {
		return Helper.hash(classNameHashCode, this.deviceInfo);
	}
	
	/**
	 * Returns the stored reference itself, so changes made through it show up in this response's
	 * equality and hash.
	 */
	public DeviceInfo getDeviceInfo() {
		return deviceInfo;
	}

	public void setDeviceInfo(DeviceInfo deviceInfo) {
		this.deviceInfo = deviceInfo;
	}
}
