/*
 * Response wrapping one Nudge, compared and hashed by that Nudge alone.
 */
package com.amazon.acis.nudge.coral;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class GetNudgeResponse implements ClientOutput, ClientInput {
    private static final int classNameHashCode = Helper.hash("com.amazon.acis.nudge.coral.GetNudgeResponse");
    /**
     * Stays null until setNudge is called; getNudge returns whatever reference was last stored,
     * without copying.
     */
    private Nudge nudge;

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof GetNudgeResponse)) {
            return false;
        }
        return Helper.equals(this.nudge, ((GetNudgeResponse) obj).nudge);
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
