/*
 * Carries a list of DeviceInfo entries as its only state. equals and hashCode hand the whole list
 * to Helper, so the result depends on how Helper compares and hashes lists.
 */
package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.List;

public class GetDeviceInfoListByAccessPointIdResponse implements ClientOutput, ClientInput {
	private static final int classNameHashCode = Helper.hash("com.amazon.accessdevicemanagementservice.GetDeviceInfoListByAccessPointIdResponse");
	private List<DeviceInfo> deviceInfoList;
	
	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof GetDeviceInfoListByAccessPointIdResponse))
			return false;
		
		GetDeviceInfoListByAccessPointIdResponse objCast = (GetDeviceInfoListByAccessPointIdResponse) obj;
		
		if (!Helper.equals(this.deviceInfoList, objCast.deviceInfoList))
			return false;
		
		return true;
	}

	@Override
	public int hashCode() {
		return Helper.hash(classNameHashCode, this.deviceInfoList);
	}
	
	/**
	 * Returns the stored list without copying it, so adding or removing entries through the
	 * returned list changes this response's equality and hash.
	 */
	public List<DeviceInfo> getDeviceInfoList() {
		return deviceInfoList;
	}

	/**
	 * Stores the caller's list reference as is, so later changes the caller makes to that list
	 * appear in this response too.
	 */
	public void setDeviceInfoList(List<DeviceInfo> deviceInfoList) {
		this.deviceInfoList = deviceInfoList;
	}
}
