/*
 * Wraps one AccessFeedback value as a mutable response object whose equality and hash are
 * delegated entirely to that value.
 */
package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class GetFeedbackByAccessIdResponse implements ClientOutput, ClientInput {
	private static final int classNameHashCode = Helper.hash("com.amazon.accessdevicemanagementservice.GetFeedbackByAccessIdResponse");

	private AccessFeedback accessFeedback;
	

	@Override
	public boolean equals(Object other) {
        // Types incompatible
        if (!(other instanceof GetFeedbackByAccessIdResponse))
            return false;
        
        GetFeedbackByAccessIdResponse cmp = (GetFeedbackByAccessIdResponse) other;
        // Two responses compare equal only when Helper.equals accepts their two AccessFeedback
        // values; nothing else is checked.
        boolean isEqual =
            Helper.equals(this.accessFeedback, cmp.accessFeedback) ;
        
        return isEqual;
    }

    @Override
    public int hashCode() {
		// Mixes the stored AccessFeedback into the class seed. Setting a different value after the
		// object is inserted into a hash-based collection leaves the entry under its old hash.
		int hash = Helper.hash(classNameHashCode, accessFeedback);
        return hash;
    }
	
	public AccessFeedback getAccessFeedback () {
		return this.accessFeedback;
	}
	
	public void setAccessFeedback (AccessFeedback accessFeedback) {
		this.accessFeedback = accessFeedback;
	}

}
