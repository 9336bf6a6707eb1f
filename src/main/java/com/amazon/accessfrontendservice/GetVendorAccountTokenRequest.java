/*
 * Carries a customerId and a vendorName in a mutable object implementing ClientOutput and
 * ClientInput. Two instances are equal only when both fields match under Helper.equals, and
 * hashCode mixes the same two fields with a per-class seed, which keeps the two methods
 * consistent.
 */
package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class GetVendorAccountTokenRequest implements ClientOutput, ClientInput {

    static private final int classNameHashCode = Helper.hash("com.amazon.accessfrontendservice.GetVendorAccountTokenRequest");

    private String customerId;

    private String vendorName;

    @Override
    public boolean equals(Object o) {
        // instanceof is false for null, so equals(null) returns false, and it also accepts
        // subclasses of this type.
        if (!(o instanceof GetVendorAccountTokenRequest)) {
            return false;
        }
        GetVendorAccountTokenRequest other = (GetVendorAccountTokenRequest) o;
        // customerId is checked first, and && stops at the first mismatch, so vendorName is
        // compared only when the customer ids match.
        return Helper.equals(this.customerId, other.customerId)
            && Helper.equals(this.vendorName, other.vendorName);
    }

    @Override
    public int hashCode() {
        return Helper.hash(GetVendorAccountTokenRequest.classNameHashCode, customerId, vendorName);
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getVendorName() {
        return vendorName;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }
}
