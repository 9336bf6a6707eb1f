/*
 * Bundles six fields into one value object: an access point, address details, a DeviceInfo list
 * and three strings. Both equality and the hash cover all six. Fields are set one at a time
 * through setters, so a response can be partly filled. In that case equals passes the unset
 * fields, which are null, to Helper.equals like any other value.
 */
package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.List;

public class GetDeviceInfoListByAddressIdResponse implements ClientOutput, ClientInput {
	private static final int classNameHashCode = Helper.hash("com.amazon.accessdevicemanagementservice.GetDeviceInfoListByAddressIdResponse");
	private AccessPoint accessPoint;
	private AddressInfo addressInfo;
	private List<DeviceInfo> deviceInfoList;
	private String fallbackDelivery;
	private String guidAddressId;
	private String timeZone;
	
	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof GetDeviceInfoListByAddressIdResponse))
			return false;
		
		GetDeviceInfoListByAddressIdResponse objCast = (GetDeviceInfoListByAddressIdResponse) obj;
		
		// Each check short-circuits the chain, so the first differing field, in declaration order,
		// produces false without the remaining fields being compared.
		if (!Helper.equals(this.accessPoint, objCast.accessPoint) 
				|| !Helper.equals(this.addressInfo, objCast.addressInfo)
				|| !Helper.equals(this.deviceInfoList, objCast.deviceInfoList)
				|| !Helper.equals(this.fallbackDelivery, objCast.fallbackDelivery)
				|| !Helper.equals(this.guidAddressId, objCast.guidAddressId)
				|| !Helper.equals(this.timeZone, objCast.timeZone))
			return false;
		
		return true;
	}

	@Override
	public int hashCode() {
		// Fields go to Helper.hash in the same order that equals checks them. A new field must be
		// added to both places, or objects that equals treats as equal could hash differently.
		return Helper.hash(classNameHashCode, this.accessPoint, this.addressInfo, this.deviceInfoList, this.fallbackDelivery,
				this.guidAddressId, this.timeZone);
	}
	
	public AccessPoint getAccessPoint() {
		return accessPoint;
	}

	public AddressInfo getAddressInfo() {
		return addressInfo;
	}

	/**
	 * Returns the stored list itself, so edits made through it change this response's equality and
	 * hash.
	 */
	public List<DeviceInfo> getDeviceInfoList() {
		return deviceInfoList;
	}

	public String getFallbackDelivery() {
		return fallbackDelivery;
	}

	public String getGuidAddressId() {
		return guidAddressId;
	}

	public String getTimeZone() {
		return timeZone;
	}

	public void setAccessPoint(AccessPoint accessPoint) {
		this.accessPoint = accessPoint;
	}

	public void setAddressInfo(AddressInfo addressInfo) {
		this.addressInfo = addressInfo;
	}

	public void setDeviceInfoList(List<DeviceInfo> deviceInfoList) {
		this.deviceInfoList = deviceInfoList;
	}

	public void setFallbackDelivery(String fallbackDelivery) {
		this.fallbackDelivery = fallbackDelivery;
	}

	public void setGuidAddressId(String guidAddressId) {
		this.guidAddressId = guidAddressId;
	}

	public void setTimeZone(String timeZone) {
		this.timeZone = timeZone;
	}
	
}
