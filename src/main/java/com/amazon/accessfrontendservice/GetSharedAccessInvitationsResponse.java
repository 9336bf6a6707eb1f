/*
 * Wraps a list of SharedAccessInvitation objects as a value object that implements both
 * ClientInput and ClientOutput. Equality and hashing read only that list, so two responses with
 * equal lists compare equal.
 */
package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.List;

public class GetSharedAccessInvitationsResponse implements ClientOutput, ClientInput
{
    private static final int classNameHashCode = Helper.hash("com.amazon.accessfrontendservice.GetSharedAccessInvitationsResponse");
    private List<SharedAccessInvitation> sharedAccessInvitationList_;
    
    @Override
    public boolean equals(final Object other)
    {
        if(!(other instanceof GetSharedAccessInvitationsResponse))
        {
            return false;
        }
        GetSharedAccessInvitationsResponse that = (GetSharedAccessInvitationsResponse)other;
        
        return Helper.equals(this.sharedAccessInvitationList_, that.sharedAccessInvitationList_);
    }
    
    @Override
    public int hashCode()
    {
        // hashCode reads exactly the field equals compares; any field added later must go into
        // both, or equal objects could hash differently.
        return Helper.hash(
                GetSharedAccessInvitationsResponse.classNameHashCode,
                this.sharedAccessInvitationList_);
    }
    
    public List<SharedAccessInvitation> getSharedAccessInvitationList()
    {
        return sharedAccessInvitationList_;
    }
    
    public void setSharedAccessInvitationList(final List<SharedAccessInvitation> sharedAccessInvitationList)
    {
        // Keeps the caller's list reference rather than a copy, so adding to or removing from that
        // list afterwards changes this object's equality and hash.
        this.sharedAccessInvitationList_ = sharedAccessInvitationList;
    }
}
