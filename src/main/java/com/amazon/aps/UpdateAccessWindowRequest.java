package com.amazon.aps;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

/**
*   Request class for the updateAccessWindow API.
*/
public class UpdateAccessWindowRequest implements ClientOutput, ClientInput
{
    // Class name hashcode
    private static final int classNameHashCode = Helper.hash( "com.amazon.aps.UpdateAccessWindowRequest" );

    // List of data members in this class
    private String accessWindowId;
    private String clientId;
    private String customerId;
    /**
     * Updated start and end times are strings stored as given, with no parsing or ordering check
     * here.
     */
    private String updatedEndTime;
    /**
     * Held by reference, so changes made to this ServiceProfessional after it is set show up in
     * this request's equals and hashCode.
     */
    private ServiceProfessional updatedServiceProfessional;
    private String updatedStartTime;

    /**
     * All six fields start null until their setters run.
     */
    public UpdateAccessWindowRequest()
    {
    }


    /**
     * Equality covers the window id, both caller ids, both updated times and the nested
     * professional. Two updates differing only in the professional are different requests, and
     * null is never equal.
     */
    @Override
    public boolean equals( Object rhs )
    {
        if ( ! ( rhs instanceof UpdateAccessWindowRequest ) )
        {
            return false;
        }
        else
        {
            UpdateAccessWindowRequest temp = ( UpdateAccessWindowRequest ) rhs;

            return Helper.equals( this.accessWindowId, temp.accessWindowId ) && Helper.equals( this.clientId, temp.clientId ) && Helper.equals( this.customerId, temp.customerId ) && Helper.equals( this.updatedEndTime, temp.updatedEndTime ) && Helper.equals( this.updatedServiceProfessional, temp.updatedServiceProfessional ) && Helper.equals( this.updatedStartTime, temp.updatedStartTime );
        }

    }

    @Override
    public int hashCode()
    {
        // Hashes the same six fields as equals, with the class-name code first. Adding a field
        // means updating equals, hashCode and the accessors together.
        return Helper.hash( classNameHashCode , this.accessWindowId, this.clientId, this.customerId, this.updatedEndTime, this.updatedServiceProfessional, this.updatedStartTime );
    }

    /**
     * Gets the accessWindowId field
     *
     * @return the field
     */
    public String getAccessWindowId()
    {
        return this.accessWindowId;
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
     * Gets the updatedEndTime field
     *
     * @return the field
     */
    public String getUpdatedEndTime()
    {
        return this.updatedEndTime;
    }

    /**
     * Gets the updatedServiceProfessional field
     *
     * @return the field
     */
    public ServiceProfessional getUpdatedServiceProfessional()
    {
        return this.updatedServiceProfessional;
    }

    /**
     * Gets the updatedStartTime field
     *
     * @return the field
     */
    public String getUpdatedStartTime()
    {
        return this.updatedStartTime;
    }

    /**
     * Sets the accessWindowId field
     *
     * @param accessWindowId
     *            the field
     */
    public void setAccessWindowId( String accessWindowId )
    {
        this.accessWindowId = accessWindowId;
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

    /**
     * Sets the updatedEndTime field
     *
     * @param updatedEndTime
     *            the field
     */
    public void setUpdatedEndTime( String updatedEndTime )
    {
        this.updatedEndTime = updatedEndTime;
    }

    /**
     * Sets the updatedServiceProfessional field
     *
     * @param updatedServiceProfessional
     *            the field
     */
    public void setUpdatedServiceProfessional( ServiceProfessional updatedServiceProfessional )
    {
        this.updatedServiceProfessional = updatedServiceProfessional;
    }

    /**
     * Sets the updatedStartTime field
     *
     * @param updatedStartTime
     *            the field
     */
    public void setUpdatedStartTime( String updatedStartTime )
    {
        this.updatedStartTime = updatedStartTime;
    }

}
