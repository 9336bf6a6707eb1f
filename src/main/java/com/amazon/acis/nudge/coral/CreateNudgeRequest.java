/*
 * Request object that carries one Nudge together with a plain type string. Both fields are
 * nullable and set independently, and equals and hashCode work over exactly these two fields.
 */
package com.amazon.acis.nudge.coral;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class CreateNudgeRequest implements ClientOutput, ClientInput {
    /**
     * Per-class constant computed once, when the class loads, from the fully qualified class name
     * string, and passed as the first input to every hashCode call.
     */
    private static final int classNameHashCode = Helper.hash("com.amazon.acis.nudge.coral.CreateNudgeRequest");
    private Nudge nudge;
    /**
     * Free-form string: nothing here limits its values, so any string, including null, is
     * accepted.
     */
    private String type;

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof CreateNudgeRequest)) {
            return false;
        }
        CreateNudgeRequest other = (CreateNudgeRequest) obj;
        return Helper.equals(this.nudge, other.nudge) && Helper.equals(this.type, other.type);
    }

    @Override
    public int hashCode() {
        return Helper.hash(classNameHashCode, this.nudge, this.type);
    }

    public Nudge getNudge() {
        return this.nudge;
    }

    public String getType() {
        return this.type;
    }

    public void setNudge(Nudge nudge) {
        this.nudge = nudge;
    }

    public void setType(String type) {
        this.type = type;
    }
}
