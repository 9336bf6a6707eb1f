/*
 * Holds one customer id string with a getter and setter. Equality and the hash both come from that
 * field alone.
 */
package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class GetCustomerProfileRequest implements ClientOutput, ClientInput{
	/**
	 * Seed computed once from the qualified class name. It is passed as the first argument to
	 * Helper.hash, so the class identity feeds every hash.
	 */
	private static final int classNameHashCode = Helper.hash("com.amazon.accessdevicemanagementservice.GetCustomerProfileRequest");
	private String customerId;

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof GetCustomerProfileRequest))
			return false;
		
		GetCustomerProfileRequest objCast = (GetCustomerProfileRequest) obj;
		
		if (!Helper.equals(this.customerId, objCast.customerId))
			return false;
		
		return true;
	}

	@Override
	public int hashCode() {
		return Helper.hash(classNameHashCode, this.customerId);
	}

	
	public String getCustomerId() {
		return customerId;
	}

	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}
}
