/*
 * Holds the owner-guest relationship list in the response, with equality and the hash taken from
 * that list only.
 */
package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.List;

public class GetGuestListForOwnerResponse implements ClientOutput, ClientInput {

    //Class Name Hash Code
    private static final int classNameHashCode = Helper.hash("com.amazon.accessfrontendservice.GetGuestListForOwnerResponse");

    /**
     * Typed as List<Object>, so element types are not checked here; callers cast each entry to
     * what they expect.
     */
    private List<Object> ownerGuestRelationshipList;

    @Override
    public boolean equals(Object obj)
    {
        if (!(obj instanceof GetGuestListForOwnerResponse))
        {
            return false;
        }
        GetGuestListForOwnerResponse other = (GetGuestListForOwnerResponse)obj;
        return Helper.equals(ownerGuestRelationshipList, other.ownerGuestRelationshipList);
    }

    @Override
    public int hashCode()
    {
        return Helper.hash(classNameHashCode, ownerGuestRelationshipList);
    }


    public List<Object> getOwnerGuestRelationshipList() {
        return ownerGuestRelationshipList;
    }


    /**
     * The same list reference is kept. A caller that keeps adding to that list after this call
     * changes the response's hash, which matters if the response is already a hash key.
     */
    public void setOwnerGuestRelationshipList(List<Object> ownerGuestRelationshipList) {
        this.ownerGuestRelationshipList = ownerGuestRelationshipList;
    }
}
