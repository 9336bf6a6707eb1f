/*
 * Response holding one UserNudge, compared and hashed by that field only.
 */
package com.amazon.acis.nudge.coral;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class GetUserNudgeByIdResponse implements ClientOutput, ClientInput {
    private static final int classNameHashCode = Helper.hash("com.amazon.acis.nudge.coral.GetUserNudgeByIdResponse");
    /**
     * Same field shape as GetUserNudgeResponse and CreateUserNudgeResponse, yet instances of those
     * classes never compare equal to this one, because equals first requires an instance of this
     * class.
     */
    private UserNudge userNudge;

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof GetUserNudgeByIdResponse)) {
            return false;
        }
        return Helper.equals(this.userNudge, ((GetUserNudgeByIdResponse) obj).userNudge);
    }

    @Override
    public int hashCode() {
        return Helper.hash(classNameHashCode, this.userNudge);
    }

    public UserNudge getUserNudge() {
        return this.userNudge;
    }

    public void setUserNudge(UserNudge userNudge) {
        this.userNudge = userNudge;
    }
}
