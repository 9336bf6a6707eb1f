package com.amazon.aps;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

/**
*   Response class for the getAccessWindow API.
*/
public class GetAccessWindowResponse implements ClientOutput, ClientInput
{
    // Class name hashcode
    private static final int classNameHashCode = Helper.hash( "com.amazon.aps.GetAccessWindowResponse" );

    // List of data members in this class
    private String accessLocationId;
    private String accessWindowState;
    private String customerAccessState;
    /**
     * Start and end times are plain strings; this class neither parses them nor checks their
     * order.
     */
    private String endTime;
    private String recurrenceId;
    private String serviceDescription;
    private String serviceId;
    private String serviceOrderUrl;
    /**
     * Setters store references as passed, so later changes to this ServiceProfessional show up in
     * equals and hashCode here. Do not mutate any field of an instance used as a hash key.
     */
    private ServiceProfessional serviceProfessional;
    private String startTime;

    /**
     * Every field starts null until its setter runs, so two freshly built responses are equal and
     * share a hash code.
     */
    public GetAccessWindowResponse()
    {
    }


    /**
     * Any GetAccessWindowResponse, including a subclass instance, can compare equal; null never
     * does, since instanceof is false for it. All ten fields must match, so two windows with the
     * same times but different professionals differ.
     */
    @Override
    public boolean equals( Object rhs )
    {
        if ( ! ( rhs instanceof GetAccessWindowResponse ) )
        {
            return false;
        }
        else
        {
            GetAccessWindowResponse temp = ( GetAccessWindowResponse ) rhs;

            // This field list must stay in step with the one in hashCode. A field compared here
            // but not hashed, or the reverse, breaks the rule that equal objects hash alike.
            return Helper.equals( this.accessLocationId, temp.accessLocationId ) && Helper.equals( this.accessWindowState, temp.accessWindowState ) && Helper.equals( this.customerAccessState, temp.customerAccessState ) && Helper.equals( this.endTime, temp.endTime ) && Helper.equals( this.recurrenceId, temp.recurrenceId ) && Helper.equals( this.serviceDescription, temp.serviceDescription ) && Helper.equals( this.serviceId, temp.serviceId ) && Helper.equals( this.serviceOrderUrl, temp.serviceOrderUrl ) && Helper.equals( this.serviceProfessional, temp.serviceProfessional ) && Helper.equals( this.startTime, temp.startTime );
        }

    }

    /**
     * The class-name hash goes in first so objects of different classes holding the same values
     * are less likely to collide.
     */
    @Override
    public int hashCode()
    {
        return Helper.hash( classNameHashCode , this.accessLocationId, this.accessWindowState, this.customerAccessState, this.endTime, this.recurrenceId, this.serviceDescription, this.serviceId, this.serviceOrderUrl, this.serviceProfessional, this.startTime );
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
     * Gets the accessWindowState field
     *
     * @return the field
     */
    public String getAccessWindowState()
    {
        return this.accessWindowState;
    }

    /**
     * Gets the customerAccessState field
     *
     * @return the field
     */
    public String getCustomerAccessState()
    {
        return this.customerAccessState;
    }

    /**
     * Gets the endTime field
     *
     * @return the field
     */
    public String getEndTime()
    {
        return this.endTime;
    }

    /**
     * Gets the recurrenceId field
     *
     * @return the field
     */
    public String getRecurrenceId()
    {
        return this.recurrenceId;
    }

    /**
     * Gets the serviceDescription field
     *
     * @return the field
     */
    public String getServiceDescription()
    {
        return this.serviceDescription;
    }

    /**
     * Gets the serviceId field
     *
     * @return the field
     */
    public String getServiceId()
    {
        return this.serviceId;
    }

    /**
     * Gets the serviceOrderUrl field
     *
     * @return the field
     */
    public String getServiceOrderUrl()
    {
        return this.serviceOrderUrl;
    }

    /**
     * Gets the serviceProfessional field
     *
     * @return the field
     */
    public ServiceProfessional getServiceProfessional()
    {
        return this.serviceProfessional;
    }

    /**
     * Gets the startTime field
     *
     * @return the field
     */
    public String getStartTime()
    {
        return this.startTime;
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
     * Sets the accessWindowState field
     *
     * @param accessWindowState
     *            the field
     */
    public void setAccessWindowState( String accessWindowState )
    {
        this.accessWindowState = accessWindowState;
    }

    /**
     * Sets the customerAccessState field
     *
     * @param customerAccessState
     *            the field
     */
    public void setCustomerAccessState( String customerAccessState )
    {
        this.customerAccessState = customerAccessState;
    }

    /**
     * Sets the endTime field
     *
     * @param endTime
     *            the field
     */
    public void setEndTime( String endTime )
    {
        this.endTime = endTime;
    }

    /**
     * Sets the recurrenceId field
     *
     * @param recurrenceId
     *            the field
     */
    public void setRecurrenceId( String recurrenceId )
    {
        this.recurrenceId = recurrenceId;
    }

    /**
     * Sets the serviceDescription field
     *
     * @param serviceDescription
     *            the field
     */
    public void setServiceDescription( String serviceDescription )
    {
        this.serviceDescription = serviceDescription;
    }

    /**
     * Sets the serviceId field
     *
     * @param serviceId
     *            the field
     */
    public void setServiceId( String serviceId )
    {
        this.serviceId = serviceId;
    }

    /**
     * Sets the serviceOrderUrl field
     *
     * @param serviceOrderUrl
     *            the field
     */
    public void setServiceOrderUrl( String serviceOrderUrl )
    {
        this.serviceOrderUrl = serviceOrderUrl;
    }

    /**
     * Sets the serviceProfessional field
     *
     * @param serviceProfessional
     *            the field
     */
    public void setServiceProfessional( ServiceProfessional serviceProfessional )
    {
        this.serviceProfessional = serviceProfessional;
    }

    /**
     * Sets the startTime field
     *
     * @param startTime
     *            the field
     */
    public void setStartTime( String startTime )
    {
        this.startTime = startTime;
    }

}
