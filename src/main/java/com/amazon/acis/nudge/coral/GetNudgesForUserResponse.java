/*
 * Response carrying a list of UserNudge entries; the list is its only state and decides equality
 * and hashing.
 */
package com.amazon.acis.nudge.coral;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.List;

public class GetNudgesForUserResponse implements ClientOutput, ClientInput {
    private static final int classNameHashCode = Helper.hash("com.amazon.acis.nudge.coral.GetNudgesForUserResponse");
    private List<UserNudge> userNudges;

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof GetNudgesForUserResponse)) {
            return false;
        }
        return Helper.equals(this.userNudges, ((GetNudgesForUserResponse) obj).userNudges);
    }

    @Override
    public int hashCode() {
        return Helper.hash(classNameHashCode, this.userNudges);
    }

    public List<UserNudge> getUserNudges() {
        // Returns the stored list itself, so callers who modify it modify this response. It is
        // null, not empty, when setUserNudges was never called.
        return this.userNudges;
    }

    public void setUserNudges(List<UserNudge> userNudges) {
        this.userNudges = userNudges;
    }
}
