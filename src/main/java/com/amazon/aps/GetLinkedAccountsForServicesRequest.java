package com.amazon.aps;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

/**
*   Request class for the getLinkedAccountsForServices API.
*/
public class GetLinkedAccountsForServicesRequest implements ClientOutput, ClientInput
{
    // Class name hashcode
    private static final int classNameHashCode = Helper.hash( "com.amazon.aps.GetLinkedAccountsForServicesRequest" );

    // List of data members in this class
    private String customerId;

    /**
     * The only field, customerId, starts null. Two requests are equal exactly when their
     * customerId values match.
     */
    public GetLinkedAccountsForServicesRequest()
    {
    }


    @Override
    public boolean equals( Object rhs )
    {
        if ( ! ( rhs instanceof GetLinkedAccountsForServicesRequest ) )
        {
            return false;
        }
        else
        {
            GetLinkedAccountsForServicesRequest temp = ( GetLinkedAccountsForServicesRequest ) rhs;

            return Helper.equals( this.customerId, temp.customerId );
        }

    }

    /**
     * Hashes the class-name code with customerId alone, matching equals, which compares only
     * customerId.
     */
    @Override
    public int hashCode()
    {
        return Helper.hash( classNameHashCode , this.customerId );
    }

    /**
     * Gets the customerId field
     *
     * @return the field
     */
    public String getCustomerId()
    {
        return this.customerId;
    }

    /**
     * Sets the customerId field
     *
     * @param customerId
     *            the field
     */
    public void setCustomerId( String customerId )
    {
        this.customerId = customerId;
    }

}
