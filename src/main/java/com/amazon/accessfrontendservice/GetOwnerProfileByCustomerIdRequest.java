/*
 * Holds one encryptedCustomerId string in a mutable object usable as ClientInput or ClientOutput.
 * The setter assigns the string directly. equals and hashCode read only that field, and hashCode
 * combines it with a value computed from the class name.
 */
package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class GetOwnerProfileByCustomerIdRequest implements ClientOutput, ClientInput {
    private static final int classNameHashCode = Helper.hash(
            "com.amazon.accessfrontendservice.GetOwnerProfileByCustomerIdRequest");
    private String encryptedCustomerId;

    @Override
    public boolean equals(Object o) {
        // A null argument, or an object of any other type, fails the instanceof test and yields
        // false.
        if (!(o instanceof GetOwnerProfileByCustomerIdRequest)) {
            return false;
        }
        GetOwnerProfileByCustomerIdRequest other = (GetOwnerProfileByCustomerIdRequest) o;
        if (!

                Helper.equals(this.encryptedCustomerId, other.encryptedCustomerId)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return Helper.hash(classNameHashCode, encryptedCustomerId);
    }

    public String getEncryptedCustomerId() {
        return encryptedCustomerId;
    }

    public void setEncryptedCustomerId(final String encryptedCustomerId) {
        this.encryptedCustomerId = encryptedCustomerId;
    }
}
