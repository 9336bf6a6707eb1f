/*
 * Describes a customer record as six independent mutable fields: access point type, record type,
 * encrypted customer id, a feature name set, a prime override flag and a vendor name set. Each
 * setter simply stores its argument. equals and hashCode cover all six fields, so changing any one
 * of them after the object is placed in a hash-based collection leaves it under a stale hash.
 */
package com.amazon.acis;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.Set;

public class GetCustomerRecordResponse implements ClientOutput, ClientInput {
    private static final int classNameHashCode = Helper.hash("com.amazon.acis.GetCustomerRecordResponse");
    private String accessPointType;
    private String customerRecordType;
    private String encryptedCustomerId;
    /**
     * Both sets are kept by reference, so mutating a set after passing it to its setter also
     * changes this response.
     */
    private Set<String> featureNameSet;
    /**
     * Nullable Boolean: a record with no override reads back null from isPrimeOverride, not false.
     * Unboxing that null directly throws NullPointerException.
     */
    private Boolean primeOverride;
    private Set<String> vendorNameSet;

    public boolean equals(Object other) {
        if(!(other instanceof GetCustomerRecordResponse))
            return false;
        GetCustomerRecordResponse rhs = (GetCustomerRecordResponse) other;
        // Compares fields in declaration order and returns false at the first mismatch.
        return Helper.equals(accessPointType, rhs.accessPointType) && Helper.equals(customerRecordType, rhs.customerRecordType) && Helper.equals(encryptedCustomerId, rhs.encryptedCustomerId) && Helper.equals(featureNameSet, rhs.featureNameSet) && Helper.equals(primeOverride, rhs.primeOverride) && Helper.equals(vendorNameSet, rhs.vendorNameSet);
    }

    public String getAccessPointType() {
        return accessPointType;
    }

    public String getCustomerRecordType() {
        return customerRecordType;
    }

    public String getEncryptedCustomerId() {
        return encryptedCustomerId;
    }

    public Set<String> getFeatureNameSet() {
        return featureNameSet;
    }

    public Boolean isPrimeOverride() {
        return primeOverride;
    }

    public Set<String> getVendorNameSet() {
        return vendorNameSet;
    }

    public int hashCode() {
        return Helper.hash(classNameHashCode, accessPointType, customerRecordType, encryptedCustomerId, featureNameSet, primeOverride, vendorNameSet);
    }

    public void setAccessPointType(final String accessPointType) {
        this.accessPointType = accessPointType;
    }

    public void setCustomerRecordType(final String customerRecordType) {
        this.customerRecordType = customerRecordType;
    }

    public void setEncryptedCustomerId(final String encryptedCustomerId) {
        this.encryptedCustomerId = encryptedCustomerId;
    }

    public void setFeatureNameSet(final Set<String> featureNameSet) {
        this.featureNameSet = featureNameSet;
    }

    public void setPrimeOverride(final Boolean primeOverride) {
        this.primeOverride = primeOverride;
    }

    public void setVendorNameSet(final Set<String> vendorNameSet) {
        this.vendorNameSet = vendorNameSet;
    }

}
