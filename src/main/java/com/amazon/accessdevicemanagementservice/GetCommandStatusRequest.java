/*
 * Holds one request token string. equals compares only that token, and hashCode combines it with a
 * seed taken from the class name, so any field added later must go into both methods.
 */
package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class GetCommandStatusRequest implements ClientOutput, ClientInput{
	private static final int classNameHashCode = Helper.hash("com.amazon.accessdevicemanagementservice.GetCommandStatusRequest");
	private String requestToken;
	
	@Override
	public boolean equals(Object obj) {
		// A null argument, or any object that is neither this type nor a subclass, fails the
		// instanceof test and yields false.
		if (!(obj instanceof GetCommandStatusRequest))
			return false;
		
		GetCommandStatusRequest objCast = (GetCommandStatusRequest) obj;
		
		if (!Helper.equals(this.requestToken, objCast.requestToken))
			return false;
		
		return true;
	}

	@Override
	public int hashCode() {
		return Helper.hash(classNameHashCode, this.requestToken);
	}

	
	public String getRequestToken() {
		return requestToken;
	}

	public void setRequestToken(String requestToken) {
		this.requestToken = requestToken;
	}
}
