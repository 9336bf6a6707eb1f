package com.amazon.aps;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

/**
 * GetAccessLocationRequest.
 */
public class GetAccessLocationRequest implements ClientOutput, ClientInput {

    /**
     * The class-name hash keeps this type apart from other request types holding the same three
     * field values.
     */
    private static final int classNameHashCode =
        Helper.hash("com.amazon.aps.GetAccessLocationRequest");

    /**
     * Access location identifier.
     */
    private String accessLocationId;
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
        // instanceof rejects null and every other type, including requests with matching field
        // values.
        if (!(obj instanceof GetAccessLocationRequest)) {
            return false;
        }
        GetAccessLocationRequest other =
            (GetAccessLocationRequest) obj;
        // All three fields take part. A field added here must also be added to hashCode.
        return Helper.equals(accessLocationId, other.accessLocationId) &&
            Helper.equals(clientId, other.clientId) &&
            Helper.equals(customerId, other.customerId);
    }

    /**
     * @see java.lang.Object#hashCode()
     */
    public int hashCode() {
        // Setters change these fields, so an instance must not be modified while it is a key in a
        // hashed collection.
        return Helper.hash(
            classNameHashCode,
            accessLocationId,
            clientId,
            customerId);
    }
    /**
     * Returns access location id.
     * @return access location id
     */
    public String getAccessLocationId() {
        return accessLocationId;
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
     * Sets access location id.
     * @param accessLocationId access location id
     */
    public void setAccessLocationId(String accessLocationId) {
        this.accessLocationId = accessLocationId;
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
