/*
 * Holds one access point id string, reached only through its getter and setter. equals and
 * hashCode both read just that field.
 */
package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class GetDeviceInfoListByAccessPointIdRequest implements ClientOutput, ClientInput {
	/**
	 * Hash seed computed from the fully qualified class name, so requests of other types holding
	 * the same id start from seeds derived from different names.
	 */
	private static final int classNameHashCode = Helper.hash("com.amazon.accessdevicemanagementservice.GetDeviceInfoListByAccessPointIdRequest");
	private String accessPointId;
	
	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof GetDeviceInfoListByAccessPointIdRequest))
			return false;
		
		GetDeviceInfoListByAccessPointIdRequest objCast = (GetDeviceInfoListByAccessPointIdRequest) obj;
		
		if (!Helper.equals(this.accessPointId, objCast.accessPointId) )
			return false;
		
		return true;
	}

	@Override
	public int hashCode() {
		return Helper.hash(classNameHashCode, this.accessPointId);
	}
	
	public String getAccessPointId() {
		return accessPointId;
	}

	public void setAccessPointId(String accessPointId) {
		this.accessPointId = accessPointId;
	}
	
}
