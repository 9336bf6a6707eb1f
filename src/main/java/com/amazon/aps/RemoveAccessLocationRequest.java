package com.amazon.aps;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

/**
*   Request class for removing an access location.
*/
public class RemoveAccessLocationRequest implements ClientOutput, ClientInput
{
    // Class name hashcode
    private static final int classNameHashCode = Helper.hash( "com.amazon.aps.RemoveAccessLocationRequest" );

    // List of data members in this class
    private String accessLocationId;
    private String clientId;
    private String customerId;

    /**
     * All three ids start null; nothing here requires any of them to be set before the request is
     * used.
     */
    public RemoveAccessLocationRequest()
    {
    }


    /**
     * Equality needs accessLocationId, clientId and customerId all to match. The same location
     * removed for a different client or customer is a different request.
     */
    @Override
    public boolean equals( Object rhs )
    {
        if ( ! ( rhs instanceof RemoveAccessLocationRequest ) )
        {
            return false;
        }
        else
        {
            RemoveAccessLocationRequest temp = ( RemoveAccessLocationRequest ) rhs;

            return Helper.equals( this.accessLocationId, temp.accessLocationId ) && Helper.equals( this.clientId, temp.clientId ) && Helper.equals( this.customerId, temp.customerId );
        }

    }

    /**
     * Hashes exactly the three fields equals compares. A field added to one must be added to the
     * other.
     */
    @Override
    public int hashCode()
    {
        return Helper.hash( classNameHashCode , this.accessLocationId, this.clientId, this.customerId );
    }

    /**
     * Gets the accessLocationId field
     *
     * @return the field
     */
    public String getAccessLocationId()
    {
        return this.accessLocationId;
    }

    /**
     * Gets the clientId field
     *
     * @return the field
     */
    public String getClientId()
    {
        return this.clientId;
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
     * Sets the accessLocationId field
     *
     * @param accessLocationId
     *            the field
     */
    public void setAccessLocationId( String accessLocationId )
    {
        this.accessLocationId = accessLocationId;
    }

    /**
     * Sets the clientId field
     *
     * @param clientId
     *            the field
     */
    public void setClientId( String clientId )
    {
        this.clientId = clientId;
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
