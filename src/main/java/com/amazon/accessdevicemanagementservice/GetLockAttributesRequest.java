/*
 * Carries one deviceId string as a mutable request value object; equals and hashCode both depend
 * only on that string and the class.
 */
package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class GetLockAttributesRequest implements ClientOutput, ClientInput {
	private static final int classNameHashCode = Helper.hash("com.amazon.accessdevicemanagementservice.GetLockAttributesRequest");

	private String deviceId;
	

	@Override
	public boolean equals(Object other) {
        // Types incompatible
        if (!(other instanceof GetLockAttributesRequest))
            return false;
        
        GetLockAttributesRequest cmp = (GetLockAttributesRequest) other;
        boolean isEqual =
            Helper.equals(this.deviceId, cmp.deviceId) ;
        
        return isEqual;
    }

    @Override
    public int hashCode() {
		// Hashing only deviceId alongside the class seed matches the single field that equals
		// compares, which keeps equal requests hashing alike.
		int hash = Helper.hash(classNameHashCode, deviceId);
        return hash;
    }
	
	public String getDeviceId () {
		return this.deviceId;
	}
	
	public void setDeviceId (String deviceId) {
		this.deviceId = deviceId;
	}

}
