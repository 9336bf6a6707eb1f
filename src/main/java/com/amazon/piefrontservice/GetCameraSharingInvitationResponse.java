/*
 * Carries the reply for one camera sharing invitation: guest email, invitation identifier, owner
 * name and status, all plain strings set one by one through setters after the no-argument
 * constructor. Any field never set stays null. equals compares all four fields in declaration
 * order, and hashCode folds the same four into the class seed, so the two methods read the same
 * state; a field added later must be added to both.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class GetCameraSharingInvitationResponse implements ClientOutput, ClientInput {

    private static final int classNameHashCode = Helper.hash(
        "com.amazon.piefrontservice.GetCameraSharingInvitationResponse");

    private String guestEmail;

    private String invitationId;

    private String ownerName;

    private String status;

    /**
     * Default Constructor.
     */
    public GetCameraSharingInvitationResponse() {
        super();

    }

    /**
     * @return if this is equals to that object
     */
    public boolean equals(Object that) {
        if (!(that instanceof GetCameraSharingInvitationResponse)) {
            return false;
        }
        GetCameraSharingInvitationResponse ret =
            (GetCameraSharingInvitationResponse)that;

        // Uses && so the comparison stops at the first differing field; a null argument already
        // returned false above because instanceof is false for null.
        return Helper.equals(guestEmail, ret.guestEmail)
            && Helper.equals(invitationId, ret.invitationId)
            && Helper.equals(ownerName, ret.ownerName)
            && Helper.equals(status, ret.status);
    }

    /**
     * @return Hash code
     */
    public int hashCode() {
        return Helper.hash(classNameHashCode,
                guestEmail,
                invitationId,
                ownerName,
                status);
    }

    //Getters --------------------------------------------------------

            
    public String getGuestEmail() {
        return guestEmail;
    }
    
    public String getInvitationId() {
        return invitationId;
    }
    
    public String getOwnerName() {
        return ownerName;
    }
    
    public String getStatus() {
        return status;
    }
    
    //Setters --------------------------------------------------------

            
    public void setGuestEmail(final String guestEmail) {
        this.guestEmail = guestEmail;
    }
            
    public void setInvitationId(final String invitationId) {
        this.invitationId = invitationId;
    }
            
    public void setOwnerName(final String ownerName) {
        this.ownerName = ownerName;
    }
            
    /**
     * status is a free string here; nothing in this class checks it against a fixed set of values.
     */
    public void setStatus(final String status) {
        this.status = status;
    }
}
