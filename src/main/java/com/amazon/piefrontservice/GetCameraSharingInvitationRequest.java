/*
 * Holds the single invitation identifier sent when asking for one camera sharing invitation, as a
 * mutable bean with field-based equality. A new instance has a null invitationId until
 * setInvitationId is called. equals and hashCode both read only that one field through Helper, so
 * two requests are compared and hashed by their identifier alone.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class GetCameraSharingInvitationRequest implements ClientOutput, ClientInput {

    /**
     * Seed computed once, when the class loads, from its qualified name string and mixed into
     * every hashCode result alongside the field.
     */
    private static final int classNameHashCode = Helper.hash(
        "com.amazon.piefrontservice.GetCameraSharingInvitationRequest");

    private String invitationId;

    /**
     * Default Constructor.
     */
    public GetCameraSharingInvitationRequest() {
        super();

    }

    /**
     * @return if this is equals to that object
     */
    public boolean equals(Object that) {
        if (!(that instanceof GetCameraSharingInvitationRequest)) {
            return false;
        }
        GetCameraSharingInvitationRequest ret =
            (GetCameraSharingInvitationRequest)that;

        return Helper.equals(invitationId, ret.invitationId);
    }

    /**
     * @return Hash code
     */
    public int hashCode() {
        return Helper.hash(classNameHashCode,
                invitationId);
    }

    //Getters --------------------------------------------------------

            
    public String getInvitationId() {
        return invitationId;
    }
    
    //Setters --------------------------------------------------------

            
    public void setInvitationId(final String invitationId) {
        this.invitationId = invitationId;
    }

}
