/*
 * Holds one doorbot id string. equals compares that id with Helper.equals, and hashCode combines
 * it with a seed taken from the qualified class name.
 */
package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class GetDeviceByDoorbotIdRequest implements ClientOutput, ClientInput{
	private static final int classNameHashCode = Helper.hash("com.amazon.accessdevicemanagementservice.GetDeviceByDoorbotIdRequest");
	private String doorbotId;
	
	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof GetDeviceByDoorbotIdRequest))
			return false;
		
		GetDeviceByDoorbotIdRequest objCast = (GetDeviceByDoorbotIdRequest) obj;
		
		if (!Helper.equals(this.doorbotId, objCast.doorbotId))
			return false;
		
		return true;
	}

	@Override
	public int hashCode() {
		// Uses the same single field that equals compares, so adding a field means updating both
		// methods.
		return Helper.hash(classNameHashCode, this.doorbotId);
	}

	
	public String getDoorbotId() {
		return doorbotId;
	}

	public void setDoorbotId(String doorbotId) {
		this.doorbotId = doorbotId;
	}
}
