/*
 * Implements UserRowStatusDao with Room over the user_row_status table, whose columns are
 * profileId, markedForDeletion and selected. Each write runs its adapter or statement inside
 * beginTransaction, setTransactionSuccessful and endTransaction, so an exception rolls back the
 * whole call. The read methods map rows to UserRowStatus, turning the 0 and 1 integers into
 * booleans. getRowStatusesLiveData reruns its query whenever the table is invalidated, and
 * getAllStatuses runs one query on the calling thread.
 */
package com.amazon.cosmos.ui.guestaccess.data;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class UserRowStatusDao_Impl implements UserRowStatusDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<UserRowStatus> insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<UserRowStatus> deletionAdapter;

  private final EntityDeletionOrUpdateAdapter<UserRowStatus> updateAdapter;

  /**
   * Reused statement that sets selected on every row; it is acquired and released around each
   * setAllSelection call.
   */
  private final SharedSQLiteStatement selectedUpdateStatement;

  public UserRowStatusDao_Impl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<UserRowStatus>(database) {
      @Override
      public String createQuery() {
        // On a conflict, OR REPLACE overwrites the existing row instead of failing.
        return "INSERT OR REPLACE INTO `user_row_status` (`profileId`,`markedForDeletion`,`selected`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserRowStatus value) {
        // A null profileId is bound as SQL NULL rather than a string.
        if (value.getProfileId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getProfileId());
        }
        // isDisabled is stored in the markedForDeletion column; booleans are stored as 1 or 0.
        stmt.bindLong(2, value.isDisabled() ? 1L : 0L);
        stmt.bindLong(3, value.isSelected() ? 1L : 0L);
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<UserRowStatus>(database) {
      @Override
      public String createQuery() {
        // Deletes by profileId alone; the other fields of the passed status are ignored.
        return "DELETE FROM `user_row_status` WHERE `profileId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserRowStatus value) {
        if (value.getProfileId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getProfileId());
        }
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<UserRowStatus>(database) {
      @Override
      public String createQuery() {
        // The WHERE clause uses the same profileId as the SET clause, so an update cannot change a
        // row's id. OR ABORT aborts the statement on a constraint conflict.
        return "UPDATE OR ABORT `user_row_status` SET `profileId` = ?,`markedForDeletion` = ?,`selected` = ? WHERE `profileId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserRowStatus value) {
        if (value.getProfileId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getProfileId());
        }
        stmt.bindLong(2, value.isDisabled() ? 1L : 0L);
        stmt.bindLong(3, value.isSelected() ? 1L : 0L);
        // Parameter 4 fills the WHERE clause; it repeats the same id as parameter 1.
        if (value.getProfileId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProfileId());
        }
      }
    };
    this.selectedUpdateStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row's selected value is overwritten.
        final String _query = "UPDATE user_row_status SET selected=?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final UserRowStatus status) {
    // Room refuses to run this blocking call inside a suspending transaction.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertionAdapter.insert(status);
      // endTransaction commits only when this line was reached; an exception from the adapter
      // skips it and rolls back.
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void insertAll(final UserRowStatus... statuses) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertionAdapter.insert(statuses);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void update(final UserRowStatus status) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      updateAdapter.handle(status);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void updateAll(final UserRowStatus... statuses) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // All statuses share one transaction, so one failure rolls back the whole batch.
      updateAdapter.handleMultiple(statuses);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteAll(final UserRowStatus... statuses) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      deletionAdapter.handleMultiple(statuses);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public LiveData<List<UserRowStatus>> getRowStatusesLiveData() {
    final String _sql = "SELECT * FROM user_row_status";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createLiveData watches user_row_status and calls call() again whenever the table changes;
    // false means the query runs outside a transaction.
    return database.getInvalidationTracker().createLiveData(new String[]{"user_row_status"}, false, new Callable<List<UserRowStatus>>() {
      @Override
      public List<UserRowStatus> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
          final int _cursorIndexOfDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "markedForDeletion");
          final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
          // Presized to the row count to avoid growing while rows are added.
          final List<UserRowStatus> _result = new ArrayList<UserRowStatus>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UserRowStatus _item;
            final String _tmpProfileId;
            if (_cursor.isNull(_cursorIndexOfProfileId)) {
              _tmpProfileId = null;
            } else {
              _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
            }
            final boolean _tmpDisabled;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDisabled);
            // Any non-zero integer reads as true.
            _tmpDisabled = _tmp != 0;
            final boolean _tmpSelected;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfSelected);
            _tmpSelected = _tmp_1 != 0;
            _item = new UserRowStatus(_tmpProfileId,_tmpDisabled,_tmpSelected);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is reused on every rerun, so it is released only when the callable is
      // finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<UserRowStatus> getAllStatuses() {
    // Despite its name, this returns only rows with markedForDeletion=1, not the whole table.
    final String _sql = "SELECT * FROM user_row_status WHERE markedForDeletion=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
      final int _cursorIndexOfDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "markedForDeletion");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      final List<UserRowStatus> _result = new ArrayList<UserRowStatus>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserRowStatus _item;
        final String _tmpProfileId;
        if (_cursor.isNull(_cursorIndexOfProfileId)) {
          _tmpProfileId = null;
        } else {
          _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
        }
        final boolean _tmpDisabled;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDisabled);
        _tmpDisabled = _tmp != 0;
        final boolean _tmpSelected;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSelected);
        _tmpSelected = _tmp_1 != 0;
        _item = new UserRowStatus(_tmpProfileId,_tmpDisabled,_tmpSelected);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the LiveData query, this statement is used once, so it goes back to the pool right
      // away.
      _statement.release();
    }
  }

  @Override
  public void setAllSelection(final boolean markedForDeletion) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = selectedUpdateStatement.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, markedForDeletion ? 1L : 0L);
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      // The shared statement is released in finally so it is returned even when the update throws.
      selectedUpdateStatement.release(_stmt);
    }
  }

  /**
   * The DAO declares no type converters or other dependencies, so both lists are empty.
   */
  public static List<Class<?>> getDependencies() {
    return Collections.emptyList();
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
