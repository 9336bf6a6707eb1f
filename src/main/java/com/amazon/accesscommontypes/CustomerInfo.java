/*
 * Mutable holder for a customer's name and an encrypted customer id string, used as client input
 * and output, with equality and hashing over both fields.
 */
package com.amazon.accesscommontypes;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class CustomerInfo implements ClientOutput, ClientInput
{
	// Field: customerName
	private String customerName;
	
	// Field: encryptedCustomerId
	private String encryptedCustomerId;
	
	/**
	 * Computed once when the class loads and passed first to Helper.hash in hashCode.
	 */
	private static final int classNameHashCode = Helper.hash("com.amazon.accesscommontypes.CustomerInfo");

	/**
	 * Default Constructor
	 */
	public CustomerInfo()
	{
		super();
	}
	
	@Override
	public boolean equals(Object obj)
	{
		if (!(obj instanceof CustomerInfo)) {
			return false;
		}
		CustomerInfo that = (CustomerInfo) obj;
		
		// The name is compared first, then the encrypted id; both must match.
		return 	Helper.equals(this.getCustomerName(), that.getCustomerName()) &&
				Helper.equals(this.getEncryptedCustomerId(), that.getEncryptedCustomerId());
	}

	@Override
	public int hashCode()
	{
		return Helper.hash(classNameHashCode, getCustomerName(), getEncryptedCustomerId());
	}

	public String getCustomerName()
	{
		return this.customerName;
	}
	
	/**
	 * Returns the stored string unchanged; this class performs no decryption.
	 */
	public String getEncryptedCustomerId()
	{
		return this.encryptedCustomerId;
	}
	
	public void setCustomerName(String customerName)
	{
		this.customerName = customerName;
	}
	
	public void setEncryptedCustomerId(String encryptedCustomerId)
	{
		this.encryptedCustomerId = encryptedCustomerId;
	}
	
}
