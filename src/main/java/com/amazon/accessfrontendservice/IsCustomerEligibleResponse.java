/*
 * Holds one map from String keys to Boolean values in a mutable object implementing ClientOutput
 * and ClientInput; equals and hashCode depend on that map alone.
 */
package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.Map;

public class IsCustomerEligibleResponse implements ClientOutput, ClientInput {

    static private final int classNameHashCode = Helper.hash("com.amazon.accessfrontendservice.IsCustomerEligibleResponse");

    /**
     * The values are boxed Booleans, so a lookup of an absent key can give null, and unboxing that
     * into a boolean throws NullPointerException.
     */
    private Map<String, Boolean> eligibilityStatusMap;

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof IsCustomerEligibleResponse)) {
            return false;
        }
        IsCustomerEligibleResponse other = (IsCustomerEligibleResponse) o;
        return Helper.equals(this.eligibilityStatusMap, other.eligibilityStatusMap);
    }

    @Override
    public int hashCode() {
        return Helper.hash(IsCustomerEligibleResponse.classNameHashCode, eligibilityStatusMap);
    }

    public Map<String, Boolean> getEligibilityStatusMap() {
        return eligibilityStatusMap;
    }

    /**
     * Keeps the caller's map reference, so later edits to the map change this object's equality
     * and hash.
     */
    public void setEligibilityStatusMap(Map<String, Boolean> eligibilityStatusMap) {
        this.eligibilityStatusMap = eligibilityStatusMap;
    }
}
