/*
 * Carries one RingDeviceInfo from the shared access common types package. Equality and the hash
 * each depend on that one field, which hashCode combines with a seed taken from the class.
 */
package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;
import com.amazon.accesscommontypes.RingDeviceInfo;

public class GetDeviceByDoorbotIdResponse implements ClientOutput, ClientInput{
	private static final int classNameHashCode = Helper.hash("com.amazon.accessdevicemanagementservice.GetDeviceByDoorbotIdResponse");
	private RingDeviceInfo ringDeviceInfo;
	
	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof GetDeviceByDoorbotIdResponse))
			return false;
		
		GetDeviceByDoorbotIdResponse objCast = (GetDeviceByDoorbotIdResponse) obj;
		
		// Because ringDeviceInfo is the only field, any difference in it, as judged by
		// Helper.equals, makes the whole response unequal.
		if (!Helper.equals(this.ringDeviceInfo, objCast.ringDeviceInfo))
			return false;
		
		return true;
	}

	@Override
	public int hashCode() {
		return Helper.hash(classNameHashCode, this.ringDeviceInfo);
	}

	
	public RingDeviceInfo getRingDeviceInfo() {
		return ringDeviceInfo;
	}

	public void setRingDeviceInfo(RingDeviceInfo ringDeviceInfo) {
		this.ringDeviceInfo = ringDeviceInfo;
	}
}
