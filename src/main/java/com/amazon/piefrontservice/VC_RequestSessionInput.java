/*
 * Mutable value object carrying clientId, customerId, guest, vsDeviceType and vsDsn, declared as
 * both a ClientInput and a ClientOutput. Callers fill it through the setters and read it back
 * through the getters; no field is required or checked here. equals and hashCode both read all
 * five fields through Helper, so the two methods must stay in step.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class VC_RequestSessionInput implements ClientOutput, ClientInput
{
    private String clientId;

    private String customerId;

    private Boolean guest;

    private String vsDeviceType;

    private String vsDsn;

    /**
     * Computed once when the class loads and fed to Helper.hash as the first input of every
     * hashCode call.
     */
    private static final int classNameHashCode = Helper.hash("com.amazon.piefrontservice.VC_RequestSessionInput");

    @Override
    public boolean equals(Object obj)
    {
        // instanceof is false for null, so equals(null) returns false without touching any field.
        if ( !(obj instanceof VC_RequestSessionInput))
        {
            return false;
        }
        VC_RequestSessionInput other = (VC_RequestSessionInput) obj;
        return
            Helper.equals(this.clientId, other.clientId)
            && Helper.equals(this.customerId, other.customerId)
            && Helper.equals(this.guest, other.guest)
            && Helper.equals(this.vsDeviceType, other.vsDeviceType)
            && Helper.equals(this.vsDsn, other.vsDsn);
    }

    @Override
    public int hashCode()
    {
        // Reads the same five fields in the same order as equals; a field added to one method but
        // not the other can give equal objects different hashes.
        return  Helper.hash(
                this.classNameHashCode,
                this.clientId,
                this.customerId, 
                this.guest,
                this.vsDeviceType,
                this.vsDsn);
    }

    public String getClientId()
    {
        return clientId;
    }

    public String getCustomerId()
    {
        return customerId;
    }

    /**
     * Returns the boxed value, which stays null until setGuest is called; unboxing it unchecked
     * then throws NullPointerException.
     */
    public Boolean isGuest()
    {
        return guest;
    }

    public String getVsDeviceType()
    {
        return vsDeviceType;
    }

    public String getVsDsn()
    {
        return vsDsn;
    }

    public void setClientId( String clientId)
    {
        this.clientId = clientId;
    }

    public void setCustomerId( String customerId)
    {
        this.customerId = customerId;
    }

    public void setGuest( Boolean guest)
    {
        this.guest = guest;
    }

    public void setVsDeviceType( String vsDeviceType)
    {
        this.vsDeviceType = vsDeviceType;
    }

    public void setVsDsn( String vsDsn)
    {
        this.vsDsn = vsDsn;
    }

}
