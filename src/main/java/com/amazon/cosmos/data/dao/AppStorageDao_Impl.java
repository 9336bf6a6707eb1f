/*
 * Room implementation of AppStorageDao over the app_storage table, whose rows hold a keyId, a
 * string value and a valueType stored as a number through RoomTypeConverter. The constructor
 * prepares one statement builder per operation. Each public write method runs its statement inside
 * a database transaction that commits only if the statement completes. findByKeyId builds its
 * query on each call, maps at most one row to an AppStorageEntry, and releases its cursor and
 * query afterwards.
 */
package com.amazon.cosmos.data.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.amazon.cosmos.data.model.AppStorageEntry;
import com.amazon.cosmos.storage.RoomTypeConverter;

import java.util.Collections;
import java.util.List;

public final class AppStorageDao_Impl implements AppStorageDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AppStorageEntry> __insertionAdapterOfAppStorageEntry;

  private final EntityDeletionOrUpdateAdapter<AppStorageEntry> __deletionAdapterOfAppStorageEntry;

  private final EntityDeletionOrUpdateAdapter<AppStorageEntry> __updateAdapterOfAppStorageEntry;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public AppStorageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppStorageEntry = new EntityInsertionAdapter<AppStorageEntry>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes insert an upsert: a row that conflicts on a unique key is replaced
        // rather than raising an error.
        return "INSERT OR REPLACE INTO `app_storage` (`keyId`,`value`,`valueType`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppStorageEntry value) {
        // Null fields are bound as SQL NULL because bindString does not accept null.
        if (value.getKeyId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKeyId());
        }
        if (value.getValue() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getValue());
        }
        // valueType is converted to a number and always bound, so this column is never written as
        // NULL.
        stmt.bindLong(3, RoomTypeConverter.fromValueType(value.getValueType()));
      }
    };
    this.__deletionAdapterOfAppStorageEntry = new EntityDeletionOrUpdateAdapter<AppStorageEntry>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `app_storage` WHERE `keyId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppStorageEntry value) {
        if (value.getKeyId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKeyId());
        }
      }
    };
    this.__updateAdapterOfAppStorageEntry = new EntityDeletionOrUpdateAdapter<AppStorageEntry>(__db) {
      @Override
      public String createQuery() {
        // Parameters 1 to 3 are the new values and 4 is the keyId to match, bound from the same
        // entity. OR ABORT rolls this statement back on a constraint conflict.
        return "UPDATE OR ABORT `app_storage` SET `keyId` = ?,`value` = ?,`valueType` = ? WHERE `keyId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppStorageEntry value) {
        if (value.getKeyId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKeyId());
        }
        if (value.getValue() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getValue());
        }
        stmt.bindLong(3, RoomTypeConverter.fromValueType(value.getValueType()));
        if (value.getKeyId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getKeyId());
        }
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM app_storage";
        return _query;
      }
    };
  }

  @Override
  public void insert(AppStorageEntry entry) {
    // Room's check that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppStorageEntry.insert(entry);
      // If this line is not reached, for instance because the adapter throws, endTransaction in
      // finally rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(AppStorageEntry... entries) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entries share one transaction, so an error on any of them leaves none written.
      __insertionAdapterOfAppStorageEntry.insert(entries);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(AppStorageEntry entry) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAppStorageEntry.handle(entry);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(AppStorageEntry... entries) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entry is matched by its own keyId; entries with no matching row change nothing.
      __updateAdapterOfAppStorageEntry.handleMultiple(entries);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally after it
    // ends, so later clear calls can reuse it.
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
  public AppStorageEntry findByKeyId(String keyId) {
    final String _sql = "SELECT * FROM app_storage where keyId=?";
    // Taken from Room's pool with one argument slot and released in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null keyId binds NULL, and keyId=NULL is never true in SQL, so the lookup then returns
    // null.
    if (keyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each of these throws if the result set lacks that column.
      final int _cursorIndexOfKeyId = CursorUtil.getColumnIndexOrThrow(_cursor, "keyId");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfValueType = CursorUtil.getColumnIndexOrThrow(_cursor, "valueType");
      final AppStorageEntry _result;
      // Only the first row is read; no row yields null.
      if(_cursor.moveToFirst()) {
        _result = new AppStorageEntry();
        final String _tmpKeyId;
        if (_cursor.isNull(_cursorIndexOfKeyId)) {
          _tmpKeyId = null;
        } else {
          _tmpKeyId = _cursor.getString(_cursorIndexOfKeyId);
        }
        _result.setKeyId(_tmpKeyId);
        final String _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(_cursorIndexOfValue);
        }
        _result.setValue(_tmpValue);
        final int _tmpValueType;
        _tmpValueType = _cursor.getInt(_cursorIndexOfValueType);
        _result.setValueType(RoomTypeConverter.toValueType(_tmpValueType));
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
   * No converter instances are needed because RoomTypeConverter is called through static methods.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
