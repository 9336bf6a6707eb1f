/*
 * Pairs an address id with an encrypted customer id. equals needs both to match, and hashCode
 * passes both to Helper after the class seed, in the order the fields are declared.
 */
package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class GetDeviceInfoListByAddressIdRequest implements ClientOutput, ClientInput {
	private static final int classNameHashCode = Helper.hash("com.amazon.accessdevicemanagementservice.GetDeviceInfoListByAddressIdRequest");
	private String addressId;
	private String encryptedCustomerId;

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof GetDeviceInfoListByAddressIdRequest))
			return false;
		
		GetDeviceInfoListByAddressIdRequest objCast = (GetDeviceInfoListByAddressIdRequest) obj;
		
		// The two checks are joined by ||, so evaluation stops at the address id when it already
		// differs; a match on only one field still returns false.
		if (!Helper.equals(this.addressId, objCast.addressId) 
				|| !Helper.equals(this.encryptedCustomerId, objCast.encryptedCustomerId))
			return false;
		
		return true;
	}

	@Override
	public int hashCode() {
		return Helper.hash(classNameHashCode, this.addressId, this.encryptedCustomerId);
	}
	
	public String getAddressId() {
		return addressId;
	}

	public String getEncryptedCustomerId() {
		return encryptedCustomerId;
	}

	public void setAddressId(String addressId) {
		this.addressId = addressId;
	}

	public void setEncryptedCustomerId(String encryptedCustomerId) {
		this.encryptedCustomerId = encryptedCustomerId;
	}

}
