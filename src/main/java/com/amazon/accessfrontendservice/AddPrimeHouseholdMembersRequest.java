/*
 * Groups a primary owner's customer id and name, a list of member customer ids and a
 * SharedResource value, with getters, setters and field-by-field equality and hashing. Every field
 * is nullable and stored by reference. The list handed to setPrimeHouseholdCustomerIds therefore
 * stays shared with the caller.
 */
package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.List;

public class AddPrimeHouseholdMembersRequest implements ClientOutput, ClientInput {
    private static final int classNameHashCode;

    private String primaryOwnerCustomerId;

    private String primaryOwnerName;

    private List<String> primeHouseholdCustomerIds;

    /**
     * SharedResource is another type in this package. Its own comparison and hashing feed into
     * this object's equals and hashCode through Helper.
     */
    private SharedResource sharedResource;

    static {
        classNameHashCode = Helper.hash("com.amazon.accessfrontendservice.AddPrimeHouseholdMembersRequest");
    }

    public boolean equals(Object obj) {
        // Starts false and becomes true only when all four fields match. A null or non-matching
        // argument returns false before any field is read, since instanceof is false for null.
        boolean result = false;
        if (!(obj instanceof AddPrimeHouseholdMembersRequest)) {
            return false;
        }
        AddPrimeHouseholdMembersRequest that = (AddPrimeHouseholdMembersRequest) obj;
        if (Helper.equals(this.primaryOwnerCustomerId, that.primaryOwnerCustomerId) && Helper.equals(this.primaryOwnerName, that.primaryOwnerName) && Helper.equals(this.primeHouseholdCustomerIds, that.primeHouseholdCustomerIds) && Helper.equals(this.sharedResource, that.sharedResource)) {
            result = true;
        }
        return result;
    }

    public int hashCode() {
        // Hashes the same four fields that equals compares. Keep the two lists of fields edited
        // together so equal objects keep equal hashes.
        return Helper.hash(classNameHashCode, this.primaryOwnerCustomerId, this.primaryOwnerName, this.primeHouseholdCustomerIds, this.sharedResource);
    }

    public String getPrimaryOwnerCustomerId() {
        return this.primaryOwnerCustomerId;
    }

    public String getPrimaryOwnerName() {
        return this.primaryOwnerName;
    }

    public List<String> getPrimeHouseholdCustomerIds() {
        return this.primeHouseholdCustomerIds;
    }

    public SharedResource getSharedResource() {
        return this.sharedResource;
    }

    public void setPrimaryOwnerCustomerId(String primaryOwnerCustomerId) {
        this.primaryOwnerCustomerId = primaryOwnerCustomerId;
    }

    public void setPrimaryOwnerName(String primaryOwnerName) {
        this.primaryOwnerName = primaryOwnerName;
    }

    public void setPrimeHouseholdCustomerIds(List<String> primeHouseholdCustomerIds) {
        this.primeHouseholdCustomerIds = primeHouseholdCustomerIds;
    }

    public void setSharedResource(SharedResource sharedResource) {
        this.sharedResource = sharedResource;
    }
}
