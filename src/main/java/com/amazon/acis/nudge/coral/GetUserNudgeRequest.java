/*
 * Request that identifies a user nudge by the pair of customer id and nudge id. Both strings are
 * nullable and together decide equals and hashCode.
 */
package com.amazon.acis.nudge.coral;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class GetUserNudgeRequest implements ClientOutput, ClientInput {
    private static final int classNameHashCode = Helper.hash("com.amazon.acis.nudge.coral.GetUserNudgeRequest");
    private String customerId;
    private String nudgeId;

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof GetUserNudgeRequest)) {
            return false;
        }
        GetUserNudgeRequest other = (GetUserNudgeRequest) obj;
        // Both ids must match, so two requests with the same nudgeId but different customerId
        // values are unequal and may hash differently.
        return Helper.equals(this.customerId, other.customerId) && Helper.equals(this.nudgeId, other.nudgeId);
    }

    @Override
    public int hashCode() {
        return Helper.hash(classNameHashCode, this.customerId, this.nudgeId);
    }

    public String getCustomerId() {
        return this.customerId;
    }

    public String getNudgeId() {
        return this.nudgeId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setNudgeId(String nudgeId) {
        this.nudgeId = nudgeId;
    }
}
