/*
 * Response returning one Nudge, compared and hashed by that field alone.
 */
package com.amazon.acis.nudge.coral;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class SetNudgeResponse implements ClientOutput, ClientInput {
    private static final int classNameHashCode = Helper.hash("com.amazon.acis.nudge.coral.SetNudgeResponse");
    /**
     * Null until setNudge runs. getNudge hands back the same Nudge reference, so changes made
     * through it change the Nudge inside this response.
     */
    private Nudge nudge;

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof SetNudgeResponse)) {
            return false;
        }
        return Helper.equals(this.nudge, ((SetNudgeResponse) obj).nudge);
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
