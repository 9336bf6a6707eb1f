/*
 * Response holding one UserNudge; that field alone drives equals and hashCode.
 */
package com.amazon.acis.nudge.coral;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class GetUserNudgeResponse implements ClientOutput, ClientInput {
    private static final int classNameHashCode = Helper.hash("com.amazon.acis.nudge.coral.GetUserNudgeResponse");
    private UserNudge userNudge;

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof GetUserNudgeResponse)) {
            return false;
        }
        // Casts only after the instanceof check has passed, so an argument of another type returns
        // false rather than throwing ClassCastException.
        return Helper.equals(this.userNudge, ((GetUserNudgeResponse) obj).userNudge);
    }

    @Override
    public int hashCode() {
        return Helper.hash(classNameHashCode, this.userNudge);
    }

    public UserNudge getUserNudge() {
        return this.userNudge;
    }

    /**
     * Keeps the given reference without copying; passing null clears the field, and getUserNudge
     * then returns null.
     */
    public void setUserNudge(UserNudge userNudge) {
        this.userNudge = userNudge;
    }
}
