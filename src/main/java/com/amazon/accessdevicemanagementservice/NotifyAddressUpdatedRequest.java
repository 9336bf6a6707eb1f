/*
 * Holds four string identifiers, a customer, a marketplace, and new and old address IDs, as a
 * value object implementing ClientInput and ClientOutput. Fields are set independently and remain
 * null until set; equals and hashCode use all four.
 */
package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class NotifyAddressUpdatedRequest implements ClientOutput, ClientInput {

    private static final int classNameHashCode = Helper.hash("com.amazon.accessdevicemanagementservice.NotifyAddressUpdatedRequest");

    private String customerId;

    private String marketplaceId;

    private String newAddressId;

    private String oldAddressId;

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof NotifyAddressUpdatedRequest)) {
            return false;
        }
        NotifyAddressUpdatedRequest input = (NotifyAddressUpdatedRequest) obj;
        // Returns true only when all four IDs match through Helper.equals; swapping newAddressId
        // and oldAddressId gives a different request, since each field is compared only with its
        // own counterpart.
        return (Helper.equals(this.customerId, input.customerId) && Helper.equals(this.marketplaceId, input.marketplaceId) && Helper.equals(this.newAddressId, input.newAddressId) && Helper.equals(this.oldAddressId, input.oldAddressId));
    }

    @Override
    public int hashCode() {
        // Same four fields as equals, after the per-class seed, so equal requests hash alike.
        return Helper.hash(classNameHashCode,
                    this.customerId,
                    this.marketplaceId,
                    this.newAddressId,
                    this.oldAddressId);
    }

    public String getCustomerId() { return this.customerId; }

    public String getMarketplaceId() { return this.marketplaceId; }

    public String getNewAddressId() { return this.newAddressId; }

    public String getOldAddressId() { return this.oldAddressId; }

    public void setCustomerId(final String customerId) {
        this.customerId = customerId;
    }

    public void setMarketplaceId(final String marketplaceId) {
        this.marketplaceId = marketplaceId;
    }

    /**
     * Each setter replaces only its own field; the others keep their values.
     */
    public void setNewAddressId(final String newAddressId) {
        this.newAddressId = newAddressId;
    }

    public void setOldAddressId(final String oldAddressId) {
        this.oldAddressId = oldAddressId;
    }
}
