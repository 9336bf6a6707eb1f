/*
 * Stores Box objects in the `box` SQLite table through Room and reads them back. It supports
 * insert-or-replace, update and delete matched on storageId, deleting every row, and a Flowable
 * that re-emits the whole table whenever Room reports it changed. Write and read paths share one
 * column order: the bind methods fill placeholders in the order the SQL names columns. The cursor
 * loop reads the same columns back by name. The address list, the two string maps, settings and
 * capabilities are stored as text through RoomTypeConverter and parsed back on read. Every write
 * runs on the shared database inside its own transaction.
 */
package com.amazon.cosmos.data.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.amazon.cosmos.devices.model.Box;
import com.amazon.cosmos.storage.RoomTypeConverter;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class BoxDao_Impl implements BoxDao {
  /**
   * Shared by all adapters and methods; every write begins and ends its transaction on this
   * instance, and observeAll queries it.
   */
  private final RoomDatabase database;

  /**
   * INSERT OR REPLACE, so a row that breaks a uniqueness constraint is deleted and replaced by the
   * new one instead of failing the insert.
   */
  private final EntityInsertionAdapter<Box> insertionAdapter;

  /**
   * Matches rows on storageId alone; every other field of the passed Box is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<Box> deleteAdapter;

  /**
   * UPDATE OR ABORT: a constraint violation aborts the statement and throws, and a Box whose
   * storageId matches no row changes nothing and is not inserted.
   */
  private final EntityDeletionOrUpdateAdapter<Box> updateAdapter;

  /**
   * One compiled DELETE reused across clear() calls; it must be acquired before use and released
   * afterwards.
   */
  private final SharedSQLiteStatement deleteAllStatement;

  public BoxDao_Impl(final RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<Box>(database) {
      @Override
      public String createQuery() {
        // The 18 placeholders take indexes 1 to 18 in this column order, which bind below must
        // follow exactly; adding or reordering a column means changing both together.
        return "INSERT OR REPLACE INTO `box` (`storageId`,`accessPointId`,`addressIdList`,`creationTimestamp`,`deviceId`,`deviceName`,`deviceType`,`preSignedThumbnailUrl`,`vendorDeviceId`,`vendorName`,`color`,`make`,`model`,`year`,`vendorDeviceData`,`settings`,`deviceCapabilities`,`extras`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Box value) {
        // Each nullable field goes through bindNull so the column stores SQL NULL; the non-null
        // branch uses the typed binder.
        if (value.getStorageId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getStorageId());
        }
        if (value.getAccessPointId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAccessPointId());
        }
        // The list becomes one text value via the converter; if the converter returns null the
        // column is stored as NULL.
        final String _tmp = RoomTypeConverter.fromStringList(value.getAddressIdList());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        // creationTimestamp is a boxed Long, and bindLong takes a primitive, so checking for null
        // first avoids an unboxing NullPointerException.
        if (value.getCreationTimestamp() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getCreationTimestamp());
        }
        if (value.getDeviceId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDeviceId());
        }
        if (value.getDeviceName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDeviceName());
        }
        if (value.getDeviceType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDeviceType());
        }
        if (value.getPreSignedThumbnailUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPreSignedThumbnailUrl());
        }
        if (value.getVendorDeviceId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getVendorDeviceId());
        }
        if (value.getVendorName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getVendorName());
        }
        if (value.getColor() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getColor());
        }
        if (value.getMake() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getMake());
        }
        if (value.getModel() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getModel());
        }
        if (value.getYear() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getYear());
        }
        // vendorDeviceData and extras (index 18) both go through the same map converter; settings
        // and capabilities each use their own converter.
        final String _tmp_1 = RoomTypeConverter.fromStringMap(value.getVendorDeviceData());
        if (_tmp_1 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_1);
        }
        final String _tmp_2 = RoomTypeConverter.fromDeviceSettings(value.getSettings());
        if (_tmp_2 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_2);
        }
        final String _tmp_3 = RoomTypeConverter.fromDeviceCapabilities(value.getDeviceCapabilities());
        if (_tmp_3 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_3);
        }
        final String _tmp_4 = RoomTypeConverter.fromStringMap(value.getExtras());
        if (_tmp_4 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_4);
        }
      }
    };
    this.deleteAdapter = new EntityDeletionOrUpdateAdapter<Box>(database) {
      @Override
      public String createQuery() {
        // A Box with a null storageId binds NULL here, and `storageId = NULL` is never true in
        // SQL, so such a delete removes no row.
        return "DELETE FROM `box` WHERE `storageId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Box value) {
        // Only index 1 exists in this statement, so only the key is bound.
        if (value.getStorageId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getStorageId());
        }
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<Box>(database) {
      @Override
      public String createQuery() {
        // 19 placeholders: indexes 1 to 18 are the SET values in the same order as the insert, and
        // 19 is the key. Because storageId is also in the SET list and bound from the same getter,
        // the key is rewritten to its own value.
        return "UPDATE OR ABORT `box` SET `storageId` = ?,`accessPointId` = ?,`addressIdList` = ?,`creationTimestamp` = ?,`deviceId` = ?,`deviceName` = ?,`deviceType` = ?,`preSignedThumbnailUrl` = ?,`vendorDeviceId` = ?,`vendorName` = ?,`color` = ?,`make` = ?,`model` = ?,`year` = ?,`vendorDeviceData` = ?,`settings` = ?,`deviceCapabilities` = ?,`extras` = ? WHERE `storageId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Box value) {
        // Indexes 1 to 18 repeat the insert binding exactly, so both statements keep the same
        // column layout.
        if (value.getStorageId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getStorageId());
        }
        if (value.getAccessPointId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAccessPointId());
        }
        final String _tmp = RoomTypeConverter.fromStringList(value.getAddressIdList());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getCreationTimestamp() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getCreationTimestamp());
        }
        if (value.getDeviceId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDeviceId());
        }
        if (value.getDeviceName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDeviceName());
        }
        if (value.getDeviceType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDeviceType());
        }
        if (value.getPreSignedThumbnailUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPreSignedThumbnailUrl());
        }
        if (value.getVendorDeviceId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getVendorDeviceId());
        }
        if (value.getVendorName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getVendorName());
        }
        if (value.getColor() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getColor());
        }
        if (value.getMake() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getMake());
        }
        if (value.getModel() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getModel());
        }
        if (value.getYear() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getYear());
        }
        final String _tmp_1 = RoomTypeConverter.fromStringMap(value.getVendorDeviceData());
        if (_tmp_1 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_1);
        }
        final String _tmp_2 = RoomTypeConverter.fromDeviceSettings(value.getSettings());
        if (_tmp_2 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_2);
        }
        final String _tmp_3 = RoomTypeConverter.fromDeviceCapabilities(value.getDeviceCapabilities());
        if (_tmp_3 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_3);
        }
        final String _tmp_4 = RoomTypeConverter.fromStringMap(value.getExtras());
        if (_tmp_4 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_4);
        }
        // Key for the WHERE clause
        if (value.getStorageId() == null) {
          // With a null storageId the WHERE matches nothing, so the update is a no-op, as with
          // delete.
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getStorageId());
        }
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in `box` is removed.
        final String _query = "DELETE FROM box";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Box box) {
    // Room's guard that this blocking call is not made from inside a suspending transaction; it
    // runs before the transaction opens.
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // setTransactionSuccessful is reached only if the insert did not throw; endTransaction in
      // finally then commits, or rolls back when the success mark is missing.
      this.insertionAdapter.insert(box);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void update(final Box box) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // handle returns the number of rows changed, which is dropped here, so an update that
      // matched no row passes silently.
      this.updateAdapter.handle(box);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void updateAll(final Box... boxes) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // All boxes share one transaction: if any row aborts, the exception skips the success mark
      // and the earlier updates are rolled back too.
      this.updateAdapter.handleMultiple(boxes);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void insertAll(final Box... boxes) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // All rows commit together or, if any insert throws, none do.
      this.insertionAdapter.insert(boxes);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void delete(final Box box) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // The affected-row count is dropped, so deleting a Box that is not stored does nothing and
      // raises nothing.
      this.deleteAdapter.handle(box);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void clear() {
    this.database.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally after
    // endTransaction, so it returns to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = this.deleteAllStatement.acquire();
    this.database.beginTransaction();
    try {
      // The deleted-row count is ignored; an already empty table simply deletes nothing.
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      this.deleteAllStatement.release(_stmt);
    }
  }

  @Override
  public Flowable<List<Box>> observeAll() {
    final String _sql = "SELECT * FROM box";
    // A pooled query object with zero bind arguments, because the SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room re-runs the callable each time the invalidation tracker reports a change to `box`, such
    // as one made by insert or clear here, and emits the fresh list. The false flag runs each read
    // outside a transaction.
    return RxRoom.createFlowable(database, false, new String[]{"box"}, new Callable<List<Box>>() {
      @Override
      public List<Box> call() throws Exception {
        // false asks DBUtil not to copy the cursor into memory, and null means no cancellation
        // signal.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Column positions are looked up by name once per query rather than per row; a missing
          // column throws, so a schema that lacks any of these names fails the whole read.
          final int _cursorIndexOfStorageId = CursorUtil.getColumnIndexOrThrow(_cursor, "storageId");
          final int _cursorIndexOfAccessPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "accessPointId");
          final int _cursorIndexOfAddressIdList = CursorUtil.getColumnIndexOrThrow(_cursor, "addressIdList");
          final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creationTimestamp");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
          final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
          final int _cursorIndexOfPreSignedThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "preSignedThumbnailUrl");
          final int _cursorIndexOfVendorDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "vendorDeviceId");
          final int _cursorIndexOfVendorName = CursorUtil.getColumnIndexOrThrow(_cursor, "vendorName");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfMake = CursorUtil.getColumnIndexOrThrow(_cursor, "make");
          final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfVendorDeviceData = CursorUtil.getColumnIndexOrThrow(_cursor, "vendorDeviceData");
          final int _cursorIndexOfSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "settings");
          final int _cursorIndexOfDeviceCapabilities = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceCapabilities");
          final int _cursorIndexOfExtras = CursorUtil.getColumnIndexOrThrow(_cursor, "extras");
          // Sized to the row count up front; an empty table yields an empty list, not null.
          final List<Box> _result = new ArrayList<Box>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Box _item;
            _item = new Box();
            final String _tmpStorageId;
            // Every column is checked with isNull first, so SQL NULL becomes a null field on the
            // Box instead of a default value.
            if (_cursor.isNull(_cursorIndexOfStorageId)) {
              _tmpStorageId = null;
            } else {
              _tmpStorageId = _cursor.getString(_cursorIndexOfStorageId);
            }
            _item.setStorageId(_tmpStorageId);
            final String _tmpAccessPointId;
            if (_cursor.isNull(_cursorIndexOfAccessPointId)) {
              _tmpAccessPointId = null;
            } else {
              _tmpAccessPointId = _cursor.getString(_cursorIndexOfAccessPointId);
            }
            _item.setAccessPointId(_tmpAccessPointId);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAddressIdList)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAddressIdList);
            }
            final List<String> _tmpAddressIdList;
            // The converter receives null when the column was NULL; what it returns for null
            // decides the Box's list value.
            _tmpAddressIdList = RoomTypeConverter.toStringList(_tmp);
            _item.setAddressIdList(_tmpAddressIdList);
            final Long _tmpCreationTimestamp;
            // This check matters most here: getLong on a NULL column returns 0, so without it a
            // missing timestamp would come back as 0 instead of null.
            if (_cursor.isNull(_cursorIndexOfCreationTimestamp)) {
              _tmpCreationTimestamp = null;
            } else {
              _tmpCreationTimestamp = _cursor.getLong(_cursorIndexOfCreationTimestamp);
            }
            _item.setCreationTimestamp(_tmpCreationTimestamp);
            final String _tmpDeviceId;
            if (_cursor.isNull(_cursorIndexOfDeviceId)) {
              _tmpDeviceId = null;
            } else {
              _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
            }
            _item.setDeviceId(_tmpDeviceId);
            final String _tmpDeviceName;
            if (_cursor.isNull(_cursorIndexOfDeviceName)) {
              _tmpDeviceName = null;
            } else {
              _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
            }
            _item.setDeviceName(_tmpDeviceName);
            final String _tmpDeviceType;
            if (_cursor.isNull(_cursorIndexOfDeviceType)) {
              _tmpDeviceType = null;
            } else {
              _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
            }
            _item.setDeviceType(_tmpDeviceType);
            final String _tmpPreSignedThumbnailUrl;
            if (_cursor.isNull(_cursorIndexOfPreSignedThumbnailUrl)) {
              _tmpPreSignedThumbnailUrl = null;
            } else {
              _tmpPreSignedThumbnailUrl = _cursor.getString(_cursorIndexOfPreSignedThumbnailUrl);
            }
            _item.setPreSignedThumbnailUrl(_tmpPreSignedThumbnailUrl);
            final String _tmpVendorDeviceId;
            if (_cursor.isNull(_cursorIndexOfVendorDeviceId)) {
              _tmpVendorDeviceId = null;
            } else {
              _tmpVendorDeviceId = _cursor.getString(_cursorIndexOfVendorDeviceId);
            }
            _item.setVendorDeviceId(_tmpVendorDeviceId);
            final String _tmpVendorName;
            if (_cursor.isNull(_cursorIndexOfVendorName)) {
              _tmpVendorName = null;
            } else {
              _tmpVendorName = _cursor.getString(_cursorIndexOfVendorName);
            }
            _item.setVendorName(_tmpVendorName);
            final String _tmpColor;
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _tmpColor = null;
            } else {
              _tmpColor = _cursor.getString(_cursorIndexOfColor);
            }
            _item.setColor(_tmpColor);
            final String _tmpMake;
            if (_cursor.isNull(_cursorIndexOfMake)) {
              _tmpMake = null;
            } else {
              _tmpMake = _cursor.getString(_cursorIndexOfMake);
            }
            _item.setMake(_tmpMake);
            final String _tmpModel;
            if (_cursor.isNull(_cursorIndexOfModel)) {
              _tmpModel = null;
            } else {
              _tmpModel = _cursor.getString(_cursorIndexOfModel);
            }
            _item.setModel(_tmpModel);
            final String _tmpYear;
            if (_cursor.isNull(_cursorIndexOfYear)) {
              _tmpYear = null;
            } else {
              _tmpYear = _cursor.getString(_cursorIndexOfYear);
            }
            _item.setYear(_tmpYear);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfVendorDeviceData)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfVendorDeviceData);
            }
            // Each of the four converted columns is read as raw text first, then parsed by the
            // converter matching the one used in bind.
            _item.setVendorDeviceData(RoomTypeConverter.toStringMap(_tmp_1));
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSettings)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfSettings);
            }
            _item.setSettings(RoomTypeConverter.toDeviceSettings(_tmp_2));
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfDeviceCapabilities)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfDeviceCapabilities);
            }
            _item.setDeviceCapabilities(RoomTypeConverter.toDeviceCapabilities(_tmp_3));
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfExtras)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfExtras);
            }
            _item.setExtras(RoomTypeConverter.toStringMap(_tmp_4));
            // Rows are added in cursor order; the query has no ORDER BY, so that order is whatever
            // SQLite returns.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so a converter exception does not leave the cursor open.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The same query object serves every re-run of the Flowable, so it cannot be released
        // after the first read; it goes back to the pool only when this callable is garbage
        // collected.
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    // Returns an empty list; all conversions in this class are static calls on RoomTypeConverter.
    return Collections.emptyList();
  }
}
