/*
 * Keeps activity events in a DAO as trees of root events with related child events, and records
 * the time of the last save in persistent storage so callers can tell when the data is two hours
 * old or more. Reads rebuild each tree by recursive lookup by id. saveEvents flattens trees
 * breadth-first into active rows to insert and deleted rows to update, then stamps the time.
 * Registration with StorageCleaner lets destroy wipe the rows and the timestamp together.
 */
package com.amazon.cosmos.data;

import com.amazon.cosmos.feeds.ActivityEventUtil;
import com.amazon.cosmos.feeds.model.ActivityEvent;
import com.amazon.cosmos.feeds.model.ActivityEventFamily;
import com.amazon.cosmos.feeds.persistence.ActivityEventDao;
import com.amazon.cosmos.storage.PersistentStorageManager;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.StorageCleaner;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

public class ActivityEventStorage implements StorageCleaner.UserDataDestroyer {
    private static final String LOG_TAG = LogUtils.getTag(ActivityEventStorage.class);

    private static final String ACTIVITY_EVENT_STORAGE_LAST_UPDATE_TIMESTAMP = "activity_event_storage_last_update_timestamp";

    private final ActivityEventDao eventDao;
    private final PersistentStorageManager storageManager;
    /**
     * Null means no save has been recorded, which isStale treats as stale. The persisted copy uses
     * -1 for that case.
     */
    private Long lastUpdateTimestamp;

    public ActivityEventStorage(final ActivityEventDao eventDao, final PersistentStorageManager storageManager, final StorageCleaner storageCleaner) {
        this.eventDao = eventDao;
        this.storageManager = storageManager;
        // Registration happens in the constructor, so every instance built is handed to the
        // cleaner.
        storageCleaner.register(this);
        long timestamp = this.storageManager.getLong(ACTIVITY_EVENT_STORAGE_LAST_UPDATE_TIMESTAMP, -1L);
        this.lastUpdateTimestamp = timestamp != -1 ? timestamp : null;
    }

    @Override
    public void destroy() {
        storageManager.remove(ACTIVITY_EVENT_STORAGE_LAST_UPDATE_TIMESTAMP);
        lastUpdateTimestamp = null;
        eventDao.deleteAll();
    }

    public ActivityEvent getEvent(String eventId) {
        // Each related event is looked up again by its own id, so deeper levels are attached
        // recursively. The root returned carries the rebuilt child list.
        final ActivityEventFamily activityEventFamily = eventDao.getFamily(eventId);
        final List<ActivityEvent> children = new ArrayList<>();
        for (final ActivityEvent eventRef : activityEventFamily.relatedEvents) {
            children.add(getEvent(eventRef.getEventId()));
        }

        activityEventFamily.rootEvent.setChildEvents(children);
        return activityEventFamily.rootEvent;
    }

    public List<ActivityEvent> loadEvents(String accessPointId) {
        // Events come back in the order of the DAO's id list, each as a full tree built through
        // getEvent.
        final List<String> eventRefs = eventDao.getEventIdsForFamily(accessPointId);
        final List<ActivityEvent> activityEvents = new ArrayList<>(eventRefs.size());
        for (final String eventRef : eventRefs) {
            activityEvents.add(getEvent(eventRef));
        }
        return activityEvents;
    }

    public List<ActivityEvent> getEventsByType(String accessPointId, ActivityEvent.EventType eventType, int maxSize) {
        // The type is passed to the DAO by its enum name, and the DAO applies maxSize.
        final List<String> eventRefs = eventDao.getEventIdsInRange(accessPointId, eventType.name(), maxSize);
        final List<ActivityEvent> activityEvents = new ArrayList<>(eventRefs.size());
        for (final String eventRef : eventRefs) {
            activityEvents.add(getEvent(eventRef));
        }
        return activityEvents;
    }

    /**
     * Walks the given events and all their children, sorting them into deleted and active events.
     * Deleted events are updated and active events inserted, then the last update timestamp is stored.
     */
    public void saveEvents(List<ActivityEvent> events) {
        final Queue<ActivityEvent> queue = new ArrayDeque<>(events);
        final List<ActivityEvent> activeEvents = new LinkedList<>();
        final List<ActivityEvent> deletedEvents = new LinkedList<>();

        LogUtils.debug(LOG_TAG, "Start events update: " + events.size());
        // Example: a root with children A and B, where A is deleted and holds X, gives active root
        // and B, and deleted A. X is never visited, since deleted events contribute no children.
        while (!queue.isEmpty()) {
            final ActivityEvent event = queue.poll();
            sortEvent(activeEvents, deletedEvents, event);
            queue.addAll(getChildren(event));
        }

        storeEvents(activeEvents, deletedEvents);
        LogUtils.debug(LOG_TAG, "Finish events update : " + events.size());
        // This runs even for an empty list, so saving nothing still marks the store fresh.
        updateTimestamp();
    }

    public void deleteEvent(String accessPointId) {
        eventDao.deleteEvent(accessPointId);
    }

    public ActivityEvent findEvent(String eventId) {
        // Returns the single row without rebuilding children, unlike getEvent.
        return eventDao.getEvent(eventId);
    }

    public ActivityEventDao.NewestBookmark getNewestBookmark(String accessPointId) {
        return eventDao.getNewestBookmark(accessPointId);
    }

    public boolean isStale() {
        // 7200000 ms is two hours. Math.abs makes a clock moved back by two hours or more count as
        // stale too.
        return lastUpdateTimestamp == null || Math.abs(System.currentTimeMillis() - lastUpdateTimestamp) >= 7200000L;
    }

    public void clearPending(String accessPointId) {
        eventDao.deleteByFamily(accessPointId);
    }

    private void storeEvents(List<ActivityEvent> activeEvents, List<ActivityEvent> deletedEvents) {
        eventDao.updateAll(deletedEvents.toArray(new ActivityEvent[deletedEvents.size()]));
        eventDao.insertAll(activeEvents.toArray(new ActivityEvent[activeEvents.size()]));
    }

    private List<ActivityEvent> getChildren(ActivityEvent event) {
        // Children of deleted events are disregarded
        if (ActivityEventUtil.isStatusDeleted(event)) {
            return Collections.emptyList();
        }
        return event.getChildEvents();
    }

    private void sortEvent(List<ActivityEvent> activeEvents, List<ActivityEvent> deletedEvents, ActivityEvent event) {
        if (ActivityEventUtil.isStatusDeleted(event)) {
            deletedEvents.add(event);
        } else {
            activeEvents.add(event);
        }
    }

    private void updateTimestamp() {
        // The in-memory copy and the persisted key are set together, so an instance built later
        // starts with the same staleness.
        lastUpdateTimestamp = System.currentTimeMillis();
        storageManager.putLong(ACTIVITY_EVENT_STORAGE_LAST_UPDATE_TIMESTAMP, lastUpdateTimestamp);
    }

}
