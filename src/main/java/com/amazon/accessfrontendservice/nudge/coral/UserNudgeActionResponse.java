/*
 * Response body that returns a single UserNudge record, and it equals another response only when
 * Helper.equals finds their records equal.
 */
package com.amazon.accessfrontendservice.nudge.coral;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class UserNudgeActionResponse implements ClientOutput, ClientInput {
    private static final int classNameHashCode = Helper.hash("com.amazon.accessfrontendservice.nudge.coral.UserNudgeActionResponse");

    // Coral fields.
    private UserNudge userNudge;

    @Override // Object
    public boolean equals(Object other) {
        if (!(other instanceof UserNudgeActionResponse)) {
            return false;
        }
        UserNudgeActionResponse o = (UserNudgeActionResponse) other;
        return Helper.equals(userNudge, o.userNudge);
    }

    @Override // Object
    public int hashCode() {
        // The class constant is mixed in, so this wrapper's hash depends on its type as well as on
        // the record it holds.
        return Helper.hash(classNameHashCode, userNudge);
    }

    //
    // Getters and setters for Coral fields.
    //

    public UserNudge getUserNudge() {
        return userNudge;
    }

    public void setUserNudge(UserNudge userNudge) {
        // Stores the given record by reference, so changes made to it later show through this
        // response.
        this.userNudge = userNudge;
    }
}
