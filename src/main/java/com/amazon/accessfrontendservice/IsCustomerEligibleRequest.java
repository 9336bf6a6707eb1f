/*
 * Bundles an apiVersion, an encryptedCustomerId and a list of feature names into a mutable object
 * implementing ClientOutput and ClientInput. All three fields feed equals and hashCode, which are
 * compared and hashed in the same order.
 */
package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.List;

public class IsCustomerEligibleRequest implements ClientOutput, ClientInput {

    static private final int classNameHashCode = Helper.hash("com.amazon.accessfrontendservice.IsCustomerEligibleRequest");

    private String apiVersion;

    private String encryptedCustomerId;

    /**
     * Kept as a List, which preserves order and duplicates; nothing here sorts or deduplicates the
     * names, so ["a","a","b"] is stored exactly as passed.
     */
    private List<String> featureNames;

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof IsCustomerEligibleRequest)) {
            return false;
        }
        IsCustomerEligibleRequest other = (IsCustomerEligibleRequest) o;
        // apiVersion is checked first, then encryptedCustomerId, then featureNames, stopping at
        // the first mismatch.
        return Helper.equals(this.apiVersion, other.apiVersion)
            && Helper.equals(this.encryptedCustomerId, other.encryptedCustomerId)
            && Helper.equals(this.featureNames, other.featureNames);
    }

    @Override
    public int hashCode() {
        return Helper.hash(IsCustomerEligibleRequest.classNameHashCode, apiVersion, encryptedCustomerId, featureNames);
    }

    public String getApiVersion() {
        return apiVersion;
    }

    public String getEncryptedCustomerId() {
        return encryptedCustomerId;
    }

    public List<String> getFeatureNames() {
        return featureNames;
    }

    public void setApiVersion(String apiVersion) {
        this.apiVersion = apiVersion;
    }

    public void setEncryptedCustomerId(String encryptedCustomerId) {
        this.encryptedCustomerId = encryptedCustomerId;
    }

    /**
     * Stores the list reference itself, so adding to that list afterward changes getFeatureNames,
     * equals and hashCode for this object.
     */
    public void setFeatureNames(List<String> featureNames) {
        this.featureNames = featureNames;
    }
}
