/*
 * Asks for the settings of one access point to be changed. It names the access point, API version,
 * encrypted customer id and marketplace id, and carries the new settings as a string-to-string
 * map. The class only stores what the setters give it. equals compares all five fields and
 * hashCode hashes the same five after the class-name seed, so the settings map takes part in both.
 */
package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.Map;

public class UpdateAccessPointSettingsRequest implements ClientOutput, ClientInput
{
    private static final int classNameHashCode = 
        Helper.hash("com.amazon.accessfrontendservice.UpdateAccessPointSettingsRequest");

    public UpdateAccessPointSettingsRequest()
    {
    }

    @Override
    public boolean equals(final Object o)
    {
        if (!(o instanceof UpdateAccessPointSettingsRequest))
        {
            return false;
        }

        UpdateAccessPointSettingsRequest rhs =
            (UpdateAccessPointSettingsRequest) (o);

        // Fields are compared in alphabetical order and the && chain stops at the first mismatch.
        // settingsMap is compared last.
        return
            Helper.equals(this.accessPointId, rhs.accessPointId)
                && 
            Helper.equals(this.apiVersion, rhs.apiVersion)
                && 
            Helper.equals(this.encryptedCustomerId, rhs.encryptedCustomerId)
                && 
            Helper.equals(this.marketplaceId, rhs.marketplaceId)
                && 
            Helper.equals(this.settingsMap, rhs.settingsMap);
    }

    @Override
    public int hashCode()
    {
        // Uses the same five fields as equals. A field added to one method must be added to the
        // other.
        return Helper.hash(classNameHashCode,
            accessPointId, apiVersion, encryptedCustomerId, marketplaceId, settingsMap);
    }

    private String accessPointId;

    public String getAccessPointId()
    {
        return accessPointId;
    }

    public void setAccessPointId(final String accessPointId)
    {
        this.accessPointId = accessPointId;
    }

    private String apiVersion;

    public String getApiVersion()
    {
        return apiVersion;
    }

    public void setApiVersion(final String apiVersion)
    {
        this.apiVersion = apiVersion;
    }

    private String encryptedCustomerId;

    public String getEncryptedCustomerId()
    {
        return encryptedCustomerId;
    }

    public void setEncryptedCustomerId(final String encryptedCustomerId)
    {
        this.encryptedCustomerId = encryptedCustomerId;
    }

    private String marketplaceId;

    public String getMarketplaceId()
    {
        return marketplaceId;
    }

    public void setMarketplaceId(final String marketplaceId)
    {
        this.marketplaceId = marketplaceId;
    }

    /**
     * Setting names mapped to values, both strings. The map is stored by reference, so a caller
     * that keeps changing it after setSettingsMap also changes this request's content.
     */
    private Map<String, String> settingsMap;

    public Map<String, String> getSettingsMap()
    {
        return settingsMap;
    }

    public void setSettingsMap(final Map<String, String> settingsMap)
    {
        this.settingsMap = settingsMap;
    }


}
