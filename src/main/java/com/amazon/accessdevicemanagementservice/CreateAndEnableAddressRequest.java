/*
 * Carries the inputs of a create-and-enable address request: the access point id, address details,
 * customer id and marketplace id. The four fields are null until set and are not validated here,
 * and equals and hashCode both cover all four.
 */
package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class CreateAndEnableAddressRequest implements ClientOutput, ClientInput {
    private static final int classNameHashCode = Helper.hash("com.amazon.accessdevicemanagementservice.CreateAndEnableAddressRequest");
    private String accessPointId;
    /**
     * Held by reference, so changes made to that AddressInfo afterwards are visible through this
     * request.
     */
    private AddressInfo addressInfo;
    private String encryptedCustomerId;
    private String marketplaceId;

    public boolean equals(Object obj) {
        if (!(obj instanceof CreateAndEnableAddressRequest)) {
            return false;
        }
        CreateAndEnableAddressRequest other = (CreateAndEnableAddressRequest) obj;
        // Four-field comparison; instanceof rejects null and unrelated types before the cast.
        return Helper.equals(this.accessPointId, other.accessPointId) && Helper.equals(this.addressInfo, other.addressInfo) && Helper.equals(this.encryptedCustomerId, other.encryptedCustomerId) && Helper.equals(this.marketplaceId, other.marketplaceId);
    }

    public int hashCode() {
        // Uses the same four fields as equals plus the per-class constant, recomputed on each
        // call.
        return Helper.hash(classNameHashCode, this.accessPointId, this.addressInfo, this.encryptedCustomerId, this.marketplaceId);
    }

    public String getAccessPointId() {
        return this.accessPointId;
    }

    public AddressInfo getAddressInfo() {
        return this.addressInfo;
    }

    public String getEncryptedCustomerId() {
        return this.encryptedCustomerId;
    }

    public String getMarketplaceId() {
        return this.marketplaceId;
    }

    public void setAccessPointId(String accessPointId) {
        // No format check is made, so any string, including null, is stored.
        this.accessPointId = accessPointId;
    }

    public void setAddressInfo(AddressInfo addressInfo) {
        this.addressInfo = addressInfo;
    }

    public void setEncryptedCustomerId(String encryptedCustomerId) {
        this.encryptedCustomerId = encryptedCustomerId;
    }

    public void setMarketplaceId(String marketplaceId) {
        this.marketplaceId = marketplaceId;
    }
}
