/*
 * Request that asks for one nudge by its string id; the id is the only field and the sole input to
 * equals and hashCode.
 */
package com.amazon.acis.nudge.coral;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class GetNudgeRequest implements ClientOutput, ClientInput {
    private static final int classNameHashCode = Helper.hash("com.amazon.acis.nudge.coral.GetNudgeRequest");
    private String nudgeId;

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof GetNudgeRequest)) {
            return false;
        }
        return Helper.equals(this.nudgeId, ((GetNudgeRequest) obj).nudgeId);
    }

    @Override
    public int hashCode() {
        // The class constant goes first, so a GetNudgeRequest and a GetUserNudgeByIdRequest
        // holding the same id string are hashed from different inputs.
        return Helper.hash(classNameHashCode, this.nudgeId);
    }

    public String getNudgeId() {
        return this.nudgeId;
    }

    public void setNudgeId(String nudgeId) {
        this.nudgeId = nudgeId;
    }
}
