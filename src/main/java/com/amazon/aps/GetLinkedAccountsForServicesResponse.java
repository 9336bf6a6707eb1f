/*
 * Carries the result of a linked-accounts lookup as a single list of untyped entries, which the
 * client base can both read and write through the two interfaces it implements. Equality and
 * hashing both go through Helper over that one list, so they stay consistent with each other.
 */
package com.amazon.aps;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.List;

/**
*   Response class for the getLinkedAccountsForServices API.
*/
public class GetLinkedAccountsForServicesResponse implements ClientOutput, ClientInput
{
    // Class name hashcode
    private static final int classNameHashCode = Helper.hash( "com.amazon.aps.GetLinkedAccountsForServicesResponse" );

    // List of data members in this class
    private List<Object> linkedServicesAccountsInfoList;

    public GetLinkedAccountsForServicesResponse()
    {
    }


    @Override
    public boolean equals( Object rhs )
    {
        // instanceof is false for null, so comparing against null returns false here without
        // touching the list.
        if ( ! ( rhs instanceof GetLinkedAccountsForServicesResponse ) )
        {
            return false;
        }
        else
        {
            GetLinkedAccountsForServicesResponse temp = ( GetLinkedAccountsForServicesResponse ) rhs;

            return Helper.equals( this.linkedServicesAccountsInfoList, temp.linkedServicesAccountsInfoList );
        }

    }

    @Override
    public int hashCode()
    {
        // Mixes in the class-name hash, so two types holding an equal list need not hash alike.
        return Helper.hash( classNameHashCode , this.linkedServicesAccountsInfoList );
    }

    /**
     * Gets the linkedServicesAccountsInfoList field
     *
     * @return the field
     */
    public List<Object> getLinkedServicesAccountsInfoList()
    {
        // Returns the stored list itself, so changes a caller makes to it also change later equals
        // and hashCode results.
        return this.linkedServicesAccountsInfoList;
    }

    /**
     * Sets the linkedServicesAccountsInfoList field
     *
     * @param linkedServicesAccountsInfoList
     *            the field
     */
    public void setLinkedServicesAccountsInfoList( List<Object> linkedServicesAccountsInfoList )
    {
        // Keeps the caller's list reference rather than a copy, and nothing here rejects null.
        this.linkedServicesAccountsInfoList = linkedServicesAccountsInfoList;
    }

}
