/*
 * Requests the addresses of one customer in one marketplace, identified by an encrypted customer
 * id and a marketplace id. Both strings are set separately, stay null until set, and together
 * define equals and hashCode.
 */
package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class GetAddressesByCustomerIdRequest implements ClientOutput, ClientInput {

    // instance fields
    private String encryptedCustomerId;
    private String marketplaceId;

    private static final int classNameHashCode =
        Helper.hash("com.amazon.accessdevicemanagementservice.GetAddressesByCustomerIdRequest");

    @Override
    public boolean equals(final Object other) {
        if (!(other instanceof GetAddressesByCustomerIdRequest)) {
            return false;
        }

        GetAddressesByCustomerIdRequest o = (GetAddressesByCustomerIdRequest) other;

        // Compares the encrypted id first and stops early on a mismatch. hashCode below uses the
        // same two fields, so equal requests hash alike.
        return Helper.equals(encryptedCustomerId, o.encryptedCustomerId) &&
               Helper.equals(marketplaceId, o.marketplaceId);
    }

    @Override
    public int hashCode() {

        return Helper.hash(classNameHashCode, encryptedCustomerId, marketplaceId);
    }


    public String getEncryptedCustomerId() { return encryptedCustomerId; }
    public String getMarketplaceId() { return marketplaceId; }

    public void setEncryptedCustomerId(String val) { encryptedCustomerId = val; }
    public void setMarketplaceId(String val) { marketplaceId = val; }
}
