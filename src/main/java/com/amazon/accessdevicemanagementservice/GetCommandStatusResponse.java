/*
 * Carries one status string through the client base layer. Two responses are equal exactly when
 * Helper.equals accepts their status values.
 */
package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class GetCommandStatusResponse implements ClientOutput, ClientInput{
	private static final int classNameHashCode = Helper.hash("com.amazon.accessdevicemanagementservice.GetCommandStatusResponse");
	private String status;	
	
	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof GetCommandStatusResponse))
			return false;
		
		GetCommandStatusResponse objCast = (GetCommandStatusResponse) obj;
		
		if (!Helper.equals(this.status, objCast.status))
			return false;
		
		return true;
	}

	@Override
	public int hashCode() {
		// If status is changed after this object is stored in a HashSet or used as a HashMap key,
		// its hash changes and the stored entry can no longer be found.
		return Helper.hash(classNameHashCode, this.status);
	}

	
	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
