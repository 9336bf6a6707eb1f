/*
 * Carries three string request values with getters, setters and value equality over all three.
 * equals and hashCode cover the same fields.
 */
package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class CreateUserOnVendorRequest implements  ClientOutput ,ClientInput {

    /**
     * Hash of the class name, fed to Helper.hash ahead of the three field values.
     */
    private static final int classNameHashCode = Helper.hash("com.amazon.accessfrontendservice.CreateUserOnVendorRequest");
    private String email;
    private String encryptedCustomerId;
    private String vendorName;

    @Override// java.lang.Object
    public boolean equals(Object o) {
        if (!(o instanceof CreateUserOnVendorRequest)) {
            return false;
        }
        CreateUserOnVendorRequest that = (CreateUserOnVendorRequest) o;
        // email is checked first, then encryptedCustomerId, then vendorName; && stops at the first
        // mismatch.
        return Helper.equals(this.email, that.email) && Helper.equals(this.encryptedCustomerId, that.encryptedCustomerId) && Helper.equals(this.vendorName, that.vendorName);
    }

    @Override// java.lang.Object
    public int hashCode() {
        return Helper.hash(classNameHashCode, this.email, this.encryptedCustomerId, this.vendorName);
    }

    public String getEmail() {
        return this.email;
    }

    public String getEncryptedCustomerId() {
        return this.encryptedCustomerId;
    }

    public String getVendorName() {
        return this.vendorName;
    }

    /**
     * Stores the value as given; nothing here checks its format or whether it is null.
     */
    public void setEmail(String email) {
        this.email = email;
    }

    public void setEncryptedCustomerId(String encryptedCustomerId) {
        this.encryptedCustomerId = encryptedCustomerId;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }
}
