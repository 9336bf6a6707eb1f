/*
 * Carries a customerId and a vendorName as a request object. Both strings pass through the getters
 * and setters unchanged, and equals and hashCode are built from the same two fields.
 */
package com.amazon.accessdevicemanagementservice.account.coral;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class IsAccountLinkedRequest implements ClientOutput, ClientInput {
    
    /**
     * A hash of the class name, so the type itself adds to every instance's hash.
     */
    private static final int classNameHashCode = Helper.hash("com.amazon.accessdevicemanagementservice.account.coral.IsAccountLinkedRequest");

    private String customerId;

    private String vendorName;

    @Override
    public boolean equals(Object other) {
        // instanceof rejects null and any unrelated type before the cast below.
        if (!(other instanceof IsAccountLinkedRequest)) {
            return false;
        }
        
        IsAccountLinkedRequest rhs = (IsAccountLinkedRequest) other;
        return Helper.equals(customerId, rhs.customerId)
                && Helper.equals(vendorName, rhs.vendorName)
                ;
    }
    
    @Override
    public int hashCode() {
        // The fields passed here must match those compared in equals, or equal requests could hash
        // apart.
        return Helper.hash(classNameHashCode, customerId, vendorName);
    }

    public String getCustomerId() {
        return this.customerId;
    }

    public String getVendorName() {
        return this.vendorName;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }
    
}
