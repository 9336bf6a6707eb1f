/*
 * Holds four strings set independently through setters: device type, encrypted customer id, ring
 * owner id and vendor name. Equality needs all four to match under Helper.equals. hashCode folds
 * the same four into the class seed, so the two methods must be edited together.
 */
package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class GetDeviceInfoListByCustomerIdRequest implements ClientOutput, ClientInput {
	private static final int classNameHashCode = Helper.hash("com.amazon.accessdevicemanagementservice.GetDeviceInfoListByCustomerIdRequest");
	private String deviceType;
	private String encryptedCustomerId;
	private String ringOwnerId;
	private String vendorName;

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof GetDeviceInfoListByCustomerIdRequest))
			return false;
		
		GetDeviceInfoListByCustomerIdRequest objCast = (GetDeviceInfoListByCustomerIdRequest) obj;
		
		// Checks run in declaration order and stop at the first mismatch. For example, requests
		// that differ only in vendorName pass the first three checks and fail on the fourth.
		if (!Helper.equals(this.deviceType, objCast.deviceType) 
				|| !Helper.equals(this.encryptedCustomerId, objCast.encryptedCustomerId)
				|| !Helper.equals(this.ringOwnerId, objCast.ringOwnerId)
				|| !Helper.equals(this.vendorName, objCast.vendorName)	)
			return false;
		
		return true;
	}

	@Override
	public int hashCode() {
		// Hashes exactly the four fields that equals compares, and no others.
		return Helper.hash(classNameHashCode, this.deviceType, this.encryptedCustomerId, this.ringOwnerId, this.vendorName);
	}

	public String getDeviceType() {
		return deviceType;
	}

	public String getEncryptedCustomerId() {
		return encryptedCustomerId;
	}

	public String getRingOwnerId() {
		return ringOwnerId;
	}

	public String getVendorName() {
		return vendorName;
	}

	public void setDeviceType(String deviceType) {
		this.deviceType = deviceType;
	}

	public void setEncryptedCustomerId(String encryptedCustomerId) {
		this.encryptedCustomerId = encryptedCustomerId;
	}

	public void setRingOwnerId(String ringOwnerId) {
		this.ringOwnerId = ringOwnerId;
	}

	public void setVendorName(String vendorName) {
		this.vendorName = vendorName;
	}
	
}
