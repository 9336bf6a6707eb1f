/*
 * Wraps one encrypted customer id as a mutable value object usable as both client input and
 * output. Equality and hashing use only that id.
 */
package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class DisableAccessPointForCustomerRequest implements ClientOutput, ClientInput {
    private static final int classNameHashCode = Helper.hash("com.amazon.accessdevicemanagementservice.DisableAccessPointForCustomerRequest");
    /**
     * The only field; it is null until the setter runs, and two unset instances have equal state.
     */
    private String encryptedCustomerId;

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (!(obj instanceof DisableAccessPointForCustomerRequest)) {
            return false;
        }
        // Returns false for null or any other type because of the instanceof check; otherwise it
        // compares the single id.
        return Helper.equals(this.encryptedCustomerId, ((DisableAccessPointForCustomerRequest) obj).encryptedCustomerId);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Hashes the class seed with the one id, so two instances with the same id hash alike.
        return Helper.hash(classNameHashCode, this.encryptedCustomerId);
    }

    public String getEncryptedCustomerId() {
        return this.encryptedCustomerId;
    }

    public void setEncryptedCustomerId(String encryptedCustomerId) {
        this.encryptedCustomerId = encryptedCustomerId;
    }
}
