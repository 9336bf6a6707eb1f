/*
 * Wraps a single ActivityEventResult as the response of an activity events query. Equality and
 * hashing both rest on that one field plus a per-class seed hashed from the class name.
 */
package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class GetActivityEventsResponse implements ClientOutput, ClientInput {

    // instance fields
    private ActivityEventResult activityEventResult;

    private static final int classNameHashCode =
        Helper.hash("com.amazon.accessdevicemanagementservice.GetActivityEventsResponse");

    @Override
    public boolean equals(final Object other) {
        // Also false for null, since instanceof never matches null.
        if (!(other instanceof GetActivityEventsResponse)) {
            return false;
        }

        GetActivityEventsResponse o = (GetActivityEventsResponse) other;

        return Helper.equals(activityEventResult, o.activityEventResult);
    }

    @Override
    public int hashCode() {

        return Helper.hash(classNameHashCode, activityEventResult);
    }


    public ActivityEventResult getActivityEventResult() { return activityEventResult; }

    public void setActivityEventResult(ActivityEventResult val) { activityEventResult = val; }
}
