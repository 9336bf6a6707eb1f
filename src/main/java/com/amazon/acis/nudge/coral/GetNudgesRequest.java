/*
 * Request that bounds a nudge query by two strings, startAt and stopAt. Each is optional and kept
 * exactly as given, and both take part in equals and hashCode.
 */
package com.amazon.acis.nudge.coral;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class GetNudgesRequest implements ClientOutput, ClientInput {
    private static final int classNameHashCode = Helper.hash("com.amazon.acis.nudge.coral.GetNudgesRequest");
    /**
     * Stored as a raw string: nothing in this class parses it or compares it with stopAt, so its
     * format and order are left to the code that sets and reads it.
     */
    private String startAt;
    private String stopAt;

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof GetNudgesRequest)) {
            return false;
        }
        GetNudgesRequest other = (GetNudgesRequest) obj;
        return Helper.equals(this.startAt, other.startAt) && Helper.equals(this.stopAt, other.stopAt);
    }

    @Override
    public int hashCode() {
        return Helper.hash(classNameHashCode, this.startAt, this.stopAt);
    }

    public String getStartAt() {
        return this.startAt;
    }

    public String getStopAt() {
        return this.stopAt;
    }

    public void setStartAt(String startAt) {
        this.startAt = startAt;
    }

    public void setStopAt(String stopAt) {
        this.stopAt = stopAt;
    }
}
