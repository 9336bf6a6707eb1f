/*
 * Request body naming an action a customer took on one of their nudge records: the action as a
 * string, the customer id, and the userNudgeId that identifies the record. The three fields are
 * compared and hashed together.
 */
package com.amazon.accessfrontendservice.nudge.coral;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class UserNudgeActionRequest implements ClientOutput, ClientInput {
    private static final int classNameHashCode = Helper.hash("com.amazon.accessfrontendservice.nudge.coral.UserNudgeActionRequest");

    // Coral fields.
    private String action;
    private String customerId;
    private String userNudgeId;

    @Override // Object
    public boolean equals(Object other) {
        if (!(other instanceof UserNudgeActionRequest)) {
            return false;
        }
        UserNudgeActionRequest o = (UserNudgeActionRequest) other;
        // Requests with the same action, customer and record ids compare equal, for example when
        // one is sent twice, so a hash set of them keeps only one.
        return Helper.equals(action, o.action) &&
                Helper.equals(customerId, o.customerId) &&
                Helper.equals(userNudgeId, o.userNudgeId);
    }

    @Override // Object
    public int hashCode() {
        return Helper.hash(classNameHashCode, action, customerId, userNudgeId);
    }

    //
    // Getters and setters for Coral fields.
    //

    public String getAction() {
        return action;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getUserNudgeId() {
        return userNudgeId;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setUserNudgeId(String userNudgeId) {
        this.userNudgeId = userNudgeId;
    }
}
