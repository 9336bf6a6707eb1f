/*
 * Holds one map from String keys to VendorAccountStatus values in a mutable object that implements
 * both ClientOutput and ClientInput. Equality and hashing depend only on that map, so two
 * instances holding equal maps compare equal and share a hash.
 */
package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;
import com.amazon.accesscommontypes.VendorAccountStatus;

import java.util.Map;

public class GetVendorAccountStatusResponse implements ClientOutput, ClientInput {

    /**
     * Computed once when the class loads and mixed into hashCode, so instances of different types
     * with equal fields are less likely to share a hash.
     */
    static private final int classNameHashCode = Helper.hash("com.amazon.accessfrontendservice.GetVendorAccountStatusResponse");

    private Map<String, VendorAccountStatus> vendorAccountStatusMap;

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof GetVendorAccountStatusResponse)) {
            return false;
        }
        GetVendorAccountStatusResponse other = (GetVendorAccountStatusResponse) o;
        return Helper.equals(this.vendorAccountStatusMap, other.vendorAccountStatusMap);
    }

    @Override
    public int hashCode() {
        return Helper.hash(GetVendorAccountStatusResponse.classNameHashCode, vendorAccountStatusMap);
    }

    public Map<String, VendorAccountStatus> getVendorAccountStatusMap() {
        return vendorAccountStatusMap;
    }

    /**
     * Stores the caller's map reference as given, so later changes to that map show up in
     * getVendorAccountStatusMap, equals and hashCode.
     */
    public void setVendorAccountStatusMap(Map<String, VendorAccountStatus> vendorAccountStatusMap) {
        this.vendorAccountStatusMap = vendorAccountStatusMap;
    }
}
