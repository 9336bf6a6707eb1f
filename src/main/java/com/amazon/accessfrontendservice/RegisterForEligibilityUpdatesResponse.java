/*
 * Holds one map from string keys to Boolean values as the result of an eligibility-updates
 * registration, with equality and hash taken from that map alone.
 */
package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.Map;

public class RegisterForEligibilityUpdatesResponse implements ClientOutput, ClientInput {
    private static final int classNameHashCode = Helper.hash("com.amazon.accessfrontendservice.RegisterForEligibilityUpdatesResponse");
    /**
     * Values are boxed Booleans, so a key can map to null as well as true or false; callers
     * reading them as boolean must check for null.
     */
    private Map<String, Boolean> statusMap;

    public boolean equals(Object obj) {
        if (!(obj instanceof RegisterForEligibilityUpdatesResponse)) {
            return false;
        }
        RegisterForEligibilityUpdatesResponse other = (RegisterForEligibilityUpdatesResponse) obj;
        return Helper.equals(this.statusMap, other.statusMap);
    }

    public int hashCode() {
        return Helper.hash(classNameHashCode, this.statusMap);
    }

    /**
     * Returns the stored map itself, not a copy.
     */
    public Map<String, Boolean> getStatusMap() {
        return this.statusMap;
    }

    public void setStatusMap(Map<String, Boolean> statusMap) {
        this.statusMap = statusMap;
    }
}
