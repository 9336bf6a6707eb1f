/*
 * Response wrapper that holds a single Nudge, with equality and hashing decided by that one field
 * alone.
 */
package com.amazon.acis.nudge.coral;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class CreateNudgeResponse implements ClientOutput, ClientInput {
    private static final int classNameHashCode = Helper.hash("com.amazon.acis.nudge.coral.CreateNudgeResponse");
    private Nudge nudge;

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof CreateNudgeResponse)) {
            return false;
        }
        // Because the test is instanceof, a null argument returns false, and a subclass instance
        // can compare equal to this one.
        return Helper.equals(this.nudge, ((CreateNudgeResponse) obj).nudge);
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
