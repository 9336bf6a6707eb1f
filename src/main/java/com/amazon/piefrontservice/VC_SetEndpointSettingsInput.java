/*
 * Mutable value object for a request made of an attribute list plus customerId, guest and
 * requestToken, compared and hashed by all four fields. The list is typed List<Object>, so its
 * elements are not constrained here.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.List;

public class VC_SetEndpointSettingsInput implements ClientOutput, ClientInput
{
    private List<Object> attributeList;

    private String customerId;

    private Boolean guest;

    private String requestToken;

    private static final int classNameHashCode = Helper.hash("com.amazon.piefrontservice.VC_SetEndpointSettingsInput");

    @Override
    public boolean equals(Object obj)
    {
        if ( !(obj instanceof VC_SetEndpointSettingsInput))
        {
            return false;
        }
        VC_SetEndpointSettingsInput other = (VC_SetEndpointSettingsInput) obj;
        // The list takes part in equality, so this object's equality with others can change
        // whenever the list it holds is changed.
        return
            Helper.equals(this.attributeList, other.attributeList)
            && Helper.equals(this.customerId, other.customerId)
            && Helper.equals(this.guest, other.guest)
            && Helper.equals(this.requestToken, other.requestToken);
    }

    @Override
    public int hashCode()
    {
        // Hashes the same four fields as equals, in the same order, with the class seed first.
        return  Helper.hash(
                this.classNameHashCode,
                this.attributeList,
                this.customerId, 
                this.guest,
                this.requestToken);
    }

    public List<Object> getAttributeList()
    {
        return attributeList;
    }

    public String getCustomerId()
    {
        return customerId;
    }

    /**
     * Boxed Boolean; null means not set, and unboxing it directly then throws
     * NullPointerException.
     */
    public Boolean isGuest()
    {
        return guest;
    }

    public String getRequestToken()
    {
        return requestToken;
    }

    /**
     * Stores the caller's list reference as is, so later changes the caller makes to that list are
     * seen through getAttributeList and by every method that reads the field.
     */
    public void setAttributeList( List<Object> attributeList)
    {
        this.attributeList = attributeList;
    }

    public void setCustomerId( String customerId)
    {
        this.customerId = customerId;
    }

    public void setGuest( Boolean guest)
    {
        this.guest = guest;
    }

    public void setRequestToken( String requestToken)
    {
        this.requestToken = requestToken;
    }

}
