/*
 * Wraps a single string-to-string map keyed by customer id with profile id values, with a getter,
 * a setter, and equality and hashing based on that map alone. The map is null until set and is
 * returned as the same instance that was stored.
 */
package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.Map;

public class AddPrimeHouseholdMembersResponse implements ClientOutput, ClientInput {
    private static final int classNameHashCode;

    private Map<String, String> primeHouseholdCustomerIdToProfileIdMap;

    static {
        classNameHashCode = Helper.hash("com.amazon.accessfrontendservice.AddPrimeHouseholdMembersResponse");
    }

    public boolean equals(Object obj) {
        if (!(obj instanceof AddPrimeHouseholdMembersResponse)) {
            return false;
        }
        // The cast cannot fail here, because the instanceof check above has already returned false
        // for anything else, including null.
        if (Helper.equals(this.primeHouseholdCustomerIdToProfileIdMap, ((AddPrimeHouseholdMembersResponse) obj).primeHouseholdCustomerIdToProfileIdMap)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        return Helper.hash(classNameHashCode, this.primeHouseholdCustomerIdToProfileIdMap);
    }

    public Map<String, String> getPrimeHouseholdCustomerIdToProfileIdMap() {
        return this.primeHouseholdCustomerIdToProfileIdMap;
    }

    public void setPrimeHouseholdCustomerIdToProfileIdMap(Map<String, String> primeHouseholdCustomerIdToProfileIdMap) {
        this.primeHouseholdCustomerIdToProfileIdMap = primeHouseholdCustomerIdToProfileIdMap;
    }
}
