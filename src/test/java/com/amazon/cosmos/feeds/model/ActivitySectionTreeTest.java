/*
 * Tests ActivitySectionTree through the app component's AccessPointUtils and ServiceEventUtil,
 * with a single stored access point "ap-1". event() builds events at given times with given tags,
 * and ids() reads a section's event order back. The tests cover day grouping and ordering, an
 * event re-added under the same id moving to its new day, and motion-only events or events for
 * unknown access points getting no section.
 */
package com.amazon.cosmos.feeds.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.dagger.AppComponent;
import com.amazon.cosmos.devices.model.AccessPoint;
import com.amazon.cosmos.feeds.model.ActivityEvent.EventType;
import com.amazon.cosmos.utils.DateTimeUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;

/**
 * The home feed groups the past events of an access point into one section a day, newest day and
 * newest event first, through the app's own AccessPointUtils and ServiceEventUtil.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivitySectionTreeTest {

    /**
     * One hour in milliseconds; for example, today minus 14 * HOUR is 10:00 on the previous day.
     */
    private static final long HOUR = 60 * 60 * 1000L;

    private AppComponent component;
    private ActivitySectionTree tree;
    /**
     * Start of the current local day, taken once for each test instance; every event time is an
     * offset from it.
     */
    private final Date today = DateTimeUtils.startOfDay(new Date());

    @Before
    public void setUp() {
        component = ((CosmosApplication) RuntimeEnvironment.getApplication()).getAppComponent();
        // Storing "ap-1" lets the tree's lookup find the access point; events for any other id get
        // no section.
        component.accessPointStorage().put(AccessPoint.create("ap-1", "Home", "RESIDENCE", null));
        tree = new ActivitySectionTree(component.accessPointUtils(), component.serviceEventUtil());
    }

    private static ActivityEvent event(String id, Date when, EventType... types) {
        ActivityEvent event = new ActivityEvent();
        event.setEventId(id);
        event.setAccessPointId("ap-1");
        event.setLastUpdatedDate(when);
        EnumSet<EventType> tags = EnumSet.noneOf(EventType.class);
        tags.addAll(Arrays.asList(types));
        event.setEventTags(tags);
        event.setAttributesMap(new HashMap<>());
        event.setSecureAttributesMap(new HashMap<>());
        return event;
    }

    private static List<String> ids(ActivitySection section) {
        List<String> ids = new ArrayList<>();
        for (ActivityEvent event : section.getEvents()) {
            ids.add(event.getEventId());
        }
        return ids;
    }

    @Test
    public void eventsOfOneDayShareASectionNewestFirst() {
        // The events are added oldest first, yet each section lists them newest first.
        tree.addEvent(event("yesterday", new Date(today.getTime() - 14 * HOUR), EventType.EVENT_TYPE_UNLOCK));
        tree.addEvent(event("morning", new Date(today.getTime() + 8 * HOUR), EventType.EVENT_TYPE_LOCK));
        tree.addEvent(event("noon", new Date(today.getTime() + 12 * HOUR), EventType.EVENT_TYPE_OPEN));

        assertEquals(2, tree.getSections().size());
        DateActivitySection first = (DateActivitySection) tree.getSections().get(0);
        DateActivitySection second = (DateActivitySection) tree.getSections().get(1);
        assertEquals(today, first.getDate());
        assertEquals(Arrays.asList("noon", "morning"), ids(first));
        // Start of the day containing one hour before today's midnight, which is yesterday's
        // start.
        assertEquals(DateTimeUtils.startOfDay(new Date(today.getTime() - HOUR)), second.getDate());
        assertEquals(Arrays.asList("yesterday"), ids(second));
    }

    @Test
    public void anUpdatedEventMovesToItsNewDayAndEmptyDaysGo() {
        tree.addEvent(event("lock", new Date(today.getTime() - 14 * HOUR), EventType.EVENT_TYPE_LOCK));
        // Same id with a later time: the event leaves yesterday's section, which then goes,
        // leaving only today's.
        tree.addEvent(event("lock", new Date(today.getTime() + 9 * HOUR), EventType.EVENT_TYPE_LOCK));

        assertEquals(1, tree.getSections().size());
        assertEquals(today, ((DateActivitySection) tree.getSections().get(0)).getDate());

        // Returns the section the event sat in, now emptied, and takes it out of the tree.
        ActivitySection emptied = tree.removeEmptySection(event("lock", new Date(today.getTime() + 9 * HOUR)));
        assertTrue(emptied.getEvents().isEmpty());
        assertEquals(0, tree.getSections().size());
    }

    @Test
    public void plainMotionAndOtherAccessPointsGetNoDaySection() {
        tree.addEvent(event("motion", new Date(today.getTime() + HOUR), EventType.EVENT_TYPE_MOTION));
        ActivityEvent elsewhere = event("elsewhere", new Date(today.getTime() + HOUR), EventType.EVENT_TYPE_UNLOCK);
        elsewhere.setAccessPointId("ap-unknown");
        tree.addEvent(elsewhere);

        assertEquals(0, tree.getSections().size());
        // An event that was never placed in a section yields null.
        assertNull(tree.removeEmptySection(elsewhere));
    }
}
