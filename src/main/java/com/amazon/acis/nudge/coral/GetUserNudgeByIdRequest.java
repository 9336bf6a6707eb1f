/*
 * Request that names one user nudge by its own id, which is the only field and the only input to
 * equals and hashCode.
 */
package com.amazon.acis.nudge.coral;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class GetUserNudgeByIdRequest implements ClientOutput, ClientInput {
    private static final int classNameHashCode = Helper.hash("com.amazon.acis.nudge.coral.GetUserNudgeByIdRequest");
    /**
     * A separate key from the customerId and nudgeId pair that GetUserNudgeRequest carries; this
     * one string is the whole lookup input here.
     */
    private String userNudgeId;

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof GetUserNudgeByIdRequest)) {
            return false;
        }
        return Helper.equals(this.userNudgeId, ((GetUserNudgeByIdRequest) obj).userNudgeId);
    }

    @Override
    public int hashCode() {
        return Helper.hash(classNameHashCode, this.userNudgeId);
    }

    public String getUserNudgeId() {
        return this.userNudgeId;
    }

    public void setUserNudgeId(String userNudgeId) {
        this.userNudgeId = userNudgeId;
    }
}
