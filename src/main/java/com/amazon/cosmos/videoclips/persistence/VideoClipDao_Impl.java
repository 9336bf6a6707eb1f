/*
 * Stores and reads VideoClip rows in the video_clip SQLite table through Room. The constructor
 * builds one insert adapter, one update adapter and two shared delete statements for the given
 * database. Each write method then runs its statement in its own transaction and commits only if
 * the statement returns without throwing. Entity fields map to eleven columns in a fixed order, so
 * the insert, update and query paths must agree on that order and on the conversions for dates,
 * the watched flag and media metadata. The lookup binds its two ids, reads at most the first
 * matching row, and frees the cursor and query object in a finally block.
 */
package com.amazon.cosmos.videoclips.persistence;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.amazon.cosmos.storage.RoomTypeConverter;
import com.amazon.cosmos.videoclips.model.VideoClip;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VideoClipDao_Impl implements VideoClipDao {
  // Database that owns every statement and transaction here. Each method calls
  // assertNotSuspendingTransaction before touching it and then works on the calling thread.
  private final RoomDatabase __db;

  // Writes a whole clip with INSERT OR REPLACE. A clip that conflicts with an existing row's
  // unique key replaces that row instead of failing.
  private final EntityInsertionAdapter<VideoClip> __insertionAdapterOfVideoClip;

  private final EntityDeletionOrUpdateAdapter<VideoClip> __deletionAdapterOfVideoClip;

  // Rewrites all eleven columns of the row whose eventId matches. OR ABORT makes a constraint
  // violation end the statement with an error.
  private final EntityDeletionOrUpdateAdapter<VideoClip> __updateAdapterOfVideoClip;

  // Shared statements are reused across calls, so every acquire must be paired with a release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByRemoteId;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public VideoClipDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVideoClip = new EntityInsertionAdapter<VideoClip>(__db) {
      @Override
      public String createQuery() {
        // The placeholder order fixes the slot numbers used in bind below: slot 1 is remoteId and
        // slot 11 is mediaUriMetaData.
        return "INSERT OR REPLACE INTO `video_clip` (`remoteId`,`eventId`,`createdDate`,`clipStartTs`,`clipEndTs`,`accessPointId`,`lengthInMs`,`detectionType`,`isWatched`,`metricStartTime`,`mediaUriMetaData`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoClip value) {
        // Nullable strings are bound as SQL NULL rather than passed to bindString.
        if (value.getRemoteId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getRemoteId());
        }
        if (value.getEventId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEventId());
        }
        final Long _tmp;
        // The date goes through the converter, and a null result stores NULL in slot 3.
        _tmp = com.amazon.cosmos.storage.RoomTypeConverter.fromDate(value.getCreatedDate());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        stmt.bindLong(4, value.getClipStartTs());
        stmt.bindLong(5, value.getClipEndTs());
        if (value.getAccessPointId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAccessPointId());
        }
        // Slot 7 is the lengthInMs column but is filled from getDurationMs(). The query path
        // passes the stored value back through setLengthInMs.
        stmt.bindLong(7, value.getDurationMs());
        stmt.bindLong(8, value.getDetectionType());
        final int _tmp_1;
        // The boolean is stored as an integer: true becomes 1 and false becomes 0.
        _tmp_1 = value.isWatched() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        stmt.bindLong(10, value.getMetricStartTime());
        final String _tmp_2;
        // Media metadata is turned into a string by the converter, and a null result stores NULL
        // in slot 11.
        _tmp_2 = com.amazon.cosmos.storage.RoomTypeConverter.fromMediaUriMetaData(value.getMediaUriMetaData());
        if (_tmp_2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_2);
        }
      }
    };
    this.__deletionAdapterOfVideoClip = new EntityDeletionOrUpdateAdapter<VideoClip>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `video_clip` WHERE `eventId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoClip value) {
        if (value.getEventId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEventId());
        }
      }
    };
    this.__updateAdapterOfVideoClip = new EntityDeletionOrUpdateAdapter<VideoClip>(__db) {
      @Override
      public String createQuery() {
        // The eleven SET slots use the same order as the insert, and slot 12 is the WHERE key.
        return "UPDATE OR ABORT `video_clip` SET `remoteId` = ?,`eventId` = ?,`createdDate` = ?,`clipStartTs` = ?,`clipEndTs` = ?,`accessPointId` = ?,`lengthInMs` = ?,`detectionType` = ?,`isWatched` = ?,`metricStartTime` = ?,`mediaUriMetaData` = ? WHERE `eventId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoClip value) {
        if (value.getRemoteId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getRemoteId());
        }
        if (value.getEventId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEventId());
        }
        final Long _tmp;
        _tmp = com.amazon.cosmos.storage.RoomTypeConverter.fromDate(value.getCreatedDate());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        stmt.bindLong(4, value.getClipStartTs());
        stmt.bindLong(5, value.getClipEndTs());
        if (value.getAccessPointId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAccessPointId());
        }
        stmt.bindLong(7, value.getDurationMs());
        stmt.bindLong(8, value.getDetectionType());
        final int _tmp_1;
        _tmp_1 = value.isWatched() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        stmt.bindLong(10, value.getMetricStartTime());
        final String _tmp_2;
        _tmp_2 = com.amazon.cosmos.storage.RoomTypeConverter.fromMediaUriMetaData(value.getMediaUriMetaData());
        if (_tmp_2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_2);
        }
        // Slot 12 takes the same getEventId() as slot 2, so the row is found by the clip's current
        // eventId. If that id is null, WHERE eventId = NULL matches no row and nothing is updated.
        if (value.getEventId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getEventId());
        }
      }
    };
    this.__preparedStmtOfDeleteByRemoteId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM video_clip where remoteId=?";
        return _query;
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This statement has no WHERE clause, so it removes every clip row.
        final String _query = "DELETE FROM video_clip";
        return _query;
      }
    };
  }

  @Override
  public void insert(final VideoClip video) {
    // The insert runs in its own transaction. If the adapter throws, setTransactionSuccessful is
    // skipped and endTransaction in the finally block rolls the insert back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVideoClip.insert(video);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final VideoClip... videos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All clips go in one transaction. If the third of five fails, the first two are rolled back
      // as well.
      __insertionAdapterOfVideoClip.insert(videos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final VideoClip video) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the UPDATE once. A clip whose eventId matches no row changes nothing and does
      // not throw.
      __updateAdapterOfVideoClip.handle(video);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final VideoClip... videos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All updates share one transaction, so one failure undoes every update in the batch.
      __updateAdapterOfVideoClip.handleMultiple(videos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByRemoteId(final String remoteId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired and bound before the transaction starts. The release in the
    // finally block returns it even when execution throws, so the next call can acquire it again.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByRemoteId.acquire();
    // A null id is bound as NULL. The comparison remoteId = NULL is never true in SQL, so no row
    // is deleted.
    if (remoteId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, remoteId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByRemoteId.release(_stmt);
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // The statement takes no arguments, so it is executed right after it is acquired. The finally
    // block releases it just as in deleteByRemoteId.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public VideoClip findByEventAndRemoteId(final String eventId, final String remoteId) {
    final String _sql = "SELECT * FROM video_clip where eventId=? AND remoteId=?";
    // The pooled query object is sized for two arguments, matching the two placeholders in the
    // SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null eventId or remoteId is bound as NULL. Because = never matches NULL, the lookup then
    // returns null.
    if (eventId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, eventId);
    }
    _argIndex = 2;
    if (remoteId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, remoteId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name, so the order of columns in the table does not
      // matter. A missing column throws before any row is read.
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfClipStartTs = CursorUtil.getColumnIndexOrThrow(_cursor, "clipStartTs");
      final int _cursorIndexOfClipEndTs = CursorUtil.getColumnIndexOrThrow(_cursor, "clipEndTs");
      final int _cursorIndexOfAccessPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "accessPointId");
      final int _cursorIndexOfLengthInMs = CursorUtil.getColumnIndexOrThrow(_cursor, "lengthInMs");
      final int _cursorIndexOfDetectionType = CursorUtil.getColumnIndexOrThrow(_cursor, "detectionType");
      final int _cursorIndexOfIsWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "isWatched");
      final int _cursorIndexOfMetricStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "metricStartTime");
      final int _cursorIndexOfMediaUriMetaData = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaUriMetaData");
      final VideoClip _result;
      // Only the first row is read. If several rows share both ids the rest are ignored, and with
      // no row the method returns null.
      if(_cursor.moveToFirst()) {
        _result = new VideoClip();
        final String _tmpRemoteId;
        if (_cursor.isNull(_cursorIndexOfRemoteId)) {
          _tmpRemoteId = null;
        } else {
          _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
        }
        _result.setRemoteId(_tmpRemoteId);
        final String _tmpEventId;
        if (_cursor.isNull(_cursorIndexOfEventId)) {
          _tmpEventId = null;
        } else {
          _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
        }
        _result.setEventId(_tmpEventId);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        // A NULL createdDate is passed to the converter as null, matching the write path.
        _result.setCreatedDate(com.amazon.cosmos.storage.RoomTypeConverter.toDate(_tmp));
        final long _tmpClipStartTs;
        _tmpClipStartTs = _cursor.getLong(_cursorIndexOfClipStartTs);
        _result.setClipStartTs(_tmpClipStartTs);
        final long _tmpClipEndTs;
        _tmpClipEndTs = _cursor.getLong(_cursorIndexOfClipEndTs);
        _result.setClipEndTs(_tmpClipEndTs);
        final String _tmpAccessPointId;
        if (_cursor.isNull(_cursorIndexOfAccessPointId)) {
          _tmpAccessPointId = null;
        } else {
          _tmpAccessPointId = _cursor.getString(_cursorIndexOfAccessPointId);
        }
        _result.setAccessPointId(_tmpAccessPointId);
        final long _tmpLengthInMs;
        _tmpLengthInMs = _cursor.getLong(_cursorIndexOfLengthInMs);
        _result.setLengthInMs(_tmpLengthInMs);
        final int _tmpDetectionType;
        _tmpDetectionType = _cursor.getInt(_cursorIndexOfDetectionType);
        _result.setDetectionType(_tmpDetectionType);
        final boolean _tmpIsWatched;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsWatched);
        // Any non-zero integer reads as watched: a stored 1 gives true and 0 gives false.
        _tmpIsWatched = _tmp_1 != 0;
        _result.setWatched(_tmpIsWatched);
        final long _tmpMetricStartTime;
        _tmpMetricStartTime = _cursor.getLong(_cursorIndexOfMetricStartTime);
        _result.setMetricStartTime(_tmpMetricStartTime);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfMediaUriMetaData)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfMediaUriMetaData);
        }
        _result.setMediaUriMetaData(com.amazon.cosmos.storage.RoomTypeConverter.toMediaUriMetaData(_tmp_2));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query object released even if reading a column throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Reports no converter instances to supply, because RoomTypeConverter is only called through
  // static methods here.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
