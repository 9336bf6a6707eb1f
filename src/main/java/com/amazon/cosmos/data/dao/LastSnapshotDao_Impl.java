/*
 * Persists per-device snapshot records (image URL, timestamp, expiry) in `last_snapshot`, with
 * insert-or-replace and update matched on deviceId. The single-item methods forward to the varargs
 * ones, so each write follows one code path. A shared helper binds placeholders 1 to 4 for both
 * statements in the column order their SQL lists.
 */
package com.amazon.cosmos.data.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.amazon.cosmos.ui.live.views.widgets.livestream.snapshot.LastSnapshot;

import java.util.Collections;
import java.util.List;

/**
 * Writes the `last_snapshot` table, one row per device. Every write runs in its own transaction.
 */
public final class LastSnapshotDao_Impl implements LastSnapshotDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LastSnapshot> __insertionAdapterOfLastSnapshot;

  private final EntityDeletionOrUpdateAdapter<LastSnapshot> __updateAdapterOfLastSnapshot;

  public LastSnapshotDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLastSnapshot = new EntityInsertionAdapter<LastSnapshot>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE, so a new snapshot for a device whose row conflicts replaces that row
        // rather than failing.
        return "INSERT OR REPLACE INTO `last_snapshot` (`snapshotUrl`,`snapshotTs`,`expirationTs`,`deviceId`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LastSnapshot value) {
        bindLastSnapshot(stmt, value);
      }
    };
    this.__updateAdapterOfLastSnapshot = new EntityDeletionOrUpdateAdapter<LastSnapshot>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `last_snapshot` SET `snapshotUrl` = ?,`snapshotTs` = ?,`expirationTs` = ?,`deviceId` = ? WHERE `deviceId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LastSnapshot value) {
        bindLastSnapshot(stmt, value);
        // Index 5 is the WHERE key, bound to the same device id as column 4, so the matched row
        // keeps its deviceId.
        stmt.bindString(5, value.getDeviceId());
      }
    };
  }

  /**
   * getTimestamp fills snapshotTs and getTtl fills expirationTs; all four values are bound with no
   * null branch.
   */
  private static void bindLastSnapshot(SupportSQLiteStatement stmt, LastSnapshot value) {
    stmt.bindString(1, value.getSnapshotUrl());
    stmt.bindLong(2, value.getTimestamp());
    stmt.bindLong(3, value.getTtl());
    stmt.bindString(4, value.getDeviceId());
  }

  @Override
  public void insert(LastSnapshot snapshot) {
    // Forwarding to insertAll gives a single snapshot the same transaction handling as a batch.
    insertAll(snapshot);
  }

  @Override
  public void insertAll(LastSnapshot... snapshots) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All snapshots in the call commit together or, if any insert throws, none do.
      __insertionAdapterOfLastSnapshot.insert(snapshots);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(LastSnapshot snapshot) {
    updateAll(snapshot);
  }

  @Override
  public void updateAll(LastSnapshot... snapshots) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A snapshot whose deviceId matches no row changes nothing, and the dropped row count means
      // this passes silently.
      __updateAdapterOfLastSnapshot.handleMultiple(snapshots);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // Returns an empty list; this DAO converts no field types.
    return Collections.emptyList();
  }
}
