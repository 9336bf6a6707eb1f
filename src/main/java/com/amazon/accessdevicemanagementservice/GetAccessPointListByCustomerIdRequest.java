/*
 * Collects the filters for listing one customer's access points: the encrypted customer id, four
 * Boolean switches and a set of requested access point type names. Every field starts null, and
 * the setters fill the object in any order. equals and hashCode use all six fields, including the
 * deprecated ignoreSecondaryAccessPoints, so a value set through the deprecated setter still makes
 * two requests differ.
 */
package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.Set;

public class GetAccessPointListByCustomerIdRequest implements ClientOutput, ClientInput
{
    private static final int classNameHashCode = Helper.hash("com.amazon.accessdevicemanagementservice.GetAccessPointListByCustomerIdRequest");
    private String encryptedCustomerId;
    /**
     * A separate field from includeSecondaryAccessPoints; nothing in this class relates the two
     * when both are set.
     */
    private Boolean ignoreSecondaryAccessPoints;
    private Boolean includeCapabilities;
    private Boolean includeSecondaryAccessPoints;
    private Boolean includeSetupInProgressAccessPoints;
    /**
     * A Set, so each type name can appear at most once per request; null and an empty set are both
     * accepted and stored as given.
     */
    private Set<String> requestedAccessPointTypes;

    public boolean equals(Object obj)
    {
        if (!(obj instanceof GetAccessPointListByCustomerIdRequest))
        {
            return false;
        }
        GetAccessPointListByCustomerIdRequest getAccessPointListByCustomerIdRequest = (GetAccessPointListByCustomerIdRequest)obj;
        return Helper.equals(this.encryptedCustomerId, getAccessPointListByCustomerIdRequest.encryptedCustomerId) && Helper.equals(this.ignoreSecondaryAccessPoints, getAccessPointListByCustomerIdRequest.ignoreSecondaryAccessPoints) && Helper.equals(this.includeCapabilities, getAccessPointListByCustomerIdRequest.includeCapabilities) && Helper.equals(this.includeSecondaryAccessPoints, getAccessPointListByCustomerIdRequest.includeSecondaryAccessPoints) && Helper.equals(this.includeSetupInProgressAccessPoints, getAccessPointListByCustomerIdRequest.includeSetupInProgressAccessPoints) && Helper.equals(this.requestedAccessPointTypes, getAccessPointListByCustomerIdRequest.requestedAccessPointTypes);
    }

    public int hashCode()
    {
        return Helper.hash(classNameHashCode, this.encryptedCustomerId, this.ignoreSecondaryAccessPoints, this.includeCapabilities, this.includeSecondaryAccessPoints, this.includeSetupInProgressAccessPoints, this.requestedAccessPointTypes);
    }

    public String getEncryptedCustomerId()
    {
        return encryptedCustomerId;
    }

    public Set<java.lang.String> getRequestedAccessPointTypes()
    {
        return requestedAccessPointTypes;
    }

    /**
     * Deprecated, yet the field it reads still counts in equals and hashCode.
     */
    @Deprecated
    public Boolean isIgnoreSecondaryAccessPoints()
    {
        return ignoreSecondaryAccessPoints;
    }

    public Boolean isIncludeCapabilities()
    {
        return includeCapabilities;
    }

    public Boolean isIncludeSecondaryAccessPoints()
    {
        return includeSecondaryAccessPoints;
    }

    /**
     * Returns null when unset, like the other Boolean getters here; unboxing null throws
     * NullPointerException.
     */
    public Boolean isIncludeSetupInProgressAccessPoints()
    {
        return includeSetupInProgressAccessPoints;
    }

    public void setEncryptedCustomerId(String encryptedCustomerId)
    {
        this.encryptedCustomerId = encryptedCustomerId;
    }

    @Deprecated
    public void setIgnoreSecondaryAccessPoints(Boolean ignoreSecondaryAccessPoints)
    {
        this.ignoreSecondaryAccessPoints = ignoreSecondaryAccessPoints;
    }

    public void setIncludeCapabilities(Boolean includeCapabilities)
    {
        this.includeCapabilities = includeCapabilities;
    }

    public void setIncludeSecondaryAccessPoints(Boolean includeSecondaryAccessPoints)
    {
        this.includeSecondaryAccessPoints = includeSecondaryAccessPoints;
    }

    public void setIncludeSetupInProgressAccessPoints(Boolean includeSetupInProgressAccessPoints)
    {
        this.includeSetupInProgressAccessPoints = includeSetupInProgressAccessPoints;
    }

    /**
     * Keeps the caller's set by reference rather than copying it, so adding or removing type names
     * afterwards changes this request too.
     */
    public void setRequestedAccessPointTypes(Set<java.lang.String> set)
    {
        this.requestedAccessPointTypes = set;
    }

}
