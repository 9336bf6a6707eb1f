/*
 * Carries one encryptedCustomerId string as a mutable request value object. The string is stored
 * and returned exactly as given, and this type does no decryption or checking.
 */
package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class GetLinkedDevicesByCustomerIdRequest implements ClientOutput, ClientInput {
	private static final int classNameHashCode = Helper.hash("com.amazon.accessdevicemanagementservice.GetLinkedDevicesByCustomerIdRequest");

	private String encryptedCustomerId;
	

	@Override
	public boolean equals(Object other) {
        // Types incompatible
        if (!(other instanceof GetLinkedDevicesByCustomerIdRequest))
            return false;
        
        GetLinkedDevicesByCustomerIdRequest cmp = (GetLinkedDevicesByCustomerIdRequest) other;
        // Equality rests on encryptedCustomerId alone; a null argument has already returned false
        // at the instanceof check.
        boolean isEqual =
            Helper.equals(this.encryptedCustomerId, cmp.encryptedCustomerId) ;
        
        return isEqual;
    }

    @Override
    public int hashCode() {
		int hash = Helper.hash(classNameHashCode, encryptedCustomerId);
        return hash;
    }
	
	public String getEncryptedCustomerId () {
		return this.encryptedCustomerId;
	}
	
	public void setEncryptedCustomerId (String encryptedCustomerId) {
		this.encryptedCustomerId = encryptedCustomerId;
	}

}
