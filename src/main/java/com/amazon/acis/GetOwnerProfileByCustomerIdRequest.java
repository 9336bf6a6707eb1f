/*
 * Requests an owner profile by encrypted customer id alone. That single field drives equals and
 * hashCode, and hashCode mixes it with the constant hash of the type name.
 */
package com.amazon.acis;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class GetOwnerProfileByCustomerIdRequest implements ClientOutput, ClientInput {
    /**
     * Initialised once at class load from the fully qualified type name, so every instance shares
     * the value and it never changes.
     */
    private static final int classNameHashCode = Helper.hash("com.amazon.acis.GetOwnerProfileByCustomerIdRequest");
    private String encryptedCustomerId;

    public boolean equals(Object other) {
        if(!(other instanceof GetOwnerProfileByCustomerIdRequest))
            return false;
        GetOwnerProfileByCustomerIdRequest rhs = (GetOwnerProfileByCustomerIdRequest) other;
        return Helper.equals(encryptedCustomerId, rhs.encryptedCustomerId);
    }

    public String getEncryptedCustomerId() {
        return encryptedCustomerId;
    }

    public int hashCode() {
        return Helper.hash(classNameHashCode, encryptedCustomerId);
    }

    public void setEncryptedCustomerId(final String encryptedCustomerId) {
        this.encryptedCustomerId = encryptedCustomerId;
    }

}
