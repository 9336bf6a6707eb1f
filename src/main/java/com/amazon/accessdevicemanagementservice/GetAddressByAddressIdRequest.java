/*
 * Names one address to fetch by its address id, together with an encrypted customer id, a
 * marketplace id and a set of required address components. All four fields are mutable and stay
 * null until set. equals and hashCode run over the same four fields, in the same order.
 */
package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.Set;

public class GetAddressByAddressIdRequest implements ClientOutput, ClientInput {

    // instance fields
    private String addressId;
    private String encryptedCustomerId;
    private String marketplaceId;
    /**
     * The set is held by reference, so later edits to the caller's set show up here and shift
     * hashCode.
     */
    private Set<String> requiredAddressComponents;

    private static final int classNameHashCode =
        Helper.hash("com.amazon.accessdevicemanagementservice.GetAddressByAddressIdRequest");

    @Override
    public boolean equals(final Object other) {
        if (!(other instanceof GetAddressByAddressIdRequest)) {
            return false;
        }

        GetAddressByAddressIdRequest o = (GetAddressByAddressIdRequest) other;

        // Short-circuits at the first unequal field, checking addressId first. Any new field must
        // also be added to hashCode below.
        return Helper.equals(addressId, o.addressId) &&
               Helper.equals(encryptedCustomerId, o.encryptedCustomerId) &&
               Helper.equals(marketplaceId, o.marketplaceId) &&
               Helper.equals(requiredAddressComponents, o.requiredAddressComponents);
    }

    @Override
    public int hashCode() {

        return Helper.hash(classNameHashCode, addressId, encryptedCustomerId, marketplaceId, requiredAddressComponents);
    }


    public String getAddressId() { return addressId; }
    public String getEncryptedCustomerId() { return encryptedCustomerId; }
    public String getMarketplaceId() { return marketplaceId; }
    public Set<String> getRequiredAddressComponents() { return requiredAddressComponents; }

    public void setAddressId(String val) { addressId = val; }
    public void setEncryptedCustomerId(String val) { encryptedCustomerId = val; }
    public void setMarketplaceId(String val) { marketplaceId = val; }
    public void setRequiredAddressComponents(Set<String> val) { requiredAddressComponents = val; }
}
