package com.amazon.aps;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

/**
 * AssociateAccessLocationRequest.
 */
public class AssociateAccessLocationRequest
        implements
            ClientOutput,
            ClientInput {

    /**
     * Folding in the class-name hash keeps this type's hash inputs apart from other request types
     * with the same clientId and customerId.
     */
    private static final int classNameHashCode =
        Helper.hash("com.amazon.aps.AssociateAccessLocationRequest");

    /**
     * the address information of the device.
     */
    private ExternalAddressInfo addressInfo;
    /**
     * Client ID of the caller.
     */
    private String clientId;
    /**
     * Amazon customer identifier.
     */
    private String customerId;
    /**
     * @see java.lang.Object#equals(Object)
     */
    public boolean equals(Object obj) {
        // A null argument fails instanceof, so the result is false.
        if (!(obj instanceof AssociateAccessLocationRequest)) {
            return false;
        }
        AssociateAccessLocationRequest other =
            (AssociateAccessLocationRequest) obj;
        // All three fields take part, including the nested addressInfo. Keep this list in step
        // with hashCode.
        return Helper.equals(addressInfo, other.addressInfo) &&
            Helper.equals(clientId, other.clientId) &&
            Helper.equals(customerId, other.customerId);
    }

    /**
     * @see java.lang.Object#hashCode()
     */
    public int hashCode() {
        // Every field is settable, so changing one while the object is a key in a hashed
        // collection changes its hash and the entry can no longer be found.
        return Helper.hash(
            classNameHashCode,
            addressInfo,
            clientId,
            customerId);
    }
    /**
     * Returns the address information of the device.
     * @return the address information of the device
     */
    public ExternalAddressInfo getAddressInfo() {
        return addressInfo;
    }
    /**
     * Returns Client ID of the caller.
     * @return Client ID of the caller
     */
    public String getClientId() {
        return clientId;
    }
    /**
     * Returns Amazon customer identifier.
     * @return Amazon customer identifier
     */
    public String getCustomerId() {
        return customerId;
    }
    /**
     * Sets the address information of the device.
     * @param addressInfo the address information of the device
     */
    public void setAddressInfo(ExternalAddressInfo addressInfo) {
        // The reference is stored as given, so later changes to that ExternalAddressInfo show
        // through this request.
        this.addressInfo = addressInfo;
    }
    /**
     * Sets Client ID of the caller.
     * @param clientId Client ID of the caller
     */
    public void setClientId(String clientId) {
        this.clientId = clientId;
    }
    /**
     * Sets Amazon customer identifier.
     * @param customerId Amazon customer identifier
     */
    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }
}
