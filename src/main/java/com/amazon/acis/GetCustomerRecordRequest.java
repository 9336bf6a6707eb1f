/*
 * Requests a customer record by encrypted customer id and access point type. Both strings start
 * null and can be set independently in any order, and both must match for equals to hold. hashCode
 * mixes them in the same order that equals checks them: access point type, then customer id.
 */
package com.amazon.acis;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class GetCustomerRecordRequest implements ClientOutput, ClientInput {
    private static final int classNameHashCode = Helper.hash("com.amazon.acis.GetCustomerRecordRequest");
    private String accessPointType;
    private String encryptedCustomerId;

    public boolean equals(Object other) {
        if(!(other instanceof GetCustomerRecordRequest))
            return false;
        GetCustomerRecordRequest rhs = (GetCustomerRecordRequest) other;
        // && stops at the first mismatch, so the customer id is compared only when the access
        // point types are equal.
        return Helper.equals(accessPointType, rhs.accessPointType) && Helper.equals(encryptedCustomerId, rhs.encryptedCustomerId);
    }

    public String getAccessPointType() {
        return accessPointType;
    }

    public String getEncryptedCustomerId() {
        return encryptedCustomerId;
    }

    public int hashCode() {
        return Helper.hash(classNameHashCode, accessPointType, encryptedCustomerId);
    }

    public void setAccessPointType(final String accessPointType) {
        this.accessPointType = accessPointType;
    }

    public void setEncryptedCustomerId(final String encryptedCustomerId) {
        this.encryptedCustomerId = encryptedCustomerId;
    }

}
