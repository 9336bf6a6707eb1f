/*
 * Mutable pair of a delivery date, held as a boxed Long, and a delivery method string, exchanged
 * as client input and output with equality and hashing over both fields.
 */
package com.amazon.accesscommontypes;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class AccessControlOption implements ClientOutput, ClientInput
{
	// Field: deliveryDate
	private Long deliveryDate;
	
	// Field: deliveryMethod
	private String deliveryMethod;
	
	private static final int classNameHashCode = Helper.hash("com.amazon.accesscommontypes.AccessControlOption");

	/**
	 * Default Constructor
	 */
	public AccessControlOption()
	{
		super();
	}
	
	@Override
	public boolean equals(Object obj)
	{
		if (!(obj instanceof AccessControlOption)) {
			return false;
		}
		AccessControlOption that = (AccessControlOption) obj;
		
		// Both fields must match through Helper.equals for the objects to be equal.
		return 	Helper.equals(this.getDeliveryDate(), that.getDeliveryDate()) &&
				Helper.equals(this.getDeliveryMethod(), that.getDeliveryMethod());
	}

	@Override
	public int hashCode()
	{
		// Hashes the same fields that equals compares, so equal objects get equal hash codes.
		return Helper.hash(classNameHashCode, getDeliveryDate(), getDeliveryMethod());
	}

	/**
	 * Returns the boxed value, which stays null until setDeliveryDate is called; unboxing it to a
	 * primitive long would then throw.
	 */
	public Long getDeliveryDate()
	{
		return this.deliveryDate;
	}
	
	public String getDeliveryMethod()
	{
		return this.deliveryMethod;
	}
	
	public void setDeliveryDate(Long deliveryDate)
	{
		this.deliveryDate = deliveryDate;
	}
	
	public void setDeliveryMethod(String deliveryMethod)
	{
		this.deliveryMethod = deliveryMethod;
	}
	
}
