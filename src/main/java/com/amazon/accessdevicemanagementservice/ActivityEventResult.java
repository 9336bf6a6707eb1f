/*
 * Holds a list of ActivityEvent objects alongside an event id and two Long timestamps. equals and
 * hashCode both cover all four fields.
 */
package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.List;

public class ActivityEventResult implements ClientOutput, ClientInput {
    private List<ActivityEvent> activityEventList;
    private Long creationTimestamp;
    private String eventId;
    /**
     * Only stored and returned. This class neither computes it nor checks it against
     * creationTimestamp or the listed events.
     */
    private Long nextQueryTimestamp;

    private static final int classNameHashCode = Helper
            .hash("com.amazon.accessdevicemanagementservice.ActivityEventResult");

    public boolean equals(Object obj) {
        if (!(obj instanceof ActivityEventResult)) {
            return false;
        }

        ActivityEventResult other = (ActivityEventResult) obj;

        // Events in activityEventList are ActivityEvent objects whose own equality includes their
        // child events.
        return Helper.equals(this.activityEventList, other.activityEventList)
                && Helper.equals(this.creationTimestamp,
                        other.creationTimestamp)
                && Helper.equals(this.eventId, other.eventId)
                && Helper.equals(this.nextQueryTimestamp,
                        other.nextQueryTimestamp);
    }

    @Override
    public int hashCode() {
        return Helper.hash(classNameHashCode, this.activityEventList,
                this.creationTimestamp, this.eventId, this.nextQueryTimestamp);
    }

    public List<ActivityEvent> getActivityEventList() {
        return activityEventList;
    }

    public Long getCreationTimestamp() {
        return creationTimestamp;
    }

    public String getEventId() {
        return eventId;
    }

    public Long getNextQueryTimestamp() {
        return nextQueryTimestamp;
    }

    /**
     * Keeps the caller's list itself, so later changes to it show up here.
     */
    public void setActivityEventList(List<ActivityEvent> activityEventList) {
        this.activityEventList = activityEventList;
    }

    public void setCreationTimestamp(Long creationTimestamp) {
        this.creationTimestamp = creationTimestamp;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setNextQueryTimestamp(Long nextQueryTimestamp) {
        this.nextQueryTimestamp = nextQueryTimestamp;
    }
}
