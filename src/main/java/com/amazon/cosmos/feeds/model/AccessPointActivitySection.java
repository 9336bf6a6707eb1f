/*
 * Keeps the feed events of one access point in a set ordered by a ranked list of rules. An event
 * gets in only through addEvent, which first calls acceptsEvent: the access point id must match,
 * and the event must be delivery-related or a service that is scheduled or in progress. The inner
 * comparator walks eight predicate/comparator pairs in order. The first rule that either event
 * satisfies decides, ranking the matching event ahead. When both events match that rule, the
 * rule's own comparator decides, falling back to event id. The TreeSet uses this comparator for
 * ordering, lookup and duplicate detection.
 */
package com.amazon.cosmos.feeds.model;

import androidx.core.util.Pair;

import com.amazon.cosmos.devices.model.AccessPoint;
import com.amazon.cosmos.feeds.ActivityEventUtil;
import com.amazon.cosmos.feeds.utils.ServiceEventUtil;

import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.TreeSet;

/**
 * A {@link TreeSet}-based container for feed events related to an access point.
 */
public class AccessPointActivitySection implements ActivitySection, Comparable<ActivitySection> {
    // Members ------------------------------------------------------------------------------------

    private final AccessPoint accessPoint;
    /**
     * The comparator returns 0 for equal event ids, so the set holds at most one event per id.
     * Adding a newer version of an existing id leaves the old element in place rather than
     * replacing it.
     */
    private TreeSet<ActivityEvent> events;
    private final ServiceEventUtil serviceEventUtil;

    // Public --------------------------------------------------------------------------------------

    /**
     * Constructs a {@code AccessPointActivitySection} based on a {@link AccessPoint}.
     */
    public AccessPointActivitySection(final AccessPoint accessPoint, final ServiceEventUtil serviceEventUtil) {
        this.accessPoint = accessPoint;
        this.serviceEventUtil = serviceEventUtil;
        // The comparator is an inner class, so its service rule reads this section's
        // serviceEventUtil each time it compares.
        events = new TreeSet<>(new AccessPointSectionEventComparator());
    }

    @Override
    public boolean acceptsEvent(final ActivityEvent event) {
        // The comparison is called on the section's access point id. An event with a null access
        // point id therefore gets false here rather than a NullPointerException.
        return accessPoint.getAccessPointId().equals(event.getAccessPointId()) &&
                (ActivityEventUtil.isDeliveryRelated(event) ||
                        serviceEventUtil.isScheduledOrInProgress(event));
    }

    @Override
    public boolean addEvent(final ActivityEvent event) {
        // An accepted event returns true even when an event with the same id is already stored and
        // TreeSet.add keeps the existing one.
        if (acceptsEvent(event)) {
            events.add(event);
            return true;
        }

        return false;
    }

    @Override
    public boolean removeEvent(final ActivityEvent event) {
        // The TreeSet finds the element through the comparator, so any event with the same id is
        // removed, even if its other fields differ.
        return events.remove(event);
    }

    /**
     * Returns a {@link Collection} of the {@link ActivityEvent}s in this section.
     */
    @Override
    public Collection<ActivityEvent> getEvents() {
        // Returns the live set, not a copy, so changes made through it change this section.
        return events;
    }

    @Override
    public int compareTo(ActivitySection other) {
        // Ordering between sections is left to the shared ActivitySection.sectionOrder comparator.
        return ActivitySection.sectionOrder.compare(this, other);
    }

    public AccessPoint getAccessPoint() {
        return accessPoint;
    }


    class AccessPointSectionEventComparator implements Comparator<ActivityEvent> {

        /**
         * List position is priority: a rule earlier in the list outranks every later one.
         */
        private List<Pair<Predicate<ActivityEvent>, Comparator<ActivityEvent>>> rules = new ArrayList<>();

        AccessPointSectionEventComparator() {
            // Rule 1: isServiceScheduledOrInProgress
            rules.add(new Pair<>(
                    this::isServiceScheduledOrInProgress,
                    this::compareByScheduledStart
            ));

            // Rule 2: isScheduledDeliveryEvent && has PDW end time
            rules.add(new Pair<>(
                    AccessPointSectionEventComparator::isScheduledDeliveryWithEndTime,
                    AccessPointSectionEventComparator::compareByPdwEndTime
            ));

            // Rule 3: isScheduledDeliveryEvent
            rules.add(new Pair<>(
                    AccessPointSectionEventComparator::isScheduledDeliveryEvent,
                    AccessPointSectionEventComparator::compareByRecency
            ));

            // Rule 4: isDispatchedWithEstimate
            rules.add(new Pair<>(
                    AccessPointSectionEventComparator::isDispatchedWithEstimate,
                    AccessPointSectionEventComparator::compareByEstimatedDeliveryDate
            ));

            // Rule 5: isDeliveryDispatchedEvent
            rules.add(new Pair<>(
                    AccessPointSectionEventComparator::isDeliveryDispatchedEvent,
                    AccessPointSectionEventComparator::compareById
            ));

            // Rule 6: isDeliveryAttemptedEvent
            rules.add(new Pair<>(
                    AccessPointSectionEventComparator::isDeliveryAttemptedEvent,
                    AccessPointSectionEventComparator::compareDeliveryAttemptedByRecency
            ));

            // Rule 7: isDeliveryDelayedEvent
            rules.add(new Pair<>(
                    AccessPointSectionEventComparator::isDeliveryDelayedEvent,
                    AccessPointSectionEventComparator::compareDelayedByRecency
            ));

            // Rule 8: needsAttentionEvent
            rules.add(new Pair<>(
                    AccessPointSectionEventComparator::needsAttentionEvent,
                    AccessPointSectionEventComparator::compareNeedsAttentionByRecency
            ));
        }


        private static boolean isScheduledDeliveryWithEndTime(final ActivityEvent event) throws Exception {
            return ActivityEventUtil.isScheduledDelivery(event) && ActivityEventUtil.getPdwEndTime(event) != null;
        }

        private static int compareByPdwEndTime(final ActivityEvent event1, final ActivityEvent event2) {
            // Only reached when both events passed rule 2, so both end times are non-null. The
            // earlier end time sorts first.
            int diff = ActivityEventUtil.getPdwEndTime(event1).compareTo(ActivityEventUtil.getPdwEndTime(event2));
            return diff == 0 ? event1.getEventId().compareTo(event2.getEventId()) : diff;
        }

        private static int compareByRecency(final ActivityEvent event1, final ActivityEvent event2) {
            // The negation puts newer updates first. For example, event1 updated at 10:00 and
            // event2 at 09:00 gives compareTo = positive, negated to negative, so event1 comes
            // first.
            int diff = - event1.getLastUpdatedDate().compareTo(event2.getLastUpdatedDate());
            return diff == 0 ? event1.getEventId().compareTo(event2.getEventId()) : diff;
        }


        private static int compareByEstimatedDeliveryDate(final ActivityEvent event1, final ActivityEvent event2) {
            // Only reached under rule 4, where both estimates are non-null. The earlier estimated
            // delivery date sorts first, with ties broken by event id.
            int diff = ActivityEventUtil.getEstimatedDeliveryDate(event1)
                    .compareTo(ActivityEventUtil.getEstimatedDeliveryDate(event2));
            return diff == 0 ? event1.getEventId().compareTo(event2.getEventId()) : diff;
        }

        private int compareByScheduledStart(final ActivityEvent o1, final ActivityEvent o2) {
            // Earliest scheduled start sorts first, with equal starts ordered by event id.
            int diff = serviceEventUtil.getScheduledStartTime(o1)
                    .compareTo(serviceEventUtil.getScheduledStartTime(o2));
            return diff == 0 ? o1.getEventId().compareTo(o2.getEventId()) : diff;
        }


        private static boolean isScheduledDeliveryEvent(final ActivityEvent e) throws Exception {
            return ActivityEventUtil.isScheduledDelivery(e);
        }

        private static boolean isDispatchedWithEstimate(final ActivityEvent e) throws Exception {
            return ActivityEventUtil.isDeliveryDispatched(e) && ActivityEventUtil.getEstimatedDeliveryDate(e) != null;
        }

        private static boolean isDeliveryDispatchedEvent(final ActivityEvent e) throws Exception {
            return ActivityEventUtil.isDeliveryDispatched(e);
        }

        private static int compareById(final ActivityEvent event1, final ActivityEvent event2) {
            // Rule 5 covers dispatched events that failed rule 4, which have no estimate to sort
            // by, so event id alone gives them a stable order.
            return event1.getEventId().compareTo(event2.getEventId());
        }

        private boolean isServiceScheduledOrInProgress(final ActivityEvent event) throws Exception {
            return serviceEventUtil.isScheduledOrInProgress(event);
        }

        private static boolean isDeliveryAttemptedEvent(final ActivityEvent event) throws Exception {
            return ActivityEventUtil.isDeliveryAttempted(event);
        }

        private static int compareDeliveryAttemptedByRecency(final ActivityEvent event1, final ActivityEvent event2) {
            return compareByRecency(event1, event2);
        }

        private static boolean isDeliveryDelayedEvent(final ActivityEvent event) throws Exception {
            return ActivityEventUtil.isDeliveryDelayed(event);
        }

        private static int compareDelayedByRecency(final ActivityEvent event1, final ActivityEvent event2) {
            return compareByRecency(event1, event2);
        }

        private static boolean needsAttentionEvent(ActivityEvent e ) throws Exception {
            return ActivityEventUtil.needsAttention(e);
        }

        private static int compareNeedsAttentionByRecency(final ActivityEvent event1, final ActivityEvent event2) {
            return compareByRecency(event1, event2);
        }

        @Override
        public int compare(final ActivityEvent event1, final ActivityEvent event2) {
            // The null check is explicit because TreeSet hands a null element to a custom
            // comparator.
            if (event1 == null || event2== null) {
                throw new IllegalArgumentException("How dare you add a null event to AccessPointActivitySection. Makes no sense.");
            }
            // Equal ids compare as 0 before any rule runs, so identity in the set rests on event
            // id alone.
            if(event1.getEventId().equals(event2.getEventId()))
            {
                return 0;
            }

            for (int i = 0; i < rules.size(); i++) {
                final Predicate<ActivityEvent> predicate = rules.get(i).first;
                final Comparator<ActivityEvent> comparator = rules.get(i).second;
                try {
                    // Example: event1 is delivery-attempted (rule 6) and event2 is
                    // delivery-delayed (rule 7). Rules 1–5 match neither. Rule 6 matches only
                    // event1, so -1 is returned and event1 sorts ahead.
                    if (predicate.test(event1) && predicate.test(event2)) {
                        return comparator.compare(event1, event2);
                    } else if (predicate.test(event1)) {
                        return -1;
                    } else if (predicate.test(event2)) {
                        return 1;
                    }
                } catch (final Exception e) {
                    // Predicate.test may throw. The whole rule is then skipped, and the pair is
                    // judged by the rules below it.
                    continue;
                }
            }

            // This is reached only when neither event matches any of the eight rules. A TreeSet
            // add or remove involving two such events fails with this exception.
            throw new IllegalArgumentException("AccessPointActivitySection with unhandled events. IDs: "
                    + event1.getEventId() + ", " + event2.getEventId());
        }
    }
}
