/*
 * Maps ModelInfo objects to model_info rows and back. One private bindModelInfo fills parameters 1
 * to 12 for both the insert and the update adapter. acquire builds a parameterized SELECT from its
 * arguments, and query turns any SELECT * result into a list of new ModelInfo objects through the
 * COLUMNS index table. Each write runs in its own transaction, and each read opens, drains and
 * closes its cursor and releases its query before returning.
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

import com.amazon.cosmos.data.model.ModelInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Data access for the model_info table, keyed by modelId. Every method runs synchronously on the
 * calling thread, and every query binds its values as parameters.
 */
public final class ModelInfoDao_Impl implements ModelInfoDao {
  /**
   * Order matters: query reads _index[0] to _index[11] in this order, so position n here must
   * match the setter that uses _index[n].
   */
  private static final String[] COLUMNS = {"modelId", "vendorName", "deviceType", "displayTitle",
      "description", "year", "model", "friendlyName", "manufacturer", "customerCohorts",
      "thumbnailUrl", "setupProtocol"};

  private final RoomDatabase __db;

  /**
   * Shared by insert and insertAll; a row with a clashing key is replaced rather than rejected.
   */
  private final EntityInsertionAdapter<ModelInfo> __insertionAdapterOfModelInfo;

  /**
   * Used by update and updateAll; an object whose modelId matches no row changes nothing.
   */
  private final EntityDeletionOrUpdateAdapter<ModelInfo> __updateAdapterOfModelInfo;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ModelInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfModelInfo = new EntityInsertionAdapter<ModelInfo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `model_info` (`modelId`,`vendorName`,`deviceType`,`displayTitle`,`description`,`year`,`model`,`friendlyName`,`manufacturer`,`customerCohorts`,`thumbnailUrl`,`setupProtocol`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModelInfo value) {
        bindModelInfo(stmt, value);
      }
    };
    this.__updateAdapterOfModelInfo = new EntityDeletionOrUpdateAdapter<ModelInfo>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `model_info` SET `modelId` = ?,`vendorName` = ?,`deviceType` = ?,`displayTitle` = ?,`description` = ?,`year` = ?,`model` = ?,`friendlyName` = ?,`manufacturer` = ?,`customerCohorts` = ?,`thumbnailUrl` = ?,`setupProtocol` = ? WHERE `modelId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModelInfo value) {
        bindModelInfo(stmt, value);
        // Index 13 is the WHERE modelId key. It is bound after the 12 column values so it lines up
        // with the last ? in the UPDATE.
        bindString(stmt, 13, value.getModelId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM model_info";
      }
    };
  }

  /**
   * Null becomes SQL NULL; bindString on the statement is only ever called with a real value.
   */
  private static void bindString(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  /**
   * Several properties have names that differ from their columns: title goes to displayTitle,
   * modelName to friendlyName and connectionType to setupProtocol. query reverses the same pairs.
   */
  private static void bindModelInfo(SupportSQLiteStatement stmt, ModelInfo value) {
    bindString(stmt, 1, value.getModelId());
    bindString(stmt, 2, value.getVendorName());
    bindString(stmt, 3, value.getDeviceType());
    bindString(stmt, 4, value.getTitle());
    bindString(stmt, 5, value.getDescription());
    // year is the only numeric column and is bound without a null check.
    stmt.bindLong(6, value.getYear());
    bindString(stmt, 7, value.getModel());
    bindString(stmt, 8, value.getModelName());
    bindString(stmt, 9, value.getManufacturer());
    bindString(stmt, 10, value.getCustomerCohorts());
    bindString(stmt, 11, value.getThumbnailUrl());
    bindString(stmt, 12, value.getConnectionType());
  }

  @Override
  public void insert(final ModelInfo modelInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfModelInfo.insert(modelInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final ModelInfo... modelInfos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfModelInfo.insert(modelInfos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ModelInfo modelInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfModelInfo.handle(modelInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final ModelInfo... modelInfos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfModelInfo.handleMultiple(modelInfos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // Taken before the transaction and released in finally, so a later clear can reuse the
    // compiled DELETE.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<String> getModelNames(String vendorName) {
    // Only one column is selected, so the cursor always holds it at index 0 and no name lookup is
    // needed.
    final RoomSQLiteQuery _statement = acquire("SELECT friendlyName FROM model_info where vendorName=?", vendorName);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // A NULL friendlyName is kept as a null entry rather than skipped, so the list has one
        // element per matching row.
        _result.add(_cursor.isNull(0) ? null : _cursor.getString(0));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ModelInfo> findModelsByVendor(String vendorName) {
    return query(acquire("SELECT * FROM model_info where vendorName=?", vendorName));
  }

  @Override
  public List<ModelInfo> findModels(String deviceType, String modelName) {
    // Both arguments must match: the query finds models of one device type whose friendlyName
    // equals modelName.
    return query(acquire("SELECT * FROM model_info where deviceType=? AND friendlyName=?", deviceType, modelName));
  }

  @Override
  public List<ModelInfo> getModelInfos(String deviceType) {
    return query(acquire("SELECT * FROM model_info where deviceType=?", deviceType));
  }

  @Override
  public List<ModelInfo> getModelInfosFiltered(String vendorName, String deviceType) {
    return query(acquire("SELECT * FROM model_info where vendorName=? AND deviceType=?", vendorName, deviceType));
  }

  /** A null argument binds SQL NULL, which matches no row. */
  private static RoomSQLiteQuery acquire(String sql, String... args) {
    // The argument count given to acquire must equal the number of ? in sql. For example,
    // acquire(sql, "LOCK", "X") reserves two parameters and binds LOCK at 1 and X at 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, args.length);
    for (int i = 0; i < args.length; i++) {
      if (args[i] == null) {
        _statement.bindNull(i + 1);
      } else {
        _statement.bindString(i + 1, args[i]);
      }
    }
    return _statement;
  }

  /**
   * Takes ownership of the statement and releases it in finally, so callers must not reuse it
   * after this returns or throws.
   */
  private List<ModelInfo> query(RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int[] _index = new int[COLUMNS.length];
      for (int i = 0; i < COLUMNS.length; i++) {
        // Any missing column throws here, before the first row is read.
        _index[i] = CursorUtil.getColumnIndexOrThrow(_cursor, COLUMNS[i]);
      }
      final List<ModelInfo> _result = new ArrayList<ModelInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ModelInfo _item = new ModelInfo();
        _item.setModelId(getString(_cursor, _index[0]));
        _item.setVendorName(getString(_cursor, _index[1]));
        _item.setDeviceType(getString(_cursor, _index[2]));
        _item.setTitle(getString(_cursor, _index[3]));
        _item.setDescription(getString(_cursor, _index[4]));
        // There is no isNull check here, so a NULL year comes back as 0 rather than null.
        _item.setYear(_cursor.getInt(_index[5]));
        _item.setModel(getString(_cursor, _index[6]));
        _item.setModelName(getString(_cursor, _index[7]));
        _item.setManufacturer(getString(_cursor, _index[8]));
        _item.setCustomerCohorts(getString(_cursor, _index[9]));
        _item.setThumbnailUrl(getString(_cursor, _index[10]));
        _item.setConnectionType(getString(_cursor, _index[11]));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed first and the statement released after, whether the loop finished or
      // threw.
      _statement.release();
    }
  }

  /**
   * Keeps NULL columns as null; used for every column except year.
   */
  private static String getString(Cursor cursor, int index) {
    return cursor.isNull(index) ? null : cursor.getString(index);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
