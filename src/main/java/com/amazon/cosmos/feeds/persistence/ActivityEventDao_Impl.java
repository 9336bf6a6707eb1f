/*
 * Stores ActivityEvent objects in the activity_events SQLite table and reads them back through a
 * RoomDatabase. Each write goes through an adapter or shared statement built once in the
 * constructor and reused, and runs in its own transaction, so a multi-event call writes all of its
 * rows or none. Each read builds a query, binds its arguments, walks a cursor, copies columns into
 * model objects and then releases the query. Dates, tag sets, string maps and package details go
 * through RoomTypeConverter on the way in and out, because the table holds only longs and strings.
 * getFamily loads one event together with every row whose parentEventId equals its eventId, and a
 * private helper loads those child rows in batches.
 */
package com.amazon.cosmos.feeds.persistence;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.amazon.cosmos.feeds.model.ActivityEvent;
import com.amazon.cosmos.feeds.model.ActivityEventFamily;
import com.amazon.cosmos.storage.RoomTypeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Implements ActivityEventDao on a single RoomDatabase. Every adapter and statement field is final
 * and built against that database, so an instance serves only the database it was constructed
 * with.
 */
public final class ActivityEventDao_Impl implements ActivityEventDao {
    /**
     * Database that runs every statement and query and supplies the transactions that the write
     * methods and getFamily open and close.
     */
    private final RoomDatabase __db;

    /**
     * Writes whole events with INSERT OR REPLACE. If a new row clashes with an existing one on a
     * primary key or unique column, SQLite removes the old row and inserts the new one instead of
     * failing.
     */
    private final EntityInsertionAdapter<ActivityEvent> __insertionAdapterOfActivityEvent;

    /**
     * Deletes one row per event, matched only on eventId; no other field of the passed event is
     * read.
     */
    private final EntityDeletionOrUpdateAdapter<ActivityEvent> __deletionAdapterOfActivityEvent;

    /**
     * Rewrites all thirteen columns of the row that has the event's eventId. OR ABORT means a
     * constraint clash throws instead of silently skipping the row.
     */
    private final EntityDeletionOrUpdateAdapter<ActivityEvent> __updateAdapterOfActivityEvent;

    /**
     * Reused statement that deletes every row for one accessPointId. deleteByFamily acquires it
     * before use and releases it afterwards.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteByAccessPoint;

    /**
     * Reused statement that empties the whole table; it takes no arguments.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    /**
     * Reused statement that deletes rows by an eventId string, for callers that hold only the id
     * and not an ActivityEvent object.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteByEventId;

    /**
     * Only builds the adapter and statement objects; no SQL runs here, because each query string
     * is requested through createQuery when that statement is needed.
     */
    public ActivityEventDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfActivityEvent = new EntityInsertionAdapter<ActivityEvent>(__db) {
            @Override
            public String createQuery() {
                // The thirteen placeholders are filled by position in bind below. The column list
                // and the bind indices must change together, or values would land in the wrong
                // columns.
                return "INSERT OR REPLACE INTO `activity_events` (`eventId`,`parentEventId`,`accessPointId`,`addressId`,`encryptedCustomerId`,`accessPointType`,`lastUpdatedDate`,`createdDate`,`diffTimestamp`,`eventTags`,`attributesMap`,`secureAttributesMap`,`packageItemDetails`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ActivityEvent value) {
                if (value.getEventId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getEventId());
                }
                if (value.getParentEventId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getParentEventId());
                }
                if (value.getAccessPointId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getAccessPointId());
                }
                if (value.getAddressId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getAddressId());
                }
                if (value.getEncryptedCustomerId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getEncryptedCustomerId());
                }
                if (value.getAccessPointType() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getAccessPointType());
                }
                // Dates are stored as whatever Long RoomTypeConverter.fromDate returns. A null
                // return, for example from a missing date, becomes NULL in column 7.
                final Long _tmp = RoomTypeConverter.fromDate(value.getLastUpdatedDate());
                if (_tmp == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, _tmp);
                }
                final Long _tmp_1 = RoomTypeConverter.fromDate(value.getCreatedDate());
                if (_tmp_1 == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, _tmp_1);
                }
                final Long _tmp_2 = RoomTypeConverter.fromDate(value.getDiffTimestamp());
                if (_tmp_2 == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, _tmp_2);
                }
                // Tags, both attribute maps and package details are stored as single strings built
                // by RoomTypeConverter. Queries that filter on tags therefore see only this
                // serialized text.
                final String _tmp_3 = RoomTypeConverter.fromEventTypes(value.getEventTags());
                if (_tmp_3 == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, _tmp_3);
                }
                final String _tmp_4 = RoomTypeConverter.fromStringMap(value.getAttributesMap());
                if (_tmp_4 == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, _tmp_4);
                }
                final String _tmp_5 = RoomTypeConverter.fromStringMap(value.getSecureAttributesMap());
                if (_tmp_5 == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, _tmp_5);
                }
                final String _tmp_6 = RoomTypeConverter.fromPackageItemDetails(value.getPackageItemDetails());
                if (_tmp_6 == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, _tmp_6);
                }
            }
        };
        this.__deletionAdapterOfActivityEvent = new EntityDeletionOrUpdateAdapter<ActivityEvent>(__db) {
            @Override
            public String createQuery() {
                // Matches on eventId alone, so deleting an event object removes the stored row
                // with that id even if its other fields have changed since it was loaded.
                return "DELETE FROM `activity_events` WHERE `eventId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ActivityEvent value) {
                // A null eventId binds NULL. In SQL, `eventId = NULL` is never true, so such an
                // event deletes nothing.
                if (value.getEventId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getEventId());
                }
            }
        };
        this.__updateAdapterOfActivityEvent = new EntityDeletionOrUpdateAdapter<ActivityEvent>(__db) {
            @Override
            public String createQuery() {
                // Parameters 1 to 13 supply the new values and parameter 14 is the WHERE key. Both
                // come from the same event object.
                return "UPDATE OR ABORT `activity_events` SET `eventId` = ?,`parentEventId` = ?,`accessPointId` = ?,`addressId` = ?,`encryptedCustomerId` = ?,`accessPointType` = ?,`lastUpdatedDate` = ?,`createdDate` = ?,`diffTimestamp` = ?,`eventTags` = ?,`attributesMap` = ?,`secureAttributesMap` = ?,`packageItemDetails` = ? WHERE `eventId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ActivityEvent value) {
                // Binding mirrors the insert adapter for positions 1 to 13. Any column added there
                // must be added here as well.
                if (value.getEventId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getEventId());
                }
                if (value.getParentEventId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getParentEventId());
                }
                if (value.getAccessPointId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getAccessPointId());
                }
                if (value.getAddressId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getAddressId());
                }
                if (value.getEncryptedCustomerId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getEncryptedCustomerId());
                }
                if (value.getAccessPointType() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getAccessPointType());
                }
                final Long _tmp = RoomTypeConverter.fromDate(value.getLastUpdatedDate());
                if (_tmp == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, _tmp);
                }
                final Long _tmp_1 = RoomTypeConverter.fromDate(value.getCreatedDate());
                if (_tmp_1 == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, _tmp_1);
                }
                final Long _tmp_2 = RoomTypeConverter.fromDate(value.getDiffTimestamp());
                if (_tmp_2 == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, _tmp_2);
                }
                final String _tmp_3 = RoomTypeConverter.fromEventTypes(value.getEventTags());
                if (_tmp_3 == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, _tmp_3);
                }
                final String _tmp_4 = RoomTypeConverter.fromStringMap(value.getAttributesMap());
                if (_tmp_4 == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, _tmp_4);
                }
                final String _tmp_5 = RoomTypeConverter.fromStringMap(value.getSecureAttributesMap());
                if (_tmp_5 == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, _tmp_5);
                }
                final String _tmp_6 = RoomTypeConverter.fromPackageItemDetails(value.getPackageItemDetails());
                if (_tmp_6 == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, _tmp_6);
                }
                // The key is the event's own eventId, the same value bound to parameter 1. An
                // update therefore finds its row by the id it writes, so it cannot rename an
                // event: an object with id "e1" only ever rewrites row "e1", and if no such row
                // exists nothing changes.
                if (value.getEventId() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getEventId());
                }
            }
        };
        this.__preparedStmtOfDeleteByAccessPoint = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Deletes top-level and child rows alike, since parentEventId is not part of the
                // filter.
                final String _query = "DELETE FROM activity_events WHERE accessPointId = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM activity_events";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteByEventId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Its filter matches the deletion adapter's, but it takes a plain id string and
                // binds it in deleteEvent.
                final String _query = "DELETE FROM activity_events where eventId = ?";
                return _query;
            }
        };
    }

    /**
     * Wraps the single event in a one-element varargs array, so it gets the same transaction and
     * REPLACE handling as a batch.
     */
    @Override
    public void insert(ActivityEvent event) {
        insertAll(event);
    }

    /**
     * Wraps the single event in a one-element array, so an update of one event follows the same
     * path as a batch.
     */
    @Override
    public void update(ActivityEvent event) {
        updateAll(event);
    }

    @Override
    public void updateAll(ActivityEvent... events) {
        // Throws if called from inside a suspending transaction, before any statement runs.
        __db.assertNotSuspendingTransaction();
        // One transaction for the whole array. If any event's update throws, endTransaction runs
        // without the success mark and every earlier update in the call is rolled back.
        __db.beginTransaction();
        try {
            // Runs the update statement once per event in array order. An empty array runs nothing
            // and commits an empty transaction.
            __updateAdapterOfActivityEvent.handleMultiple(events);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertAll(ActivityEvent... events) {
        // Throws if called from inside a suspending transaction, before any row is written.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Each event is bound and executed in turn. Because of REPLACE, a later event in the
            // same array with the same key overwrites an earlier one, for example two copies of
            // "e1" leave only the second.
            __insertionAdapterOfActivityEvent.insert(events);
            // Marking the transaction successful only after every insert has run means that any
            // exception leaves the table as it was before the call.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(ActivityEvent... events) {
        // Throws if called from inside a suspending transaction, before any row is deleted.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // One DELETE runs per event, keyed by eventId. Events with no stored row simply match
            // nothing and raise no error.
            __deletionAdapterOfActivityEvent.handleMultiple(events);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Removes every row whose accessPointId equals the argument, parents and children alike. A
     * null argument binds NULL, which matches no row.
     */
    @Override
    public void deleteByFamily(String accessPointId) {
        __db.assertNotSuspendingTransaction();
        // Acquires the shared statement. It must be released in the finally block below, or later
        // calls could not reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByAccessPoint.acquire();
        int _argIndex = 1;
        if (accessPointId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, accessPointId);
        }
        // Arguments are bound before the transaction opens, so only execution sits inside the
        // transaction.
        __db.beginTransaction();
        try {
            // executeUpdateDelete returns the number of deleted rows, but this method discards it.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // The statement is released only after the transaction ends, whether the delete
            // succeeded or threw.
            __preparedStmtOfDeleteByAccessPoint.release(_stmt);
        }
    }

    /**
     * Deletes every row in the table in one transaction. Nothing needs binding, so the statement
     * is executed as soon as it is acquired.
     */
    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Releases the shared statement after the transaction closes, even if the delete
            // threw.
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    /**
     * Deletes by id string. A null id binds NULL and so deletes nothing, because the `=`
     * comparison never matches NULL.
     */
    @Override
    public void deleteEvent(String eventId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByEventId.acquire();
        int _argIndex = 1;
        if (eventId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, eventId);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteByEventId.release(_stmt);
        }
    }

    /**
     * Reads the root row and its child rows in one transaction so that both queries see the same
     * table state. The transaction is marked successful only after the family has been built.
     */
    @Override
    public ActivityEventFamily getFamily(String eventId) {
        final String _sql = "SELECT * FROM activity_events WHERE eventId = ?";
        // Acquires a pooled query with one bind slot. It is handed back in the inner finally block
        // through release.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (eventId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, eventId);
        }
        __db.assertNotSuspendingTransaction();
        final ActivityEventFamily _result;
        __db.beginTransaction();
        try {
            final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
            try {
                // Column indices are looked up by name once. A missing column throws here, before
                // any row is read.
                final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
                final int _cursorIndexOfParentEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentEventId");
                final int _cursorIndexOfAccessPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "accessPointId");
                final int _cursorIndexOfAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "addressId");
                final int _cursorIndexOfEncryptedCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "encryptedCustomerId");
                final int _cursorIndexOfAccessPointType = CursorUtil.getColumnIndexOrThrow(_cursor, "accessPointType");
                final int _cursorIndexOfLastUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedDate");
                final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
                final int _cursorIndexOfDiffTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "diffTimestamp");
                final int _cursorIndexOfEventTags = CursorUtil.getColumnIndexOrThrow(_cursor, "eventTags");
                final int _cursorIndexOfAttributesMap = CursorUtil.getColumnIndexOrThrow(_cursor, "attributesMap");
                final int _cursorIndexOfSecureAttributesMap = CursorUtil.getColumnIndexOrThrow(_cursor, "secureAttributesMap");
                final int _cursorIndexOfPackageItemDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "packageItemDetails");
                // Maps each root eventId to the list that will collect its children. Keys are
                // added before the child query so that the helper knows which parents to fetch.
                final ArrayMap<String, ArrayList<ActivityEvent>> _collectionRelatedEvents = new ArrayMap<String, ArrayList<ActivityEvent>>();
                // First pass over the cursor: rows whose eventId is NULL add no key. A repeated id
                // keeps the single list created for it first.
                while (_cursor.moveToNext()) {
                    if (!_cursor.isNull(_cursorIndexOfEventId)) {
                        final String _tmpKey = _cursor.getString(_cursorIndexOfEventId);
                        if (_collectionRelatedEvents.get(_tmpKey) == null) {
                            _collectionRelatedEvents.put(_tmpKey, new ArrayList<ActivityEvent>());
                        }
                    }
                }
                // Moves back to before the first row so the cursor can be read again after the
                // child fetch.
                _cursor.moveToPosition(-1);
                // Fills each list in the map in place with rows whose parentEventId equals that
                // key; the helper returns nothing.
                __fetchRelationshipactivityEventAscomAmazonCosmosFeedsModelActivityEventAsratAmazonCosmosFeedsModelActivityEvent(_collectionRelatedEvents);
                // Only the first matching row becomes the root event. When the query returns no
                // rows the method returns null instead of an empty family.
                if (_cursor.moveToFirst()) {
                    final ActivityEvent _tmpRootEvent;
                    // A row whose thirteen columns are all NULL yields a null rootEvent, but a
                    // family object is still returned for it.
                    if (((_cursor.isNull(_cursorIndexOfEventId)) && (_cursor.isNull(_cursorIndexOfParentEventId)) && (_cursor.isNull(_cursorIndexOfAccessPointId)) && (_cursor.isNull(_cursorIndexOfAddressId)) && (_cursor.isNull(_cursorIndexOfEncryptedCustomerId)) && (_cursor.isNull(_cursorIndexOfAccessPointType)) && (_cursor.isNull(_cursorIndexOfLastUpdatedDate)) && (_cursor.isNull(_cursorIndexOfCreatedDate)) && (_cursor.isNull(_cursorIndexOfDiffTimestamp)) && (_cursor.isNull(_cursorIndexOfEventTags)) && (_cursor.isNull(_cursorIndexOfAttributesMap)) && (_cursor.isNull(_cursorIndexOfSecureAttributesMap)) && (_cursor.isNull(_cursorIndexOfPackageItemDetails)))) {
                        _tmpRootEvent = null;
                    } else {
                        _tmpRootEvent = new ActivityEvent();
                        final String _tmpEventId;
                        if (_cursor.isNull(_cursorIndexOfEventId)) {
                            _tmpEventId = null;
                        } else {
                            _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
                        }
                        _tmpRootEvent.setEventId(_tmpEventId);
                        final String _tmpParentEventId;
                        if (_cursor.isNull(_cursorIndexOfParentEventId)) {
                            _tmpParentEventId = null;
                        } else {
                            _tmpParentEventId = _cursor.getString(_cursorIndexOfParentEventId);
                        }
                        _tmpRootEvent.setParentEventId(_tmpParentEventId);
                        final String _tmpAccessPointId;
                        if (_cursor.isNull(_cursorIndexOfAccessPointId)) {
                            _tmpAccessPointId = null;
                        } else {
                            _tmpAccessPointId = _cursor.getString(_cursorIndexOfAccessPointId);
                        }
                        _tmpRootEvent.setAccessPointId(_tmpAccessPointId);
                        final String _tmpAddressId;
                        if (_cursor.isNull(_cursorIndexOfAddressId)) {
                            _tmpAddressId = null;
                        } else {
                            _tmpAddressId = _cursor.getString(_cursorIndexOfAddressId);
                        }
                        _tmpRootEvent.setAddressId(_tmpAddressId);
                        final String _tmpEncryptedCustomerId;
                        if (_cursor.isNull(_cursorIndexOfEncryptedCustomerId)) {
                            _tmpEncryptedCustomerId = null;
                        } else {
                            _tmpEncryptedCustomerId = _cursor.getString(_cursorIndexOfEncryptedCustomerId);
                        }
                        _tmpRootEvent.setEncryptedCustomerId(_tmpEncryptedCustomerId);
                        final String _tmpAccessPointType;
                        if (_cursor.isNull(_cursorIndexOfAccessPointType)) {
                            _tmpAccessPointType = null;
                        } else {
                            _tmpAccessPointType = _cursor.getString(_cursorIndexOfAccessPointType);
                        }
                        _tmpRootEvent.setAccessPointType(_tmpAccessPointType);
                        final Long _tmp;
                        if (_cursor.isNull(_cursorIndexOfLastUpdatedDate)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfLastUpdatedDate);
                        }
                        // Each date column is read as a nullable Long and turned back into a date
                        // by RoomTypeConverter.toDate. A NULL column passes null into the
                        // converter.
                        _tmpRootEvent.setLastUpdatedDate(RoomTypeConverter.toDate(_tmp));
                        final Long _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedDate);
                        }
                        _tmpRootEvent.setCreatedDate(RoomTypeConverter.toDate(_tmp_1));
                        final Long _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfDiffTimestamp)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getLong(_cursorIndexOfDiffTimestamp);
                        }
                        _tmpRootEvent.setDiffTimestamp(RoomTypeConverter.toDate(_tmp_2));
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfEventTags)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfEventTags);
                        }
                        // Tags, maps and package details are decoded from their stored strings.
                        // These are the reverse of the conversions used by the insert and update
                        // adapters.
                        _tmpRootEvent.setEventTags(RoomTypeConverter.toEventTypes(_tmp_3));
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfAttributesMap)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfAttributesMap);
                        }
                        _tmpRootEvent.setAttributesMap(RoomTypeConverter.toStringMap(_tmp_4));
                        final String _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfSecureAttributesMap)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getString(_cursorIndexOfSecureAttributesMap);
                        }
                        _tmpRootEvent.setSecureAttributesMap(RoomTypeConverter.toStringMap(_tmp_5));
                        final String _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfPackageItemDetails)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getString(_cursorIndexOfPackageItemDetails);
                        }
                        _tmpRootEvent.setPackageItemDetails(RoomTypeConverter.toPackageItemDetails(_tmp_6));
                    }
                    final ArrayList<ActivityEvent> _tmpRelatedEvents;
                    // Looks up the root's children by its eventId. A NULL eventId has no key in
                    // the map, so it finds nothing.
                    if (!_cursor.isNull(_cursorIndexOfEventId)) {
                        final String _tmpKey_1 = _cursor.getString(_cursorIndexOfEventId);
                        _tmpRelatedEvents = _collectionRelatedEvents.get(_tmpKey_1);
                    } else {
                        _tmpRelatedEvents = null;
                    }
                    final ArrayList<ActivityEvent> _tmpRelatedEventsCollection;
                    // When there is no list, an empty one is used, so relatedEvents is never null
                    // even when rootEvent is.
                    if (_tmpRelatedEvents == null) {
                        _tmpRelatedEventsCollection = new ArrayList<ActivityEvent>();
                    } else {
                        _tmpRelatedEventsCollection = _tmpRelatedEvents;
                    }
                    _result = new ActivityEventFamily();
                    _result.rootEvent = _tmpRootEvent;
                    _result.relatedEvents = _tmpRelatedEventsCollection;
                } else {
                    _result = null;
                }
                __db.setTransactionSuccessful();
            } finally {
                // Closes the cursor and releases the pooled query before the outer finally ends
                // the transaction.
                _cursor.close();
                _statement.release();
            }
        } finally {
            __db.endTransaction();
        }
        return _result;
    }

    /**
     * Runs a single query without opening a transaction. It returns the first row with the given
     * eventId, or null if there is none.
     */
    @Override
    public ActivityEvent getEvent(String eventId) {
        final String _sql = "SELECT * FROM activity_events where eventId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (eventId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, eventId);
        }
        __db.assertNotSuspendingTransaction();
        // The query runs at once; the cursor is closed and the pooled statement released in the
        // finally block.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
            final int _cursorIndexOfParentEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentEventId");
            final int _cursorIndexOfAccessPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "accessPointId");
            final int _cursorIndexOfAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "addressId");
            final int _cursorIndexOfEncryptedCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "encryptedCustomerId");
            final int _cursorIndexOfAccessPointType = CursorUtil.getColumnIndexOrThrow(_cursor, "accessPointType");
            final int _cursorIndexOfLastUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedDate");
            final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
            final int _cursorIndexOfDiffTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "diffTimestamp");
            final int _cursorIndexOfEventTags = CursorUtil.getColumnIndexOrThrow(_cursor, "eventTags");
            final int _cursorIndexOfAttributesMap = CursorUtil.getColumnIndexOrThrow(_cursor, "attributesMap");
            final int _cursorIndexOfSecureAttributesMap = CursorUtil.getColumnIndexOrThrow(_cursor, "secureAttributesMap");
            final int _cursorIndexOfPackageItemDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "packageItemDetails");
            final ActivityEvent _result;
            // Only the first row is read. Unlike getFamily, a row whose columns are all NULL still
            // yields a non-null event with every field null.
            if (_cursor.moveToFirst()) {
                _result = new ActivityEvent();
                final String _tmpEventId;
                if (_cursor.isNull(_cursorIndexOfEventId)) {
                    _tmpEventId = null;
                } else {
                    _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
                }
                _result.setEventId(_tmpEventId);
                final String _tmpParentEventId;
                if (_cursor.isNull(_cursorIndexOfParentEventId)) {
                    _tmpParentEventId = null;
                } else {
                    _tmpParentEventId = _cursor.getString(_cursorIndexOfParentEventId);
                }
                _result.setParentEventId(_tmpParentEventId);
                final String _tmpAccessPointId;
                if (_cursor.isNull(_cursorIndexOfAccessPointId)) {
                    _tmpAccessPointId = null;
                } else {
                    _tmpAccessPointId = _cursor.getString(_cursorIndexOfAccessPointId);
                }
                _result.setAccessPointId(_tmpAccessPointId);
                final String _tmpAddressId;
                if (_cursor.isNull(_cursorIndexOfAddressId)) {
                    _tmpAddressId = null;
                } else {
                    _tmpAddressId = _cursor.getString(_cursorIndexOfAddressId);
                }
                _result.setAddressId(_tmpAddressId);
                final String _tmpEncryptedCustomerId;
                if (_cursor.isNull(_cursorIndexOfEncryptedCustomerId)) {
                    _tmpEncryptedCustomerId = null;
                } else {
                    _tmpEncryptedCustomerId = _cursor.getString(_cursorIndexOfEncryptedCustomerId);
                }
                _result.setEncryptedCustomerId(_tmpEncryptedCustomerId);
                final String _tmpAccessPointType;
                if (_cursor.isNull(_cursorIndexOfAccessPointType)) {
                    _tmpAccessPointType = null;
                } else {
                    _tmpAccessPointType = _cursor.getString(_cursorIndexOfAccessPointType);
                }
                _result.setAccessPointType(_tmpAccessPointType);
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfLastUpdatedDate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfLastUpdatedDate);
                }
                // Dates and serialized fields go through the same RoomTypeConverter calls as in
                // getFamily, so both reads rebuild identical field values.
                _result.setLastUpdatedDate(RoomTypeConverter.toDate(_tmp));
                final Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedDate);
                }
                _result.setCreatedDate(RoomTypeConverter.toDate(_tmp_1));
                final Long _tmp_2;
                if (_cursor.isNull(_cursorIndexOfDiffTimestamp)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getLong(_cursorIndexOfDiffTimestamp);
                }
                _result.setDiffTimestamp(RoomTypeConverter.toDate(_tmp_2));
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfEventTags)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfEventTags);
                }
                _result.setEventTags(RoomTypeConverter.toEventTypes(_tmp_3));
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfAttributesMap)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfAttributesMap);
                }
                _result.setAttributesMap(RoomTypeConverter.toStringMap(_tmp_4));
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfSecureAttributesMap)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfSecureAttributesMap);
                }
                _result.setSecureAttributesMap(RoomTypeConverter.toStringMap(_tmp_5));
                final String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfPackageItemDetails)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getString(_cursorIndexOfPackageItemDetails);
                }
                _result.setPackageItemDetails(RoomTypeConverter.toPackageItemDetails(_tmp_6));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the ids of top-level events, meaning parentEventId IS NULL, for one access point,
     * newest lastUpdatedDate first.
     */
    @Override
    public List<String> getEventIdsForFamily(String accessPointId) {
        // SQLite treats NULL as smaller than any value, so under DESC, rows with no
        // lastUpdatedDate come after all dated rows.
        final String _sql = "SELECT eventId FROM activity_events WHERE accessPointId = ? AND parentEventId IS null ORDER BY lastUpdatedDate DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (accessPointId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, accessPointId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // The list is sized from the cursor's row count. It holds one entry per row, and a
            // NULL eventId becomes a null element instead of being dropped.
            final List<String> _result = new ArrayList<String>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _item;
                // Column 0 is the only selected column, eventId.
                if (_cursor.isNull(0)) {
                    _item = null;
                } else {
                    _item = _cursor.getString(0);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns up to limit top-level event ids for one access point whose serialized tags contain
     * the given text.
     */
    @Override
    public List<String> getEventIdsInRange(String accessPointId, String tag, int limit) {
        // instr does a substring test on the stored tag string, so a tag matches any stored text
        // that contains it: "DOOR" would also match "DOOR_OPEN". A NULL tag makes instr return
        // NULL, which matches no row. With no ORDER BY, which rows fall under the limit follows
        // SQLite's scan order.
        final String _sql = "SELECT eventId FROM activity_events WHERE accessPointId = ? AND instr(eventTags, ?) > 0 AND  parentEventId IS null LIMIT ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (accessPointId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, accessPointId);
        }
        _argIndex = 2;
        if (tag == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, tag);
        }
        _argIndex = 3;
        // The limit is bound as a long. SQLite returns no rows for LIMIT 0 and applies no bound
        // when the value is negative.
        _statement.bindLong(_argIndex, limit);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Sized from the cursor's row count, which is at most the bound limit.
            final List<String> _result = new ArrayList<String>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _item;
                if (_cursor.isNull(0)) {
                    _item = null;
                } else {
                    _item = _cursor.getString(0);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Finds the row with the greatest diffTimestamp for one access point, counting child rows too,
     * since parentEventId is not filtered.
     */
    @Override
    public ActivityEventDao.NewestBookmark getNewestBookmark(String accessPointId) {
        // Because NULL sorts lowest in SQLite, a row with a NULL diffTimestamp is picked only when
        // every row for that access point has NULL there.
        final String _sql = "SELECT diffTimestamp, eventId FROM activity_events WHERE accessPointId = ? ORDER BY diffTimestamp DESC LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (accessPointId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, accessPointId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final ActivityEventDao.NewestBookmark _result;
            if (_cursor.moveToFirst()) {
                _result = new ActivityEventDao.NewestBookmark();
                final Long _tmp;
                // Column 0 is diffTimestamp and column 1 is eventId, in SELECT order, which is why
                // fixed indices are used instead of name lookups.
                if (_cursor.isNull(0)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(0);
                }
                _result.timestamp = RoomTypeConverter.toDate(_tmp);
                final String _tmpEventId;
                if (_cursor.isNull(1)) {
                    _tmpEventId = null;
                } else {
                    _tmpEventId = _cursor.getString(1);
                }
                _result.eventId = _tmpEventId;
            } else {
                // No row for the access point gives null, not a bookmark with empty fields.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Fills the lists in _map with events whose parentEventId equals the list's key. It opens no
     * transaction of its own; when getFamily calls it, the query runs inside getFamily's
     * transaction.
     */
    private void __fetchRelationshipactivityEventAscomAmazonCosmosFeedsModelActivityEventAsratAmazonCosmosFeedsModelActivityEvent(
            final ArrayMap<String, ArrayList<ActivityEvent>> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        // No parent keys means no query runs and every list stays as it was.
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // Too many keys would exceed the bind-parameter limit, so keys are sent in chunks of at
        // most MAX_BIND_PARAMETER_CNT. With a limit of N and 2N+3 keys, the method recurses three
        // times, with N, N and 3 keys.
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            final ArrayMap<String, ArrayList<ActivityEvent>> _tmpInnerMap = new ArrayMap<String, ArrayList<ActivityEvent>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                // The inner map holds the same list objects as _map, so children found for a chunk
                // are added straight into the caller's lists.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    __fetchRelationshipactivityEventAscomAmazonCosmosFeedsModelActivityEventAsratAmazonCosmosFeedsModelActivityEvent(_tmpInnerMap);
                    // Clearing removes only the inner map's entries. The lists stay referenced
                    // from _map and keep the children already added.
                    _tmpInnerMap.clear();
                    _tmpIndex = 0;
                }
            }
            // Sends the last partial chunk; when the key count is an exact multiple of the limit,
            // _tmpIndex is 0 and nothing is left.
            if (_tmpIndex > 0) {
                __fetchRelationshipactivityEventAscomAmazonCosmosFeedsModelActivityEventAsratAmazonCosmosFeedsModelActivityEvent(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `eventId`,`parentEventId`,`accessPointId`,`addressId`,`encryptedCustomerId`,`accessPointType`,`lastUpdatedDate`,`createdDate`,`diffTimestamp`,`eventTags`,`attributesMap`,`secureAttributesMap`,`packageItemDetails` FROM `activity_events` WHERE `parentEventId` IN (");
        final int _inputSize = __mapKeySet.size();
        // Appends one placeholder per key, so the IN list size always equals the number of values
        // bound below.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Keys are bound in key-set order starting at index 1. A null key would bind NULL, which
        // IN never matches.
        for (String _item : __mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            // _itemKeyIndex means 'index of the key used to fetch related entities from parent entity'
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentEventId");
            // If the cursor has no parentEventId column, rows cannot be matched to parents, so
            // every list is left unchanged.
            if (_itemKeyIndex == -1) {
                return;
            }
            // Fixed indices follow the column order of the SELECT built above. Adding a column
            // means updating both the SELECT and these indices.
            final int _cursorIndexOfEventId = 0;
            final int _cursorIndexOfParentEventId = 1;
            final int _cursorIndexOfAccessPointId = 2;
            final int _cursorIndexOfAddressId = 3;
            final int _cursorIndexOfEncryptedCustomerId = 4;
            final int _cursorIndexOfAccessPointType = 5;
            final int _cursorIndexOfLastUpdatedDate = 6;
            final int _cursorIndexOfCreatedDate = 7;
            final int _cursorIndexOfDiffTimestamp = 8;
            final int _cursorIndexOfEventTags = 9;
            final int _cursorIndexOfAttributesMap = 10;
            final int _cursorIndexOfSecureAttributesMap = 11;
            final int _cursorIndexOfPackageItemDetails = 12;
            while (_cursor.moveToNext()) {
                // Rows with a NULL parentEventId, or a parent that is not a key of this map, are
                // skipped.
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final String _tmpKey = _cursor.getString(_itemKeyIndex);
                    ArrayList<ActivityEvent> _tmpRelation = _map.get(_tmpKey);
                    if (_tmpRelation != null) {
                        final ActivityEvent _item_1;
                        // Each child is built field by field with the same conversions used for
                        // root events.
                        _item_1 = new ActivityEvent();
                        final String _tmpEventId;
                        if (_cursor.isNull(_cursorIndexOfEventId)) {
                            _tmpEventId = null;
                        } else {
                            _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
                        }
                        _item_1.setEventId(_tmpEventId);
                        final String _tmpParentEventId;
                        if (_cursor.isNull(_cursorIndexOfParentEventId)) {
                            _tmpParentEventId = null;
                        } else {
                            _tmpParentEventId = _cursor.getString(_cursorIndexOfParentEventId);
                        }
                        _item_1.setParentEventId(_tmpParentEventId);
                        final String _tmpAccessPointId;
                        if (_cursor.isNull(_cursorIndexOfAccessPointId)) {
                            _tmpAccessPointId = null;
                        } else {
                            _tmpAccessPointId = _cursor.getString(_cursorIndexOfAccessPointId);
                        }
                        _item_1.setAccessPointId(_tmpAccessPointId);
                        final String _tmpAddressId;
                        if (_cursor.isNull(_cursorIndexOfAddressId)) {
                            _tmpAddressId = null;
                        } else {
                            _tmpAddressId = _cursor.getString(_cursorIndexOfAddressId);
                        }
                        _item_1.setAddressId(_tmpAddressId);
                        final String _tmpEncryptedCustomerId;
                        if (_cursor.isNull(_cursorIndexOfEncryptedCustomerId)) {
                            _tmpEncryptedCustomerId = null;
                        } else {
                            _tmpEncryptedCustomerId = _cursor.getString(_cursorIndexOfEncryptedCustomerId);
                        }
                        _item_1.setEncryptedCustomerId(_tmpEncryptedCustomerId);
                        final String _tmpAccessPointType;
                        if (_cursor.isNull(_cursorIndexOfAccessPointType)) {
                            _tmpAccessPointType = null;
                        } else {
                            _tmpAccessPointType = _cursor.getString(_cursorIndexOfAccessPointType);
                        }
                        _item_1.setAccessPointType(_tmpAccessPointType);
                        final Long _tmp;
                        if (_cursor.isNull(_cursorIndexOfLastUpdatedDate)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfLastUpdatedDate);
                        }
                        _item_1.setLastUpdatedDate(RoomTypeConverter.toDate(_tmp));
                        final Long _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedDate);
                        }
                        _item_1.setCreatedDate(RoomTypeConverter.toDate(_tmp_1));
                        final Long _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfDiffTimestamp)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getLong(_cursorIndexOfDiffTimestamp);
                        }
                        _item_1.setDiffTimestamp(RoomTypeConverter.toDate(_tmp_2));
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfEventTags)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfEventTags);
                        }
                        _item_1.setEventTags(RoomTypeConverter.toEventTypes(_tmp_3));
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfAttributesMap)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfAttributesMap);
                        }
                        _item_1.setAttributesMap(RoomTypeConverter.toStringMap(_tmp_4));
                        final String _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfSecureAttributesMap)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getString(_cursorIndexOfSecureAttributesMap);
                        }
                        _item_1.setSecureAttributesMap(RoomTypeConverter.toStringMap(_tmp_5));
                        final String _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfPackageItemDetails)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getString(_cursorIndexOfPackageItemDetails);
                        }
                        _item_1.setPackageItemDetails(RoomTypeConverter.toPackageItemDetails(_tmp_6));
                        // Children are appended in cursor order; the query has no ORDER BY.
                        _tmpRelation.add(_item_1);
                    }
                }
            }
        } finally {
            // Only the cursor is closed here; the pooled query _stmt is not released in this
            // method.
            _cursor.close();
        }
    }

    /**
     * Returns an empty list, so no type-converter classes are reported as required by this class.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
