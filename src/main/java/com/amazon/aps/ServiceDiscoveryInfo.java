package com.amazon.aps;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

/**
*   Discovery information about a service provider.
*/
public class ServiceDiscoveryInfo implements ClientOutput, ClientInput
{
    // Class name hashcode
    private static final int classNameHashCode = Helper.hash( "com.amazon.aps.ServiceDiscoveryInfo" );

    // List of data members in this class
    private String serviceAccessType;
    private String serviceProviderDiscoveryText;
    private String serviceProviderDiscoveryUrl;
    private String serviceProviderLogoImageUrl;
    private String serviceProviderName;

    /**
     * All five string fields are null until set. The URL fields are kept as plain strings and are
     * not parsed or checked here.
     */
    public ServiceDiscoveryInfo()
    {
    }


    /**
     * Because of instanceof, a subclass instance can compare equal; null never does. Two entries
     * with the same provider name but a different logo URL or discovery text are not equal.
     */
    @Override
    public boolean equals( Object rhs )
    {
        if ( ! ( rhs instanceof ServiceDiscoveryInfo ) )
        {
            return false;
        }
        else
        {
            ServiceDiscoveryInfo temp = ( ServiceDiscoveryInfo ) rhs;

            // Keep this field list identical to the one hashed in hashCode so equal objects always
            // hash alike.
            return Helper.equals( this.serviceAccessType, temp.serviceAccessType ) && Helper.equals( this.serviceProviderDiscoveryText, temp.serviceProviderDiscoveryText ) && Helper.equals( this.serviceProviderDiscoveryUrl, temp.serviceProviderDiscoveryUrl ) && Helper.equals( this.serviceProviderLogoImageUrl, temp.serviceProviderLogoImageUrl ) && Helper.equals( this.serviceProviderName, temp.serviceProviderName );
        }

    }

    /**
     * Every field feeds the hash. Changing any of them after the object becomes a hash set member
     * or map key leaves it in the wrong bucket.
     */
    @Override
    public int hashCode()
    {
        return Helper.hash( classNameHashCode , this.serviceAccessType, this.serviceProviderDiscoveryText, this.serviceProviderDiscoveryUrl, this.serviceProviderLogoImageUrl, this.serviceProviderName );
    }

    /**
     * Gets the serviceAccessType field
     *
     * @return the field
     */
    public String getServiceAccessType()
    {
        return this.serviceAccessType;
    }

    /**
     * Gets the serviceProviderDiscoveryText field
     *
     * @return the field
     */
    public String getServiceProviderDiscoveryText()
    {
        return this.serviceProviderDiscoveryText;
    }

    /**
     * Gets the serviceProviderDiscoveryUrl field
     *
     * @return the field
     */
    public String getServiceProviderDiscoveryUrl()
    {
        return this.serviceProviderDiscoveryUrl;
    }

    /**
     * Gets the serviceProviderLogoImageUrl field
     *
     * @return the field
     */
    public String getServiceProviderLogoImageUrl()
    {
        return this.serviceProviderLogoImageUrl;
    }

    /**
     * Gets the serviceProviderName field
     *
     * @return the field
     */
    public String getServiceProviderName()
    {
        return this.serviceProviderName;
    }

    /**
     * Sets the serviceAccessType field
     *
     * @param serviceAccessType
     *            the field
     */
    public void setServiceAccessType( String serviceAccessType )
    {
        this.serviceAccessType = serviceAccessType;
    }

    /**
     * Sets the serviceProviderDiscoveryText field
     *
     * @param serviceProviderDiscoveryText
     *            the field
     */
    public void setServiceProviderDiscoveryText( String serviceProviderDiscoveryText )
    {
        this.serviceProviderDiscoveryText = serviceProviderDiscoveryText;
    }

    /**
     * Sets the serviceProviderDiscoveryUrl field
     *
     * @param serviceProviderDiscoveryUrl
     *            the field
     */
    public void setServiceProviderDiscoveryUrl( String serviceProviderDiscoveryUrl )
    {
        this.serviceProviderDiscoveryUrl = serviceProviderDiscoveryUrl;
    }

    /**
     * Sets the serviceProviderLogoImageUrl field
     *
     * @param serviceProviderLogoImageUrl
     *            the field
     */
    public void setServiceProviderLogoImageUrl( String serviceProviderLogoImageUrl )
    {
        this.serviceProviderLogoImageUrl = serviceProviderLogoImageUrl;
    }

    /**
     * Sets the serviceProviderName field
     *
     * @param serviceProviderName
     *            the field
     */
    public void setServiceProviderName( String serviceProviderName )
    {
        this.serviceProviderName = serviceProviderName;
    }

}
