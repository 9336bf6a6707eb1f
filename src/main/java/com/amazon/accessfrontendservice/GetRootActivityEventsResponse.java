/*
 * Returns a list of ActivityEvent values, an eventId string and a nextQueryTimestamp, held in a
 * mutable object implementing ClientInput and ClientOutput. All three fields start null and are
 * set independently. equals compares the list, then eventId, then the timestamp, and stops at the
 * first difference. hashCode combines the same three fields with a class-name seed.
 */
package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.List;

public class GetRootActivityEventsResponse implements ClientOutput, ClientInput {
    private static final int classNameHashCode = Helper.hash(
            "com.amazon.accessfrontendservice.GetRootActivityEventsResponse");
    /**
     * Stored and returned by reference, so edits to the list change this response's equality and
     * hash.
     */
    private List<ActivityEvent> activityEventList;
    private String eventId;
    /**
     * Boxed Long that stays null when unset; unboxing it to a long without a check throws
     * NullPointerException.
     */
    private Long nextQueryTimestamp;

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof GetRootActivityEventsResponse)) {
            return false;
        }
        GetRootActivityEventsResponse other = (GetRootActivityEventsResponse) o;
        if (!

                Helper.equals(this.activityEventList, other.activityEventList)) {
            return false;
        }
        if (!

                Helper.equals(this.eventId, other.eventId)) {
            return false;
        }
        if (!

                Helper.equals(this.nextQueryTimestamp, other.nextQueryTimestamp)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return Helper.hash(classNameHashCode, activityEventList, eventId, nextQueryTimestamp);
    }

    public List<ActivityEvent> getActivityEventList() {
        return activityEventList;
    }

    public String getEventId() {
        return eventId;
    }

    public Long getNextQueryTimestamp() {
        return nextQueryTimestamp;
    }

    public void setActivityEventList(final List<ActivityEvent> activityEventList) {
        this.activityEventList = activityEventList;
    }

    public void setEventId(final String eventId) {
        this.eventId = eventId;
    }

    /**
     * Stores the value as given, so null marks the field as unset again.
     */
    public void setNextQueryTimestamp(final Long nextQueryTimestamp) {
        this.nextQueryTimestamp = nextQueryTimestamp;
    }
}
