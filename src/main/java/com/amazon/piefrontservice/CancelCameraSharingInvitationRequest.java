/*
 * Holds one invitation ID as a mutable request bean, and that field alone decides equals while
 * hashCode also mixes in a class-name constant computed when the class loads.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class CancelCameraSharingInvitationRequest implements ClientOutput, ClientInput {

    private String invitationId;

    private static final int classNameHashCode;

    @Override
    public int hashCode() {
        return Helper.hash(classNameHashCode, invitationId);
    }

    public String getInvitationId() {
        return invitationId;
    }

    @Override
    public boolean equals(Object obj) {
        // Null or any other type returns false here, and a subclass passes and is compared on
        // invitationId only.
        if (!(obj instanceof CancelCameraSharingInvitationRequest)) {
            return false;
        }
        CancelCameraSharingInvitationRequest other = (CancelCameraSharingInvitationRequest) obj;
        return Helper.equals(invitationId, other.invitationId);
    }

    static {
        classNameHashCode = Helper.hash("com.amazon.piefrontservice.CancelCameraSharingInvitationRequest");
    }

    
    public void setInvitationId(String invitationId) {
        this.invitationId = invitationId;
    }

}
