/*
 * Holds one zip code string that the client base layer can pass as input or output. Equality and
 * hashing both depend only on that field, plus a seed taken from the class.
 */
package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class GetCityByZipCodeRequest implements ClientOutput, ClientInput{
	/**
	 * Hash seed computed once at class load from the fully qualified class name and mixed into
	 * every hashCode result.
	 */
	private static final int classNameHashCode = Helper.hash("com.amazon.accessdevicemanagementservice.GetCityByZipCodeRequest");
	private String zipCode;
	
	@Override
	public boolean equals(Object obj) {
		// instanceof is false for a null argument, so equals returns false for null without
		// reaching any field comparison.
		if (!(obj instanceof GetCityByZipCodeRequest))
			return false;
		
		GetCityByZipCodeRequest objCast = (GetCityByZipCodeRequest) obj;
		
		if (!Helper.equals(this.zipCode, objCast.zipCode))
			return false;
		
		return true;
	}

	@Override
	public int hashCode() {
		return Helper.hash(classNameHashCode, this.zipCode);
	}

	
	public String getZipCode() {
		return zipCode;
	}

	public void setZipCode(String zipCode) {
		this.zipCode = zipCode;
	}
}
