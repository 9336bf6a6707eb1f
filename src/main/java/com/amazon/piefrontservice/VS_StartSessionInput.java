/*
 * Mutable value object with seven fields: clientId, customerId, sessionToken, vsDsn and vsSdpOffer
 * as strings, and privacyModeEnabled and useLatencyBuffer as boxed Booleans. Callers set whichever
 * fields they need through the setters; nothing here requires a field or checks its value. equals
 * and hashCode both cover all seven fields through Helper, in the same order.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class VS_StartSessionInput implements ClientOutput, ClientInput
{
    private String clientId;

    private String customerId;

    private Boolean privacyModeEnabled;

    private String sessionToken;

    private Boolean useLatencyBuffer;

    private String vsDsn;

    private String vsSdpOffer;

    /**
     * Computed once at class load from the fully qualified class name string and passed to
     * Helper.hash ahead of the seven fields.
     */
    private static final int classNameHashCode = Helper.hash("com.amazon.piefrontservice.VS_StartSessionInput");

    @Override
    public boolean equals(Object obj)
    {
        // Because the check is instanceof rather than a class comparison, a subclass instance with
        // the same field values also passes it.
        if ( !(obj instanceof VS_StartSessionInput))
        {
            return false;
        }
        VS_StartSessionInput other = (VS_StartSessionInput) obj;
        return
            Helper.equals(this.clientId, other.clientId)
            && Helper.equals(this.customerId, other.customerId)
            && Helper.equals(this.privacyModeEnabled, other.privacyModeEnabled)
            && Helper.equals(this.sessionToken, other.sessionToken)
            && Helper.equals(this.useLatencyBuffer, other.useLatencyBuffer)
            && Helper.equals(this.vsDsn, other.vsDsn)
            && Helper.equals(this.vsSdpOffer, other.vsSdpOffer);
    }

    @Override
    public int hashCode()
    {
        // Lists the same seven fields as equals; a field left out of either method breaks the rule
        // that equal objects have equal hashes.
        return  Helper.hash(
                this.classNameHashCode,
                this.clientId,
                this.customerId, 
                this.privacyModeEnabled,
                this.sessionToken,
                this.useLatencyBuffer,
                this.vsDsn, 
                this.vsSdpOffer);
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
     * Boxed, so an unset flag can be told apart from false; it is null until setPrivacyModeEnabled
     * is called.
     */
    public Boolean isPrivacyModeEnabled()
    {
        return privacyModeEnabled;
    }

    public String getSessionToken()
    {
        return sessionToken;
    }

    /**
     * Has the same three states as isPrivacyModeEnabled: null, true or false.
     */
    public Boolean isUseLatencyBuffer()
    {
        return useLatencyBuffer;
    }

    public String getVsDsn()
    {
        return vsDsn;
    }

    public String getVsSdpOffer()
    {
        return vsSdpOffer;
    }

    public void setClientId( String clientId)
    {
        this.clientId = clientId;
    }

    public void setCustomerId( String customerId)
    {
        this.customerId = customerId;
    }

    public void setPrivacyModeEnabled( Boolean privacyModeEnabled)
    {
        this.privacyModeEnabled = privacyModeEnabled;
    }

    public void setSessionToken( String sessionToken)
    {
        this.sessionToken = sessionToken;
    }

    public void setUseLatencyBuffer( Boolean useLatencyBuffer)
    {
        this.useLatencyBuffer = useLatencyBuffer;
    }

    public void setVsDsn( String vsDsn)
    {
        this.vsDsn = vsDsn;
    }

    public void setVsSdpOffer( String vsSdpOffer)
    {
        this.vsSdpOffer = vsSdpOffer;
    }

}
