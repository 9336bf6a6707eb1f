/*
 * Declares the storage queries for activity events grouped into families: fetching, listing and
 * deleting events by id or family, listing a page of event ids from a timestamp limited by a
 * count, and reading the newest bookmark of a family.
 */
package com.amazon.cosmos.feeds.persistence;

import com.amazon.cosmos.feeds.model.ActivityEvent;
import com.amazon.cosmos.feeds.model.ActivityEventFamily;
import com.amazon.cosmos.storage.BaseDao;

import java.util.Date;
import java.util.List;

public interface ActivityEventDao extends BaseDao<ActivityEvent> {
    List<String> getEventIdsInRange(String familyId, String timestamp, int cardsPerPage);

    ActivityEventFamily getFamily(String familyId);

    ActivityEvent getEvent(String eventId);

    void deleteEvent(String eventId);

    List<String> getEventIdsForFamily(String familyId);

    void deleteByFamily(String familyId);

    void deleteAll();

    void delete(ActivityEvent... events);

    NewestBookmark getNewestBookmark(String familyId);

    /**
     * Plain holder for the newest event id and timestamp of a family.
     */
    class NewestBookmark {
        public String eventId;
        public Date timestamp;
    }
}
