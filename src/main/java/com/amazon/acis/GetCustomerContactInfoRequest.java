/*
 * Request carrying only the encrypted customer id for a contact-info lookup. That one mutable
 * field drives equals, hashCode, the getter and the setter.
 */
package com.amazon.acis;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class GetCustomerContactInfoRequest implements ClientOutput, ClientInput {
    private static final int classNameHashCode = Helper.hash("com.amazon.acis.GetCustomerContactInfoRequest");
    private String encryptedCustomerId;

    public boolean equals(Object other) {
        // Rejects null and any non-instance before the cast, so the cast below cannot fail.
        if(!(other instanceof GetCustomerContactInfoRequest))
            return false;
        GetCustomerContactInfoRequest rhs = (GetCustomerContactInfoRequest) other;
        return Helper.equals(encryptedCustomerId, rhs.encryptedCustomerId);
    }

    public String getEncryptedCustomerId() {
        return encryptedCustomerId;
    }

    public int hashCode() {
        return Helper.hash(classNameHashCode, encryptedCustomerId);
    }

    /**
     * Accepts null, so an unset request and one explicitly set to null are in the same state and
     * compare equal.
     */
    public void setEncryptedCustomerId(final String encryptedCustomerId) {
        this.encryptedCustomerId = encryptedCustomerId;
    }

}
