/*
 * Request carrying one Nudge, which is the only field and the only input to equals and hashCode.
 */
package com.amazon.acis.nudge.coral;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class SetNudgeRequest implements ClientOutput, ClientInput {
    private static final int classNameHashCode = Helper.hash("com.amazon.acis.nudge.coral.SetNudgeRequest");
    private Nudge nudge;

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof SetNudgeRequest)) {
            return false;
        }
        // A CreateNudgeRequest or SetNudgeResponse holding the same nudge is never equal to this
        // object, because the instanceof test fails for those classes first.
        return Helper.equals(this.nudge, ((SetNudgeRequest) obj).nudge);
    }

    @Override
    public int hashCode() {
        return Helper.hash(classNameHashCode, this.nudge);
    }

    public Nudge getNudge() {
        return this.nudge;
    }

    public void setNudge(Nudge nudge) {
        this.nudge = nudge;
    }
}
