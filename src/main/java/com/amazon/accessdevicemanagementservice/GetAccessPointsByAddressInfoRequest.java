/*
 * Describes an access point search by address: an AddressInfo value, an address type string, the
 * encrypted customer id, a marketplace id and an optional flag asking for capabilities. Each of
 * the five setters fills one field on its own. equals and hashCode both use all five fields in the
 * same order, so any one differing field makes two requests unequal.
 */
package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class GetAccessPointsByAddressInfoRequest implements ClientOutput, ClientInput
{
    private static final int classNameHashCode = Helper.hash("com.amazon.accessdevicemanagementservice.GetAccessPointsByAddressInfoRequest");
    /**
     * Held by reference; changes made to the AddressInfo object after setAddressInfo are seen by
     * this request.
     */
    private AddressInfo addressInfo;
    private String addressType;
    private String encryptedCustomerId;
    private Boolean includeCapabilities;
    private String marketplaceId;

    public boolean equals(Object obj)
    {
        if (!(obj instanceof GetAccessPointsByAddressInfoRequest))
        {
            return false;
        }
        GetAccessPointsByAddressInfoRequest getAccessPointsByAddressInfoRequest = (GetAccessPointsByAddressInfoRequest)obj;
        // Compares in declaration order and returns false at the first field that differs.
        return Helper.equals(this.addressInfo, getAccessPointsByAddressInfoRequest.addressInfo) && Helper.equals(this.addressType, getAccessPointsByAddressInfoRequest.addressType) && Helper.equals(this.encryptedCustomerId, getAccessPointsByAddressInfoRequest.encryptedCustomerId) && Helper.equals(this.includeCapabilities, getAccessPointsByAddressInfoRequest.includeCapabilities) && Helper.equals(this.marketplaceId, getAccessPointsByAddressInfoRequest.marketplaceId);
    }

    public int hashCode()
    {
        return Helper.hash(classNameHashCode, this.addressInfo, this.addressType, this.encryptedCustomerId, this.includeCapabilities, this.marketplaceId);
    }

    public AddressInfo getAddressInfo()
    {
        return addressInfo;
    }

    public String getAddressType()
    {
        return addressType;
    }

    public String getEncryptedCustomerId()
    {
        return encryptedCustomerId;
    }

    public String getMarketplaceId()
    {
        return marketplaceId;
    }

    /**
     * Returns the Boolean wrapper, which is null when unset; callers must check it before unboxing
     * or a NullPointerException is thrown.
     */
    public Boolean isIncludeCapabilities()
    {
        return includeCapabilities;
    }

    public void setAddressInfo(AddressInfo addressInfo)
    {
        this.addressInfo = addressInfo;
    }

    public void setAddressType(String addressType)
    {
        this.addressType = addressType;
    }

    public void setEncryptedCustomerId(String encryptedCustomerId)
    {
        this.encryptedCustomerId = encryptedCustomerId;
    }

    public void setIncludeCapabilities(Boolean includeCapabilities)
    {
        this.includeCapabilities = includeCapabilities;
    }

    public void setMarketplaceId(String marketplaceId)
    {
        this.marketplaceId = marketplaceId;
    }

}
