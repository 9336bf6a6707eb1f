/*
 * Carries an accessType string and a vendorName string in a mutable object implementing
 * ClientOutput and ClientInput. Both fields feed equals and hashCode, so changing either through a
 * setter while the object sits in a hash-based collection leaves it filed under a stale hash.
 */
package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class GetVendorInfoByClientIdResponse implements ClientOutput, ClientInput {

    static private final int classNameHashCode = Helper.hash("com.amazon.accessfrontendservice.GetVendorInfoByClientIdResponse");

    private String accessType;

    private String vendorName;

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof GetVendorInfoByClientIdResponse)) {
            return false;
        }
        GetVendorInfoByClientIdResponse other = (GetVendorInfoByClientIdResponse) o;
        // accessType is compared before vendorName, and evaluation stops at the first mismatch.
        return Helper.equals(this.accessType, other.accessType)
            && Helper.equals(this.vendorName, other.vendorName);
    }

    @Override
    public int hashCode() {
        // The seed and both fields are combined here; keep this list aligned with equals when
        // fields change.
        return Helper.hash(GetVendorInfoByClientIdResponse.classNameHashCode, accessType, vendorName);
    }

    public String getAccessType() {
        return accessType;
    }

    public String getVendorName() {
        return vendorName;
    }

    public void setAccessType(String accessType) {
        this.accessType = accessType;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }
}
