/*
 * Holds one invitation ID as a mutable value object that the client base can take as input or
 * return as output. Both hashCode and equals depend on that field, and the hash also mixes in a
 * per-class constant computed once at load time.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class AcceptCameraSharingInvitationRequest implements ClientOutput, ClientInput {

    private String invitationId;

    private static final int classNameHashCode;

    @Override
    public int hashCode() {
        // Seeds the hash with this type's own constant rather than hashing the invitation ID
        // alone.
        return Helper.hash(classNameHashCode, invitationId);
    }

    public String getInvitationId() {
        return invitationId;
    }

    @Override
    public boolean equals(Object obj) {
        // A null argument fails instanceof and yields false, while a subclass instance passes and
        // is compared on invitationId alone.
        if (!(obj instanceof AcceptCameraSharingInvitationRequest)) {
            return false;
        }
        AcceptCameraSharingInvitationRequest other = (AcceptCameraSharingInvitationRequest) obj;
        return Helper.equals(invitationId, other.invitationId);
    }

    static {
        classNameHashCode = Helper.hash("com.amazon.piefrontservice.AcceptCameraSharingInvitationRequest");
    }

    
    public void setInvitationId(String invitationId) {
        this.invitationId = invitationId;
    }

}
