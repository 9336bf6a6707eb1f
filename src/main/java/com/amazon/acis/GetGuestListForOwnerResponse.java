/*
 * Holds the owner-to-guest relationships as a typed list of OwnerGuestRelationship, the only field
 * behind equals and hashCode.
 */
package com.amazon.acis;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.List;

public class GetGuestListForOwnerResponse implements ClientOutput, ClientInput {
    private static final int classNameHashCode = Helper.hash("com.amazon.acis.GetGuestListForOwnerResponse");
    /**
     * Unlike the Object lists in the other responses here, this list is typed, so no cast is
     * needed when reading elements.
     */
    private List<OwnerGuestRelationship> ownerGuestRelationshipList;

    public boolean equals(Object other) {
        if(!(other instanceof GetGuestListForOwnerResponse))
            return false;
        GetGuestListForOwnerResponse rhs = (GetGuestListForOwnerResponse) other;
        return Helper.equals(ownerGuestRelationshipList, rhs.ownerGuestRelationshipList);
    }

    public int hashCode() {
        return Helper.hash(classNameHashCode, ownerGuestRelationshipList);
    }

    /**
     * Keeps the list reference, so replacing or mutating that list changes the hash of this
     * response.
     */
    public void setOwnerGuestRelationshipList(final List<OwnerGuestRelationship> ownerGuestRelationshipList) {
        this.ownerGuestRelationshipList = ownerGuestRelationshipList;
    }

    public List<OwnerGuestRelationship> getOwnerGuestRelationshipList() {
        return ownerGuestRelationshipList;
    }

}
