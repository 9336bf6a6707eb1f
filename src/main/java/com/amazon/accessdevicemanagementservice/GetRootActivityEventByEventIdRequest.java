/*
 * Holds encryptedCustomerId and eventId as a mutable request value object; both start null and are
 * compared and hashed together.
 */
package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class GetRootActivityEventByEventIdRequest implements ClientOutput, ClientInput {
	private static final int classNameHashCode = Helper.hash("com.amazon.accessdevicemanagementservice.GetRootActivityEventByEventIdRequest");

	private String encryptedCustomerId;
	
	private String eventId;
	

	@Override
	public boolean equals(Object other) {
        // Types incompatible
        if (!(other instanceof GetRootActivityEventByEventIdRequest))
            return false;
        
        GetRootActivityEventByEventIdRequest cmp = (GetRootActivityEventByEventIdRequest) other;
        // Both strings must match, so two requests with the same eventId but a different
        // encryptedCustomerId are not equal.
        boolean isEqual =
            Helper.equals(this.encryptedCustomerId, cmp.encryptedCustomerId) &&
            Helper.equals(this.eventId, cmp.eventId) ;
        
        return isEqual;
    }

    @Override
    public int hashCode() {
		// Field order here matches equals. The class-name seed keeps this type's hash input apart
		// from GetLinkedDevicesByCustomerIdRequest, which also holds an encryptedCustomerId.
		int hash = Helper.hash(classNameHashCode, encryptedCustomerId, eventId);
        return hash;
    }
	
	public String getEncryptedCustomerId () {
		return this.encryptedCustomerId;
	}
	
	public String getEventId () {
		return this.eventId;
	}
	
	public void setEncryptedCustomerId (String encryptedCustomerId) {
		this.encryptedCustomerId = encryptedCustomerId;
	}
	
	public void setEventId (String eventId) {
		this.eventId = eventId;
	}

}
