/*
 * Holds an encrypted customer id and an optional boxed size limit as a mutable value object,
 * usable as both client input and output. Equality and hashing cover both fields.
 */
package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class DeleteActivityEventsByCustomerIdRequest implements ClientOutput, ClientInput {
    private static final int classNameHashCode = Helper.hash("com.amazon.accessdevicemanagementservice.DeleteActivityEventsByCustomerIdRequest");
    private String encryptedCustomerId;
    /**
     * Boxed Integer that stays null until setMaximumResultSize is called, so unboxing it without a
     * null check throws NullPointerException.
     */
    private Integer maximumResultSize;

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (!(obj instanceof DeleteActivityEventsByCustomerIdRequest)) {
            return false;
        }
        DeleteActivityEventsByCustomerIdRequest deleteActivityEventsByCustomerIdRequest = (DeleteActivityEventsByCustomerIdRequest) obj;
        // The && chain stops at the first unequal field, so the size is compared only when the
        // customer ids already match.
        return Helper.equals(this.encryptedCustomerId, deleteActivityEventsByCustomerIdRequest.encryptedCustomerId) && Helper.equals(this.maximumResultSize, deleteActivityEventsByCustomerIdRequest.maximumResultSize);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Hashes the class-name seed and then the same two fields that equals compares, in the
        // same order.
        return Helper.hash(classNameHashCode, this.encryptedCustomerId, this.maximumResultSize);
    }

    public String getEncryptedCustomerId() {
        return this.encryptedCustomerId;
    }

    public Integer getMaximumResultSize() {
        return this.maximumResultSize;
    }

    public void setEncryptedCustomerId(String encryptedCustomerId) {
        this.encryptedCustomerId = encryptedCustomerId;
    }

    public void setMaximumResultSize(Integer maximumResultSize) {
        this.maximumResultSize = maximumResultSize;
    }
}
