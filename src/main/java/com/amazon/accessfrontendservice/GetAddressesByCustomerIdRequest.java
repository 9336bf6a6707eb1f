/*
 * Carries the inputs for fetching a customer's addresses: a set of address ids plus two strings.
 * The set is kept as the caller's own object, and all three fields decide equals and hashCode.
 * Each field is null until its setter runs.
 */
package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.Set;

public class GetAddressesByCustomerIdRequest
implements ClientOutput,
ClientInput {
    private static final int classNameHashCode = Helper.hash("com.amazon.accessfrontendservice.GetAddressesByCustomerIdRequest");
    /**
     * A Set holds each id at most once, so adding a duplicate id leaves it unchanged.
     */
    private Set<String> addressIdSet;
    private String apiVersion;
    private String encryptedCustomerId;

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof GetAddressesByCustomerIdRequest)) {
            return false;
        }
        GetAddressesByCustomerIdRequest getAddressesByCustomerIdRequest = (GetAddressesByCustomerIdRequest)object;
        // The set is compared first; the two strings are only checked once the sets match.
        if (!Helper.equals(this.addressIdSet, getAddressesByCustomerIdRequest.addressIdSet)) return false;
        if (!Helper.equals(this.apiVersion, getAddressesByCustomerIdRequest.apiVersion)) return false;
        if (!Helper.equals(this.encryptedCustomerId, getAddressesByCustomerIdRequest.encryptedCustomerId)) return false;
        return true;
    }

    public Set<String> getAddressIdSet() {
        return this.addressIdSet;
    }

    public String getApiVersion() {
        return this.apiVersion;
    }

    public String getEncryptedCustomerId() {
        return this.encryptedCustomerId;
    }

    /**
     * Assigns the reference directly, so changing the set afterwards changes this request's equals
     * and hashCode too.
     */
    public void setAddressIdSet(Set<String> addressIdSet) {
        this.addressIdSet = addressIdSet;
    }

    public void setApiVersion(String apiVersion) {
        this.apiVersion = apiVersion;
    }

    public void setEncryptedCustomerId(String encryptedCustomerId) {
        this.encryptedCustomerId = encryptedCustomerId;
    }

    public int hashCode() {
        return Helper.hash(classNameHashCode, this.addressIdSet, this.apiVersion, this.encryptedCustomerId);
    }
}
