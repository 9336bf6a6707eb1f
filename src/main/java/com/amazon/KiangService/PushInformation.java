/*
 * Mutable data holder for three string fields, usable as both client input and output, with value
 * equality and hashing over all three fields.
 */
package com.amazon.KiangService;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class PushInformation implements ClientOutput, ClientInput
{
	// Field: provider
	private String provider;
	
	// Field: providerKey
	private String providerKey;
	
	// Field: secret
	private String secret;
	
	/**
	 * Computed once from the fully qualified class name, so hashCode mixes in a per-class constant
	 * alongside the field values.
	 */
	private static final int classNameHashCode = Helper.hash("com.amazon.KiangService.PushInformation");

	/**
	 * Default Constructor
	 */
	public PushInformation()
	{
		super();
	}
	
	@Override
	public boolean equals(Object obj)
	{
		// The instanceof check also returns false for null, so equals never throws on a null
		// argument.
		if (!(obj instanceof PushInformation)) {
			return false;
		}
		PushInformation that = (PushInformation) obj;
		
		// Field order here differs from declaration order but does not change the boolean result.
		return 	Helper.equals(this.getProviderKey(), that.getProviderKey()) &&
				Helper.equals(this.getSecret(), that.getSecret()) &&
				Helper.equals(this.getProvider(), that.getProvider());
	}

	@Override
	public int hashCode()
	{
		return Helper.hash(classNameHashCode, getProviderKey(), getSecret(), getProvider());
	}

	public String getProvider()
	{
		return this.provider;
	}
	
	public String getProviderKey()
	{
		return this.providerKey;
	}
	
	public String getSecret()
	{
		return this.secret;
	}
	
	public void setProvider(String provider)
	{
		this.provider = provider;
	}
	
	public void setProviderKey(String providerKey)
	{
		this.providerKey = providerKey;
	}
	
	public void setSecret(String secret)
	{
		this.secret = secret;
	}
	
}
