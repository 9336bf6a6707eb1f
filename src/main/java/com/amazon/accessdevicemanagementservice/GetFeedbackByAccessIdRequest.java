/*
 * Carries a single accessId string as a mutable request value object; equality and hashing depend
 * only on that string and the class.
 */
package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class GetFeedbackByAccessIdRequest implements ClientOutput, ClientInput {
	private static final int classNameHashCode = Helper.hash("com.amazon.accessdevicemanagementservice.GetFeedbackByAccessIdRequest");

	private String accessId;
	

	@Override
	public boolean equals(Object other) {
        // Types incompatible
        if (!(other instanceof GetFeedbackByAccessIdRequest))
            return false;
        
        GetFeedbackByAccessIdRequest cmp = (GetFeedbackByAccessIdRequest) other;
        // A null argument fails the instanceof test before this point, so the cast cannot throw;
        // the result then rests only on accessId.
        boolean isEqual =
            Helper.equals(this.accessId, cmp.accessId) ;
        
        return isEqual;
    }

    @Override
    public int hashCode() {
		int hash = Helper.hash(classNameHashCode, accessId);
        return hash;
    }
	
	public String getAccessId () {
		return this.accessId;
	}
	
	public void setAccessId (String accessId) {
		this.accessId = accessId;
	}

}
