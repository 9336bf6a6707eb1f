/*
 * Response holding one UserNudge; equality and hashing depend only on that field.
 */
package com.amazon.acis.nudge.coral;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class CreateUserNudgeResponse implements ClientOutput, ClientInput {
    private static final int classNameHashCode = Helper.hash("com.amazon.acis.nudge.coral.CreateUserNudgeResponse");
    private UserNudge userNudge;

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof CreateUserNudgeResponse)) {
            return false;
        }
        return Helper.equals(this.userNudge, ((CreateUserNudgeResponse) obj).userNudge);
    }

    @Override
    public int hashCode() {
        return Helper.hash(classNameHashCode, this.userNudge);
    }

    public UserNudge getUserNudge() {
        return this.userNudge;
    }

    /**
     * Stores the reference as given, without copying, so later changes to that UserNudge object
     * show up through this response.
     */
    public void setUserNudge(UserNudge userNudge) {
        this.userNudge = userNudge;
    }
}
