/*
 * Returns the accounts found by a linked-accounts lookup as a typed list of LinkedAccountResponse,
 * and compares and hashes by that list.
 */
package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.List;

public class GetLinkedAccountsResponse implements ClientOutput, ClientInput {

    //Class Name Hash Code
    private static final int classNameHashCode = Helper.hash("com.amazon.accessfrontendservice.GetLinkedAccountsResponse");

    /**
     * The element type is checked at compile time, so no casts are needed when reading entries,
     * unlike the List<Object> fields elsewhere.
     */
    private List<LinkedAccountResponse> linkedAccountResponseList;

    @Override
    public boolean equals(Object obj)
    {
        if (!(obj instanceof GetLinkedAccountsResponse))
        {
            return false;
        }
        GetLinkedAccountsResponse other = (GetLinkedAccountsResponse)obj;
        return Helper.equals(linkedAccountResponseList, other.linkedAccountResponseList);
    }

    @Override
    public int hashCode()
    {
        return Helper.hash(classNameHashCode, linkedAccountResponseList);
    }


    public List<LinkedAccountResponse> getLinkedAccountResponseList() {
        return linkedAccountResponseList;
    }


    /**
     * Keeps the passed list by reference, so adding or removing entries later changes this
     * response's hash.
     */
    public void setLinkedAccountResponseList(List<LinkedAccountResponse> linkedAccountResponseList) {
        this.linkedAccountResponseList = linkedAccountResponseList;
    }
}
