/*
 * Query object for one customer's nudges: a customer id, an activeOnly flag, a string field at,
 * and a string-to-string context map. Each field is nullable and stored exactly as handed in, and
 * equals and hashCode compare them as a group.
 */
package com.amazon.acis.nudge.coral;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.Map;

public class GetNudgesForUserRequest implements ClientOutput, ClientInput {
    private static final int classNameHashCode = Helper.hash("com.amazon.acis.nudge.coral.GetNudgesForUserRequest");
    private Boolean activeOnly;
    private String at;
    /**
     * The map reference is kept, not copied, so the request sees any edits the caller makes to
     * that map after setContext. Avoid such edits while the request is held in a hash-based
     * collection.
     */
    private Map<String, String> context;
    private String customerId;

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof GetNudgesForUserRequest)) {
            return false;
        }
        GetNudgesForUserRequest other = (GetNudgesForUserRequest) obj;
        return Helper.equals(this.activeOnly, other.activeOnly) && Helper.equals(this.at, other.at) && Helper.equals(this.context, other.context) && Helper.equals(this.customerId, other.customerId);
    }

    @Override
    public int hashCode() {
        return Helper.hash(classNameHashCode, this.activeOnly, this.at, this.context, this.customerId);
    }

    public String getAt() {
        return this.at;
    }

    public Map<String, String> getContext() {
        return this.context;
    }

    public String getCustomerId() {
        return this.customerId;
    }

    /**
     * Returns the boxed flag, which is null when it was never set.
     */
    public Boolean isActiveOnly() {
        return this.activeOnly;
    }

    public void setActiveOnly(Boolean activeOnly) {
        this.activeOnly = activeOnly;
    }

    public void setAt(String at) {
        this.at = at;
    }

    public void setContext(Map<String, String> context) {
        this.context = context;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }
}
