/*
 * Groups a Profile with two string-keyed maps, one with untyped Object values and one with String
 * values, in a mutable object implementing ClientInput and ClientOutput. Each field is set
 * separately and stays null until set. equals checks the three fields in declaration order and
 * stops at the first difference. hashCode combines the same three fields after the class-name
 * seed.
 */
package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.Map;

public class GetOwnerProfileByCustomerIdResponse implements ClientOutput, ClientInput {
    private static final int classNameHashCode = Helper.hash(
            "com.amazon.accessfrontendservice.GetOwnerProfileByCustomerIdResponse");
    /**
     * Values are typed as Object, so readers must cast each entry to the type they expect; a wrong
     * cast fails at run time with ClassCastException.
     */
    private Map<String, Object> accessPointToPinCodeInfoMap;
    /**
     * Kept separate from the Object-valued map, and nothing here keeps the keys of the two maps in
     * step.
     */
    private Map<String, String> accessPointToPinCodeMap;
    private Profile profile;

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof GetOwnerProfileByCustomerIdResponse)) {
            return false;
        }
        GetOwnerProfileByCustomerIdResponse other = (GetOwnerProfileByCustomerIdResponse) o;
        // Each map is stored by reference, so this comparison sees any changes made to them after
        // they were set.
        if (!

                Helper.equals(this.accessPointToPinCodeInfoMap, other.accessPointToPinCodeInfoMap)) {
            return false;
        }
        if (!

                Helper.equals(this.accessPointToPinCodeMap, other.accessPointToPinCodeMap)) {
            return false;
        }
        if (!

                Helper.equals(this.profile, other.profile)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same three fields that equals compares, in the same order.
        return Helper.hash(classNameHashCode, accessPointToPinCodeInfoMap, accessPointToPinCodeMap,
                profile);
    }

    public Map<String, Object> getAccessPointToPinCodeInfoMap() {
        return accessPointToPinCodeInfoMap;
    }

    public Map<String, String> getAccessPointToPinCodeMap() {
        return accessPointToPinCodeMap;
    }

    public Profile getProfile() {
        return profile;
    }

    public void setAccessPointToPinCodeInfoMap(final Map<String, Object> accessPointToPinCodeInfoMap) {
        this.accessPointToPinCodeInfoMap = accessPointToPinCodeInfoMap;
    }

    public void setAccessPointToPinCodeMap(final Map<String, String> accessPointToPinCodeMap) {
        this.accessPointToPinCodeMap = accessPointToPinCodeMap;
    }

    public void setProfile(final Profile profile) {
        this.profile = profile;
    }
}
