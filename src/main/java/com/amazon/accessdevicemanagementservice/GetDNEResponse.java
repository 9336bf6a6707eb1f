/*
 * Carries one DNESetting as its only state. Whether two responses are equal depends on how
 * Helper.equals compares the two DNESetting values.
 */
package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class GetDNEResponse implements ClientOutput, ClientInput {
	private static final int classNameHashCode = Helper.hash("com.amazon.accessdevicemanagementservice.GetDNEResponse");
	private DNESetting dneSetting;	
	
	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof GetDNEResponse))
			return false;
		
		GetDNEResponse objCast = (GetDNEResponse) obj;
		
		if (!Helper.equals(this.dneSetting, objCast.dneSetting))
			return false;
		
		return true;
	}

	@Override
	public int hashCode() {
		// The hash combines the class seed with the setting. Replacing the setting after this
		// response is used as a hash key changes the hash and leaves the entry unreachable.
		return Helper.hash(classNameHashCode, this.dneSetting);
	}

	public DNESetting getDneSetting() {
		return dneSetting;
	}
	
	public void setDneSetting(DNESetting dneSetting) {
		this.dneSetting = dneSetting;
	}

}
