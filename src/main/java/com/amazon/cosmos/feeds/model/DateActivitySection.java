/*
 * Holds one access point's events for one calendar day, kept newest first in a TreeSet, and admits
 * only events that need attention or are finished service events. A child event is not kept in the
 * set itself; it is removed by editing the child list of its parent, which is the entry the set
 * holds.
 */
package com.amazon.cosmos.feeds.model;

import com.amazon.cosmos.devices.model.AccessPoint;
import com.amazon.cosmos.feeds.ActivityEventUtil;
import com.amazon.cosmos.feeds.utils.ServiceEventUtil;
import com.amazon.cosmos.utils.DateTimeUtils;

import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.TreeSet;

/**
 * Groups the events of one access point under a date-based heading.
 */
public class DateActivitySection implements ActivitySection, Comparable<ActivitySection> {

    private Date date;
    private TreeSet<ActivityEvent> events;
    private final AccessPoint accessPoint;
    private static final Calendar calendar = new GregorianCalendar();

    private final ServiceEventUtil serviceEventUtil;

    /**
     * Construct a DateSection object
     *
     * @param date The date this section represents
     */
    public DateActivitySection(Date date, final AccessPoint accessPoint, final ServiceEventUtil serviceEventUtil) {
        setDate(date);
        // TreeSet treats events that compare equal under newestFirst as one entry, so such a
        // duplicate is not added.
        events = new TreeSet<>(ActivityEventUtil.newestFirst);
        this.accessPoint = accessPoint;
        this.serviceEventUtil = serviceEventUtil;
    }

    @Override
    public boolean removeEvent(final ActivityEvent event) {
        boolean removed = false;
        if (event.getParentEventId() != null) {
            // The parent is taken out of the set before its children change and added back
            // afterwards, so the TreeSet places it again; it is re-added even when no child
            // matched.
            Iterator<ActivityEvent> parentIterator = events.iterator();
            while(!removed && parentIterator.hasNext()) {
                final ActivityEvent parent = parentIterator.next();
                if (parent.getEventId().equals(event.getParentEventId())) {
                    parentIterator.remove();
                    Iterator<ActivityEvent> childIterator = parent.getChildEvents().iterator();
                    while(!removed && childIterator.hasNext()) {
                        if (childIterator.next().getEventId().equals(event.getEventId())) {
                            childIterator.remove();
                            removed = true;
                        }
                    }
                    events.add(parent);
                    break;
                }
            }

        } else {
            removed = events.remove(event);
        }
        // Also drops the event if it sits at the top level of the set; the returned value reports
        // only the removal found above.
        events.remove(event);
        return removed;
    }

    @Override
    public boolean acceptsEvent(ActivityEvent event) {
        // The section date is the start of its day, so an event updated at 15:30 on that date
        // matches, provided the access point ID and the event kind also match.
        return DateTimeUtils.isSameDate(event.getLastUpdatedDate(), getDate())
                && accessPoint.getAccessPointId().equals(event.getAccessPointId())
                && (ActivityEventUtil.needsAttention(event)
                || serviceEventUtil.isFinishedServiceEvent(event));
    }

    @Override
    public boolean addEvent(final ActivityEvent event) {
        // Checks acceptance again, so a direct caller gets false for an event from another day or
        // access point.
        if (acceptsEvent(event)) {
            events.add(event);
            return true;
        }
        return false;
    }

    @Override
    public Collection<ActivityEvent> getEvents() {
        return events;
    }

    @Override
    public int compareTo(ActivitySection another) {
        return ActivitySection.reverseSectionOrder.compare(this, another);
    }

    public AccessPoint getAccessPoint() {
        return accessPoint;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = DateTimeUtils.startOfDay(date);
    }
}
