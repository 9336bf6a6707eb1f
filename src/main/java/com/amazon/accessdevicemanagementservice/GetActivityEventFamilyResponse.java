/*
 * Carries the result of an activity event family lookup: one event, its parent event, and lists of
 * its child and sibling events. Each field can be set on its own and stays null until set. equals
 * and hashCode both walk all four fields in the same order, which keeps equal responses hashing
 * alike, so a field added later must go into both.
 */
package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.List;

public class GetActivityEventFamilyResponse implements ClientOutput, ClientInput {

    // instance fields
    private List<ActivityEvent> childEvents;
    private ActivityEvent parentEvent;
    private List<ActivityEvent> siblingEvents;
    private ActivityEvent thisEvent;

    private static final int classNameHashCode =
        Helper.hash("com.amazon.accessdevicemanagementservice.GetActivityEventFamilyResponse");

    @Override
    public boolean equals(final Object other) {
        // Subclass instances also pass this instanceof test, and null does not.
        if (!(other instanceof GetActivityEventFamilyResponse)) {
            return false;
        }

        GetActivityEventFamilyResponse o = (GetActivityEventFamilyResponse) other;

        return Helper.equals(childEvents, o.childEvents) &&
               Helper.equals(parentEvent, o.parentEvent) &&
               Helper.equals(siblingEvents, o.siblingEvents) &&
               Helper.equals(thisEvent, o.thisEvent);
    }

    @Override
    public int hashCode() {

        return Helper.hash(classNameHashCode, childEvents, parentEvent, siblingEvents, thisEvent);
    }


    public List<ActivityEvent> getChildEvents() { return childEvents; }
    public ActivityEvent getParentEvent() { return parentEvent; }
    public List<ActivityEvent> getSiblingEvents() { return siblingEvents; }
    public ActivityEvent getThisEvent() { return thisEvent; }

    /**
     * The list is stored by reference, not copied, so changing it afterwards changes this object's
     * equals and hashCode results.
     */
    public void setChildEvents(List<ActivityEvent> val) { childEvents = val; }
    public void setParentEvent(ActivityEvent val) { parentEvent = val; }
    public void setSiblingEvents(List<ActivityEvent> val) { siblingEvents = val; }
    public void setThisEvent(ActivityEvent val) { thisEvent = val; }
}
