/*
 * Response body that lists a customer's nudges as UserNudge records, and it is compared and hashed
 * by that list.
 */
package com.amazon.accessfrontendservice.nudge.coral;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.List;

public class GetNudgesForUserResponse implements ClientOutput, ClientInput {
    private static final int classNameHashCode = Helper.hash("com.amazon.accessfrontendservice.nudge.coral.GetNudgesForUserResponse");

    // Coral fields.
    private List<UserNudge> userNudges;

    @Override // Object
    public boolean equals(Object other) {
        if (!(other instanceof GetNudgesForUserResponse)) {
            return false;
        }
        GetNudgesForUserResponse o = (GetNudgesForUserResponse) other;
        // The whole list goes to Helper.equals, and no element is inspected here directly.
        return Helper.equals(userNudges, o.userNudges);
    }

    @Override // Object
    public int hashCode() {
        return Helper.hash(classNameHashCode, userNudges);
    }

    //
    // Getters and setters for Coral fields.
    //

    public List<UserNudge> getUserNudges() {
        return userNudges;
    }

    public void setUserNudges(List<UserNudge> userNudges) {
        // The setter stores the caller's list itself, so later changes to that list show through
        // in getUserNudges, equals and hashCode.
        this.userNudges = userNudges;
    }
}
