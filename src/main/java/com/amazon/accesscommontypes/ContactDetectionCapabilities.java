/*
 * Holds a single nullable Boolean flag for contact detection support, exchanged as client input
 * and output, with equality and hashing based on that flag alone.
 */
package com.amazon.accesscommontypes;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class ContactDetectionCapabilities implements ClientOutput, ClientInput
{
	// Field: isContactDetectionSupported
	private Boolean isContactDetectionSupported;
	
	private static final int classNameHashCode = Helper.hash("com.amazon.accesscommontypes.ContactDetectionCapabilities");

	/**
	 * Default Constructor
	 */
	public ContactDetectionCapabilities()
	{
		super();
	}
	
	@Override
	public boolean equals(Object obj)
	{
		if (!(obj instanceof ContactDetectionCapabilities)) {
			return false;
		}
		ContactDetectionCapabilities that = (ContactDetectionCapabilities) obj;
		
		return 	Helper.equals(this.isIsContactDetectionSupported(), that.isIsContactDetectionSupported());
	}

	@Override
	public int hashCode()
	{
		// The hash code comes from the per-class constant plus the flag, consistent with equals.
		return Helper.hash(classNameHashCode, isIsContactDetectionSupported());
	}

	/**
	 * Returns null when the flag was never set; check for null before unboxing to boolean.
	 */
	public Boolean isIsContactDetectionSupported()
	{
		return this.isContactDetectionSupported;
	}
	
	public void setIsContactDetectionSupported(Boolean isContactDetectionSupported)
	{
		this.isContactDetectionSupported = isContactDetectionSupported;
	}
	
}
