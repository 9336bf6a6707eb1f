/*
 * Holds addressId, customerId, eventType and orderId as a mutable request value object. The
 * setters accept any value, including null, and nothing checks that the four fields agree with
 * each other.
 */
package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class GetKeyAccessInfoRequest implements ClientOutput, ClientInput {
	private static final int classNameHashCode = Helper.hash("com.amazon.accessdevicemanagementservice.GetKeyAccessInfoRequest");

	private String addressId;
	
	private String customerId;
	
	private String eventType;
	
	private String orderId;
	

	@Override
	public boolean equals(Object other) {
        // Types incompatible
        if (!(other instanceof GetKeyAccessInfoRequest))
            return false;
        
        GetKeyAccessInfoRequest cmp = (GetKeyAccessInfoRequest) other;
        // All four strings must match for equality. The checks run in field order and stop at the
        // first difference, so a differing addressId skips the other three comparisons.
        boolean isEqual =
            Helper.equals(this.addressId, cmp.addressId) &&
            Helper.equals(this.customerId, cmp.customerId) &&
            Helper.equals(this.eventType, cmp.eventType) &&
            Helper.equals(this.orderId, cmp.orderId) ;
        
        return isEqual;
    }

    @Override
    public int hashCode() {
		// Hashes the same four fields in the same order as equals. For example, two requests that
		// differ only in orderId are unequal and normally hash differently, while two with all
		// four fields equal hash alike.
		int hash = Helper.hash(classNameHashCode, addressId, customerId, eventType, orderId);
        return hash;
    }
	
	public String getAddressId () {
		return this.addressId;
	}
	
	public String getCustomerId () {
		return this.customerId;
	}
	
	public String getEventType () {
		return this.eventType;
	}
	
	public String getOrderId () {
		return this.orderId;
	}
	
	public void setAddressId (String addressId) {
		this.addressId = addressId;
	}
	
	public void setCustomerId (String customerId) {
		this.customerId = customerId;
	}
	
	public void setEventType (String eventType) {
		this.eventType = eventType;
	}
	
	public void setOrderId (String orderId) {
		this.orderId = orderId;
	}

}
