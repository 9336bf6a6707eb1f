/*
 * Wraps one ActivityEvent as a mutable response value object whose equality and hash come only
 * from that event.
 */
package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class GetRootActivityEventByEventIdResponse implements ClientOutput, ClientInput {
	private static final int classNameHashCode = Helper.hash("com.amazon.accessdevicemanagementservice.GetRootActivityEventByEventIdResponse");

	private ActivityEvent rootEvent;
	

	@Override
	public boolean equals(Object other) {
        // Types incompatible
        if (!(other instanceof GetRootActivityEventByEventIdResponse))
            return false;
        
        GetRootActivityEventByEventIdResponse cmp = (GetRootActivityEventByEventIdResponse) other;
        // Equality depends solely on the stored ActivityEvent as compared by Helper.equals; a
        // response whose rootEvent was never set holds null here.
        boolean isEqual =
            Helper.equals(this.rootEvent, cmp.rootEvent) ;
        
        return isEqual;
    }

    @Override
    public int hashCode() {
		// Mixing rootEvent into the class seed means that replacing it through setRootEvent
		// changes the hash, so the object should not be mutated while it is used as a hash key.
		int hash = Helper.hash(classNameHashCode, rootEvent);
        return hash;
    }
	
	public ActivityEvent getRootEvent () {
		return this.rootEvent;
	}
	
	public void setRootEvent (ActivityEvent rootEvent) {
		this.rootEvent = rootEvent;
	}

}
