/*
 * Wraps a list of service provider strings, used as client input and output, with equality and
 * hash code derived from that list alone.
 */
package com.amazon.accesscommontypes;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.List;

public class AddressEligibility implements ClientOutput, ClientInput
{
	// Field: serviceProviderList
	private List<String> serviceProviderList;
	
	private static final int classNameHashCode = Helper.hash("com.amazon.accesscommontypes.AddressEligibility");

	/**
	 * Default Constructor
	 */
	public AddressEligibility()
	{
		super();
	}
	
	@Override
	public boolean equals(Object obj)
	{
		if (!(obj instanceof AddressEligibility)) {
			return false;
		}
		AddressEligibility that = (AddressEligibility) obj;
		
		// Compares only the list field; no other state takes part in equality.
		return 	Helper.equals(this.getServiceProviderList(), that.getServiceProviderList());
	}

	@Override
	public int hashCode()
	{
		return Helper.hash(classNameHashCode, getServiceProviderList());
	}

	public List<String> getServiceProviderList()
	{
		return this.serviceProviderList;
	}
	
	/**
	 * Stores the caller's list reference without copying, so later changes to that list show
	 * through the getter and alter the results of equals and hashCode.
	 */
	public void setServiceProviderList(List<String> serviceProviderList)
	{
		this.serviceProviderList = serviceProviderList;
	}
	
}
