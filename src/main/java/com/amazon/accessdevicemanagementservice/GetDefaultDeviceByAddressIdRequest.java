/*
 * Holds a single address id string, reached only through its getter and setter. equals and
 * hashCode both read that same field.
 */
package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class GetDefaultDeviceByAddressIdRequest implements ClientOutput, ClientInput{
	private static final int classNameHashCode = Helper.hash("com.amazon.accessdevicemanagementservice.GetDefaultDeviceByAddressIdRequest");
	private String addressId;
	
	@Override
	public boolean equals(Object obj) {
		// Subclass instances also pass this test, so equality depends only on the address id, not
		// on the exact runtime class.
		if (!(obj instanceof GetDefaultDeviceByAddressIdRequest))
			return false;
		
		GetDefaultDeviceByAddressIdRequest objCast = (GetDefaultDeviceByAddressIdRequest) obj;
		
		if (!Helper.equals(this.addressId, objCast.addressId))
			return false;
		
		return true;
	}

	@Override
	public int hashCode() {
		return Helper.hash(classNameHashCode, this.addressId);
	}

	
	public String getAddressId() {
		return addressId;
	}

	public void setAddressId(String addressId) {
		this.addressId = addressId;
	}
}
