/*
 * Pairs an access point id with an encrypted customer id as a two-field value object. equals needs
 * both fields to match, and hashCode folds both into the class seed in the same order.
 */
package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class GetDNERequest implements ClientOutput, ClientInput {
	private static final int classNameHashCode = Helper.hash("com.amazon.accessdevicemanagementservice.GetDNERequest");
	private String accessPointId;
	private String encryptedCustomerId;

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof GetDNERequest))
			return false;
		
		GetDNERequest objCast = (GetDNERequest) obj;
		
		// The || short-circuits, so the customer id is compared only when the access point ids
		// already match; a mismatch in either field returns false.
		if (!Helper.equals(this.accessPointId, objCast.accessPointId) 
				|| !Helper.equals(this.encryptedCustomerId, objCast.encryptedCustomerId))
			return false;
		
		return true;
	}

	@Override
	public int hashCode() {
		return Helper.hash(classNameHashCode, this.accessPointId, this.encryptedCustomerId);
	}
	
	public String getAccessPointId() {
		return accessPointId;
	}


	public String getEncryptedCustomerId() {
		return encryptedCustomerId;
	}

	public void setAccessPointId(String accessPointId) {
		this.accessPointId = accessPointId;
	}

	public void setEncryptedCustomerId(String encryptedCustomerId) {
		this.encryptedCustomerId = encryptedCustomerId;
	}
}
