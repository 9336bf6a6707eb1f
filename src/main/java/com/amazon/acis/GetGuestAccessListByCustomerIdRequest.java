/*
 * Builds a query for guest access entries by encrypted customer id, with relationship status and
 * resource status strings and an includeOwnerName flag. equals and hashCode both cover all four
 * fields. The primitive flag is boxed with Boolean.valueOf so it can go through the same Helper
 * calls as the object fields.
 */
package com.amazon.acis;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class GetGuestAccessListByCustomerIdRequest implements ClientOutput, ClientInput {
    private static final int classNameHashCode = Helper.hash("com.amazon.acis.GetGuestAccessListByCustomerIdRequest");
    private String encryptedCustomerId;
    /**
     * Primitive, so it defaults to false and can never be unset, unlike the Boolean fields in the
     * other request types here.
     */
    private boolean includeOwnerName;
    private String relationshipStatus;
    private String resourceStatus;

    public boolean equals(Object other) {
        if(!(other instanceof GetGuestAccessListByCustomerIdRequest))
            return false;
        GetGuestAccessListByCustomerIdRequest rhs = (GetGuestAccessListByCustomerIdRequest) other;
        // Boolean.valueOf returns the cached TRUE or FALSE instance, so boxing the flag here
        // allocates nothing.
        return Helper.equals(encryptedCustomerId, rhs.encryptedCustomerId) && Helper.equals(Boolean.valueOf(includeOwnerName), Boolean.valueOf(rhs.includeOwnerName)) && Helper.equals(relationshipStatus, rhs.relationshipStatus) && Helper.equals(resourceStatus, rhs.resourceStatus);
    }

    public String getEncryptedCustomerId() {
        return encryptedCustomerId;
    }

    public String getRelationshipStatus() {
        return relationshipStatus;
    }

    public String getResourceStatus() {
        return resourceStatus;
    }

    public int hashCode() {
        return Helper.hash(classNameHashCode, encryptedCustomerId, Boolean.valueOf(includeOwnerName), relationshipStatus, resourceStatus);
    }

    /**
     * Returns a primitive boolean, so callers need no null check here.
     */
    public boolean isIncludeOwnerName() {
        return includeOwnerName;
    }

    public void setEncryptedCustomerId(final String encryptedCustomerId) {
        this.encryptedCustomerId = encryptedCustomerId;
    }

    public void setIncludeOwnerName(final boolean includeOwnerName) {
        this.includeOwnerName = includeOwnerName;
    }

    public void setRelationshipStatus(final String relationshipStatus) {
        this.relationshipStatus = relationshipStatus;
    }

    public void setResourceStatus(final String resourceStatus) {
        this.resourceStatus = resourceStatus;
    }

}
