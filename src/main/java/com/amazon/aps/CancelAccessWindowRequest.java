package com.amazon.aps;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

/**
 * CancelAccessWindowRequest.
 */
public class CancelAccessWindowRequest
        implements
            ClientOutput,
            ClientInput {

    /**
     * The class-name hash separates this type from GetAccessWindowRequest, which holds the same
     * three fields.
     */
    private static final int classNameHashCode =
        Helper.hash("com.amazon.aps.CancelAccessWindowRequest");

    /**
     * Access window identifier.
     */
    private String accessWindowId;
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
        // instanceof rejects null and every other type, including a GetAccessWindowRequest with
        // identical values.
        if (!(obj instanceof CancelAccessWindowRequest)) {
            return false;
        }
        CancelAccessWindowRequest other =
            (CancelAccessWindowRequest) obj;
        // All three fields take part. Keep this list and hashCode in step.
        return Helper.equals(accessWindowId, other.accessWindowId) &&
            Helper.equals(clientId, other.clientId) &&
            Helper.equals(customerId, other.customerId);
    }

    /**
     * @see java.lang.Object#hashCode()
     */
    public int hashCode() {
        // Setters change these fields, so an instance must not be modified while it sits in a
        // hashed collection.
        return Helper.hash(
            classNameHashCode,
            accessWindowId,
            clientId,
            customerId);
    }
    /**
     * Returns access window id.
     * @return access window id
     */
    public String getAccessWindowId() {
        return accessWindowId;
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
     * Sets access window id.
     * @param accessWindowId Access Window id
     */
    public void setAccessWindowId(String accessWindowId) {
        this.accessWindowId = accessWindowId;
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
