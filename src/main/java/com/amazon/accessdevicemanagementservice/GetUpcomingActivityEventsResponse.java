/*
 * Carries a single list of ActivityEvent values as a value object that implements both ClientInput
 * and ClientOutput, comparing and hashing by that list alone.
 */
package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.List;

public class GetUpcomingActivityEventsResponse implements ClientOutput, ClientInput {

    /**
     * Seed mixed into hashCode so the hash depends on the class as well as on the list.
     */
    private static final int classNameHashCode = Helper.hash("com.amazon.accessdevicemanagementservice.GetUpcomingActivityEventsResponse");

    private List<ActivityEvent> activityEventList;

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof GetUpcomingActivityEventsResponse)) {
            return false;
        }
        GetUpcomingActivityEventsResponse input = (GetUpcomingActivityEventsResponse) obj;
        return (Helper.equals(this.activityEventList, input.activityEventList));
    }

    @Override
    public int hashCode() {
        return Helper.hash(classNameHashCode,
                    this.activityEventList);
    }

    public List<ActivityEvent> getActivityEventList() { return this.activityEventList; }

    /**
     * Stores the caller's list reference, not a copy, so later edits to that list change equals
     * and hashCode results.
     */
    public void setActivityEventList(final List<ActivityEvent> activityEventList) {
        this.activityEventList = activityEventList;
    }
}
