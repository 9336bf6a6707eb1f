/*
 * Carries the accessType and keyAccessStatus strings as a mutable response value object, compared
 * and hashed on both fields together.
 */
package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class GetKeyAccessInfoResponse implements ClientOutput, ClientInput {
	private static final int classNameHashCode = Helper.hash("com.amazon.accessdevicemanagementservice.GetKeyAccessInfoResponse");

	private String accessType;
	
	private String keyAccessStatus;
	

	@Override
	public boolean equals(Object other) {
        // Types incompatible
        if (!(other instanceof GetKeyAccessInfoResponse))
            return false;
        
        GetKeyAccessInfoResponse cmp = (GetKeyAccessInfoResponse) other;
        // A response equals another only when both accessType and keyAccessStatus match, so the
        // same status under a different access type counts as a different response.
        boolean isEqual =
            Helper.equals(this.accessType, cmp.accessType) &&
            Helper.equals(this.keyAccessStatus, cmp.keyAccessStatus) ;
        
        return isEqual;
    }

    @Override
    public int hashCode() {
		// Both fields feed the hash, so changing either one through a setter changes hashCode. The
		// object should not be mutated while it sits in a HashSet or serves as a HashMap key.
		int hash = Helper.hash(classNameHashCode, accessType, keyAccessStatus);
        return hash;
    }
	
	public String getAccessType () {
		return this.accessType;
	}
	
	public String getKeyAccessStatus () {
		return this.keyAccessStatus;
	}
	
	public void setAccessType (String accessType) {
		this.accessType = accessType;
	}
	
	public void setKeyAccessStatus (String keyAccessStatus) {
		this.keyAccessStatus = keyAccessStatus;
	}

}
