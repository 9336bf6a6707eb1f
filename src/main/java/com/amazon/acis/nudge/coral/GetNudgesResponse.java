/*
 * Response carrying a list of Nudge objects, with equality and hashing taken from that list alone.
 */
package com.amazon.acis.nudge.coral;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.List;

public class GetNudgesResponse implements ClientOutput, ClientInput {
    private static final int classNameHashCode = Helper.hash("com.amazon.acis.nudge.coral.GetNudgesResponse");
    /**
     * Starts null, since nothing initializes it, so readers should check for null before
     * iterating.
     */
    private List<Nudge> nudges;

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof GetNudgesResponse)) {
            return false;
        }
        return Helper.equals(this.nudges, ((GetNudgesResponse) obj).nudges);
    }

    @Override
    public int hashCode() {
        return Helper.hash(classNameHashCode, this.nudges);
    }

    public List<Nudge> getNudges() {
        return this.nudges;
    }

    public void setNudges(List<Nudge> nudges) {
        this.nudges = nudges;
    }
}
