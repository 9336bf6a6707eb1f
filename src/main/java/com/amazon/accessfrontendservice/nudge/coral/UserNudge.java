/*
 * Record of one nudge as it applies to one customer: the Nudge content plus the customer id, an
 * access point id, a dismiss count, a last-at time string and a state. Equality and the hash cover
 * all seven fields, including the nested nudge. Two records with the same userNudgeId therefore
 * still differ if any of the other values differ.
 */
package com.amazon.accessfrontendservice.nudge.coral;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class UserNudge implements ClientOutput, ClientInput {
    private static final int classNameHashCode = Helper.hash("com.amazon.accessfrontendservice.nudge.coral.UserNudge");

    // Coral fields.
    private String accessPointId;
    private String customerId;
    /**
     * Boxed, so a record that was never dismissed may hold null instead of 0.
     */
    private Long dismissCount;
    private String lastAt;
    /**
     * Declared as the abstract Nudge, so it holds an instance of a concrete nudge subclass, or
     * null.
     */
    private Nudge nudge;
    private String state;
    private String userNudgeId;

    @Override // Object
    public boolean equals(Object other) {
        if (!(other instanceof UserNudge)) {
            return false;
        }
        UserNudge o = (UserNudge) other;
        return Helper.equals(accessPointId, o.accessPointId) &&
                Helper.equals(customerId, o.customerId) &&
                Helper.equals(dismissCount, o.dismissCount) &&
                Helper.equals(lastAt, o.lastAt) &&
                Helper.equals(nudge, o.nudge) &&
                Helper.equals(state, o.state) &&
                Helper.equals(userNudgeId, o.userNudgeId);
    }

    @Override // Object
    public int hashCode() {
        // The nested nudge is passed in like the other fields. Editing that nudge after this
        // record is placed in a hash-based collection therefore also changes this record's hash.
        return Helper.hash(classNameHashCode, accessPointId, customerId, dismissCount, lastAt, nudge, state, userNudgeId);
    }

    //
    // Getters and setters for Coral fields.
    //

    public String getAccessPointId() {
        return accessPointId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public Long getDismissCount() {
        return dismissCount;
    }

    public String getLastAt() {
        return lastAt;
    }

    public Nudge getNudge() {
        return nudge;
    }

    public String getState() {
        return state;
    }

    public String getUserNudgeId() {
        return userNudgeId;
    }

    public void setAccessPointId(String accessPointId) {
        this.accessPointId = accessPointId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setDismissCount(Long dismissCount) {
        this.dismissCount = dismissCount;
    }

    public void setLastAt(String lastAt) {
        this.lastAt = lastAt;
    }

    public void setNudge(Nudge nudge) {
        this.nudge = nudge;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setUserNudgeId(String userNudgeId) {
        this.userNudgeId = userNudgeId;
    }
}
