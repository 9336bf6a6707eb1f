package com.amazon.aps;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

/**
 * GetAccessLocationsRequest.
 */
public class GetAccessLocationsRequest
        implements
            ClientOutput,
            ClientInput {

    /**
     * The class-name hash separates this type from other types that hold only clientId and
     * customerId.
     */
    private static final int classNameHashCode =
        Helper.hash("com.amazon.aps.GetAccessLocationsRequest");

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
        // A null argument or another type returns false, even when it has the same field values.
        if (!(obj instanceof GetAccessLocationsRequest)) {
            return false;
        }
        GetAccessLocationsRequest other =
            (GetAccessLocationsRequest) obj;
        return Helper.equals(clientId, other.clientId) &&
            Helper.equals(customerId, other.customerId);
    }

    /**
     * @see java.lang.Object#hashCode()
     */
    public int hashCode() {
        // Both fields feed the hash. Keep them in step with equals, and do not change them while
        // the object is a hashed key.
        return Helper.hash(
            classNameHashCode,
            clientId,
            customerId);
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
