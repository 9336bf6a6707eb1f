package com.amazon.cosmos.feeds.model;

import com.amazon.cosmos.feeds.ActivityEventUtil;

import java.util.Collection;
import java.util.Comparator;

/**
 * Represent a section object in a recyclerview
 */
public interface ActivitySection {

    /**
     * The events in this section are newer than the events in the following
     * sections (and older than the events in the preceding sections).
     */
    public static final Comparator<ActivitySection> sectionOrder = new Comparator<ActivitySection>() {

        // An access point section sorts before any date section, whatever their events. Otherwise
        // an empty events collection sorts before a non-empty one, two empty ones are equal, and
        // two non-empty ones compare their first events with oldestFirst.
        @Override
        public int compare(ActivitySection n1, ActivitySection n2) {
            // If one section is AccessPointSection and the other is DateSection,
            // AccessPointSection will be always newer than DateSection
            if (n1 instanceof AccessPointActivitySection && n2 instanceof DateActivitySection) {
                return -1;
            }
            if (n1 instanceof DateActivitySection && n2 instanceof AccessPointActivitySection) {
                return 1;
            }

            if((n1.getEvents() == null || n1.getEvents().size() == 0) &&
               (n2.getEvents() == null || n2.getEvents().size() == 0)) {
                return 0;
            } else if(n1.getEvents().size() > 0 && n2.getEvents().size() > 0) {
                // The first event is whatever the iterator yields first. For a
                // DateActivitySection, whose TreeSet uses newestFirst, that is its newest event.
                ActivityEvent e1 = n1.getEvents().iterator().next();
                ActivityEvent e2 = n2.getEvents().iterator().next();
                return ActivityEventUtil.oldestFirst.compare(e1, e2);
            } else if((n1.getEvents() == null || n1.getEvents().size() == 0) &&
                (n2.getEvents() != null && n2.getEvents().size() > 0)) {
                return -1;
            } else if((n2.getEvents() == null || n2.getEvents().size() == 0) &&
                (n1.getEvents() != null && n1.getEvents().size() > 0)) {
                return 1;
            } else {
                return 0;
            }
        }
    };

    /**
     * The events in this section are older than the events in the following
     * sections (and new than the events in the preceding sections).
     */
    public static final Comparator<ActivitySection> reverseSectionOrder = new Comparator<ActivitySection>() {

        // Only the event-based result is negated. The access-point-before-date rule is kept, so
        // access point sections lead in both orders.
        @Override
        public int compare(ActivitySection n1, ActivitySection n2) {
            // If one section is AccessPointSection and the other is DateSection,
            // AccessPointSection will be always newer than DateSection
            if (n1 instanceof AccessPointActivitySection && n2 instanceof DateActivitySection) {
                return -1;
            }
            if (n1 instanceof DateActivitySection && n2 instanceof AccessPointActivitySection) {
                return 1;
            }

            return -ActivitySection.sectionOrder.compare(n1, n2);
        }
    };

    /**
     * Gets all events part of the section
     * @return all events of the section
     */
    Collection<ActivityEvent> getEvents();

    /**
     * Returns true if the specified event can be added into the section
     * @param event The event to check for
     * @return true if it can be added, false otherwise
     */
    boolean acceptsEvent(ActivityEvent event);

    /**
     * Adds an event to the section
     * @param event The event to add
     * @return true if it was added, false otherwise
     */
    boolean addEvent(ActivityEvent event);

    /**
     * Removes an event from the specific section
     * @param event The event to remove
     * @return true if it was removed, false otherwise
     */
    boolean removeEvent(ActivityEvent event);
}
