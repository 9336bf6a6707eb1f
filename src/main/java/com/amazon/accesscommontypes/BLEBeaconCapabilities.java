/*
 * Holds two nullable Boolean capability flags, one for tunnel support and one for proximity check
 * support, exchanged as client input and output with equality and hashing over both flags.
 */
package com.amazon.accesscommontypes;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class BLEBeaconCapabilities implements ClientOutput, ClientInput
{
	// Field: isBLETunnelSupported
	private Boolean isBLETunnelSupported;
	
	// Field: isProximityCheckSupported
	private Boolean isProximityCheckSupported;
	
	private static final int classNameHashCode = Helper.hash("com.amazon.accesscommontypes.BLEBeaconCapabilities");

	/**
	 * Default Constructor
	 */
	public BLEBeaconCapabilities()
	{
		super();
	}
	
	@Override
	public boolean equals(Object obj)
	{
		if (!(obj instanceof BLEBeaconCapabilities)) {
			return false;
		}
		BLEBeaconCapabilities that = (BLEBeaconCapabilities) obj;
		
		// Both flags are compared through their getters, in declaration order.
		return 	Helper.equals(this.isIsBLETunnelSupported(), that.isIsBLETunnelSupported()) &&
				Helper.equals(this.isIsProximityCheckSupported(), that.isIsProximityCheckSupported());
	}

	@Override
	public int hashCode()
	{
		// Uses the same two flags as equals, keeping hashCode consistent with it.
		return Helper.hash(classNameHashCode, isIsBLETunnelSupported(), isIsProximityCheckSupported());
	}

	/**
	 * Returns null when the flag was never set, so unboxing it into a primitive boolean would
	 * throw a NullPointerException.
	 */
	public Boolean isIsBLETunnelSupported()
	{
		return this.isBLETunnelSupported;
	}
	
	public Boolean isIsProximityCheckSupported()
	{
		return this.isProximityCheckSupported;
	}
	
	public void setIsBLETunnelSupported(Boolean isBLETunnelSupported)
	{
		this.isBLETunnelSupported = isBLETunnelSupported;
	}
	
	public void setIsProximityCheckSupported(Boolean isProximityCheckSupported)
	{
		this.isProximityCheckSupported = isProximityCheckSupported;
	}
	
}
