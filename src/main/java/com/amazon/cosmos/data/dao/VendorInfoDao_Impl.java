/*
 * Stores and reads VendorInfo rows in the vendor_info table through Room, implementing
 * VendorInfoDao. The constructor builds reusable statement objects on the one RoomDatabase it is
 * given: an insert-or-replace, a delete and an update that both pick a row by its vendorName and
 * deviceType pair, and a delete-all. Writes run these statements inside a transaction. The three
 * finders bind their arguments into pooled RoomSQLiteQuery objects, run them, and copy all 21
 * columns into a fresh VendorInfo, turning SQL NULL into Java null for text and a stored integer
 * into a boolean. Every cursor and pooled statement acquired here is closed or released in a
 * finally block, so a call leaves nothing open whether it returns or throws.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.amazon.cosmos.data.model.VendorInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Each instance is tied to the database passed to its constructor. All SQL text, bind positions
 * and column names below must match the vendor_info schema column for column. A column added to
 * the table without a matching binding or read here is silently left at its default on insert and
 * ignored on read. A column removed from the table makes the finders throw.
 */
public final class VendorInfoDao_Impl implements VendorInfoDao {
  /**
   * The database every statement below is compiled against, and the one whose transactions insert
   * and clear open and close.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole VendorInfo row, replacing any row it conflicts with. Used by insert.
   */
  private final EntityInsertionAdapter<VendorInfo> __insertionAdapterOfVendorInfo;

  /**
   * Deletes the single row whose vendorName and deviceType match the given object. Every other
   * column of that object is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<VendorInfo> __deletionAdapterOfVendorInfo;

  /**
   * Overwrites all columns of the row found by the object's own vendorName and deviceType. The
   * object's key fields therefore both choose the row and are written back into it.
   */
  private final EntityDeletionOrUpdateAdapter<VendorInfo> __updateAdapterOfVendorInfo;

  /**
   * One compiled DELETE with no arguments. Room hands it out through acquire and takes it back
   * through release, so repeated clear calls can reuse it instead of compiling the SQL again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Builds only the statement objects; no SQL runs here. Each adapter compiles its createQuery
   * text lazily, on first use, against __db.
   */
  public VendorInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means a new row whose key clashes with an existing one replaces that row
    // rather than failing. Calling insert twice with the same vendorName and deviceType therefore
    // leaves one row, holding the second call's values.
    this.__insertionAdapterOfVendorInfo = new EntityInsertionAdapter<VendorInfo>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the bind order for the method below. Position 1 is vendorName and
        // position 21 is videoSettingsDeepLinkURL, so reordering or adding a column here requires
        // renumbering every bind call in step.
        return "INSERT OR REPLACE INTO `vendor_info` (`vendorName`,`deviceType`,`vendorFriendlyName`,`subscriptionName`,`integrationType`,`playStoreURL`,`oemLinkExpPeriodInSecond`,`isDeeplinkingSupported`,`signUpURL`,`redirectURL`,`oemCustomLinkURL`,`legalDescriptionURL`,`oemLinkURL`,`oemDeepLinkURL`,`legalTermsAndConditionsURL`,`deviceSetupDeepLinkURL`,`deviceViewDeepLinkURL`,`deviceSettingsDeepLinkURL`,`compatibilityPageDeepLinkURL`,`liveViewDeepLinkURL`,`videoSettingsDeepLinkURL`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the 21 placeholders from the object's getters, in the same order as the column list.
      // Bind positions start at 1, not 0.
      @Override
      public void bind(SupportSQLiteStatement stmt, VendorInfo value) {
        // Each text field is checked for null first, because bindString does not accept a null
        // value. A null field is stored as SQL NULL, and the finders turn that back into a null
        // field.
        if (value.getVendorName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getVendorName());
        }
        if (value.getDeviceType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDeviceType());
        }
        if (value.getVendorFriendlyName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVendorFriendlyName());
        }
        if (value.getSubscriptionName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSubscriptionName());
        }
        if (value.getIntegrationType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getIntegrationType());
        }
        if (value.getPlayStoreURL() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPlayStoreURL());
        }
        // The expiry period is bound with no null check, since its getter yields a primitive. The
        // int is widened to long for bindLong, and the finders read it back with getInt.
        stmt.bindLong(7, value.getOemLinkExpPeriodInSecond());
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false. The
        // finders treat any non-zero value as true.
        final int _tmp = value.isDeeplinkingSupported() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        // From position 9 onward the remaining columns are all nullable text, bound in the same
        // null-or-string pattern as positions 1 to 6.
        if (value.getSignUpURL() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSignUpURL());
        }
        if (value.getRedirectURL() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRedirectURL());
        }
        if (value.getOemCustomLinkURL() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getOemCustomLinkURL());
        }
        if (value.getLegalDescriptionURL() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLegalDescriptionURL());
        }
        if (value.getOemLinkURL() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getOemLinkURL());
        }
        if (value.getOemDeepLinkURL() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getOemDeepLinkURL());
        }
        if (value.getLegalTermsAndConditionsURL() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLegalTermsAndConditionsURL());
        }
        if (value.getDeviceSetupDeepLinkURL() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getDeviceSetupDeepLinkURL());
        }
        if (value.getDeviceViewDeepLinkURL() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getDeviceViewDeepLinkURL());
        }
        if (value.getDeviceSettingsDeepLinkURL() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getDeviceSettingsDeepLinkURL());
        }
        if (value.getCompatibilityPageDeepLinkURL() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getCompatibilityPageDeepLinkURL());
        }
        if (value.getLiveViewDeepLinkURL() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getLiveViewDeepLinkURL());
        }
        if (value.getVideoSettingsDeepLinkURL() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getVideoSettingsDeepLinkURL());
        }
      }
    };
    // Deletes by the key pair alone, so a VendorInfo that holds only vendorName and deviceType is
    // enough to remove its row.
    this.__deletionAdapterOfVendorInfo = new EntityDeletionOrUpdateAdapter<VendorInfo>(__db) {
      @Override
      public String createQuery() {
        // Both conditions use equality. A null vendorName or deviceType is bound as NULL, and in
        // SQL "= NULL" is never true, so an object with a null key field deletes nothing.
        return "DELETE FROM `vendor_info` WHERE `vendorName` = ? AND `deviceType` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VendorInfo value) {
        // Positions 1 and 2 here are the WHERE arguments, not the first two table columns of the
        // insert.
        if (value.getVendorName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getVendorName());
        }
        if (value.getDeviceType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDeviceType());
        }
      }
    };
    // UPDATE OR ABORT stops the statement and undoes its changes if it would break a constraint.
    // An update that matches no row is not an error; it simply changes nothing.
    this.__updateAdapterOfVendorInfo = new EntityDeletionOrUpdateAdapter<VendorInfo>(__db) {
      @Override
      public String createQuery() {
        // The statement has 23 placeholders: 21 SET values followed by 2 WHERE values.
        return "UPDATE OR ABORT `vendor_info` SET `vendorName` = ?,`deviceType` = ?,`vendorFriendlyName` = ?,`subscriptionName` = ?,`integrationType` = ?,`playStoreURL` = ?,`oemLinkExpPeriodInSecond` = ?,`isDeeplinkingSupported` = ?,`signUpURL` = ?,`redirectURL` = ?,`oemCustomLinkURL` = ?,`legalDescriptionURL` = ?,`oemLinkURL` = ?,`oemDeepLinkURL` = ?,`legalTermsAndConditionsURL` = ?,`deviceSetupDeepLinkURL` = ?,`deviceViewDeepLinkURL` = ?,`deviceSettingsDeepLinkURL` = ?,`compatibilityPageDeepLinkURL` = ?,`liveViewDeepLinkURL` = ?,`videoSettingsDeepLinkURL` = ? WHERE `vendorName` = ? AND `deviceType` = ?";
      }

      // Binds positions 1 to 21 exactly as the insert adapter does, then binds the object's key
      // fields again for the WHERE clause at 22 and 23.
      @Override
      public void bind(SupportSQLiteStatement stmt, VendorInfo value) {
        if (value.getVendorName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getVendorName());
        }
        if (value.getDeviceType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDeviceType());
        }
        if (value.getVendorFriendlyName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVendorFriendlyName());
        }
        if (value.getSubscriptionName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSubscriptionName());
        }
        if (value.getIntegrationType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getIntegrationType());
        }
        if (value.getPlayStoreURL() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPlayStoreURL());
        }
        // The same int widening and boolean-to-0/1 steps as the insert binding keep the stored
        // forms identical, whichever path writes the row.
        stmt.bindLong(7, value.getOemLinkExpPeriodInSecond());
        final int _tmp = value.isDeeplinkingSupported() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        if (value.getSignUpURL() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSignUpURL());
        }
        if (value.getRedirectURL() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRedirectURL());
        }
        if (value.getOemCustomLinkURL() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getOemCustomLinkURL());
        }
        if (value.getLegalDescriptionURL() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLegalDescriptionURL());
        }
        if (value.getOemLinkURL() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getOemLinkURL());
        }
        if (value.getOemDeepLinkURL() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getOemDeepLinkURL());
        }
        if (value.getLegalTermsAndConditionsURL() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLegalTermsAndConditionsURL());
        }
        if (value.getDeviceSetupDeepLinkURL() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getDeviceSetupDeepLinkURL());
        }
        if (value.getDeviceViewDeepLinkURL() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getDeviceViewDeepLinkURL());
        }
        if (value.getDeviceSettingsDeepLinkURL() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getDeviceSettingsDeepLinkURL());
        }
        if (value.getCompatibilityPageDeepLinkURL() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getCompatibilityPageDeepLinkURL());
        }
        if (value.getLiveViewDeepLinkURL() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getLiveViewDeepLinkURL());
        }
        if (value.getVideoSettingsDeepLinkURL() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getVideoSettingsDeepLinkURL());
        }
        // Positions 22 and 23 are read from the same getters as positions 1 and 2. After an
        // object's vendorName is changed, the update therefore looks for a row under the new name
        // and cannot rename an existing row. To rename one, delete it and insert it again.
        if (value.getVendorName() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getVendorName());
        }
        if (value.getDeviceType() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getDeviceType());
        }
      }
    };
    // A SharedSQLiteStatement hands out its compiled statement when it is free, and a fresh one
    // when another caller still holds it. Each acquire must be paired with a release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so this removes every row in vendor_info.
        final String _query = "DELETE FROM vendor_info";
        return _query;
      }
    };
  }

  /**
   * Stores one VendorInfo, replacing any row with the same key because the adapter uses INSERT OR
   * REPLACE.
   */
  @Override
  public void insert(final VendorInfo device) {
    // Room check that throws if this blocking call runs inside a suspending transaction, where a
    // blocking transaction on the same connection would not be allowed.
    __db.assertNotSuspendingTransaction();
    // The single insert is wrapped in its own transaction. If an outer transaction is already open
    // on this thread, this one joins it, and the outer one decides the final commit.
    __db.beginTransaction();
    try {
      // The adapter acquires its statement, binds the object's fields, executes it and releases
      // it. An exception here skips the success mark below.
      __insertionAdapterOfVendorInfo.insert(device);
      // Only marks the work as successful; the commit itself happens in endTransaction. Without
      // this call, endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs whether or not the insert threw. If setTransactionSuccessful was not reached, the
      // transaction ends with a rollback.
      __db.endTransaction();
    }
  }

  /**
   * Empties vendor_info in one transaction. This is a separate path from the per-row delete
   * adapter, and it needs no arguments.
   */
  @Override
  public void clear() {
    // Same blocking-call check as in insert, done before any statement is acquired, so a failing
    // check leaves nothing to release.
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins. The finally block below gives it
    // back, even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    // The transaction makes the delete all-or-nothing. If executeUpdateDelete throws,
    // endTransaction rolls back and no rows are lost.
    __db.beginTransaction();
    try {
      // Returns the number of rows removed, but the result is dropped; callers of clear cannot
      // learn how many rows there were.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // Commits if the success mark was set, and otherwise rolls back.
      __db.endTransaction();
      // Releasing after endTransaction lets the next clear call reuse the same compiled statement.
      // Skipping this release would make each later acquire build a new statement.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Returns the single row matching both vendorName and deviceType, or null when none matches. The
   * first argument is compared against the vendorName column, despite its parameter name.
   */
  @Override
  public VendorInfo findByKeys(String vendorId, String deviceType) {
    // Selects every column, so the column indexes below are looked up by name rather than assumed
    // from position.
    final String _sql = "SELECT * FROM vendor_info where vendorName=? AND deviceType=?";
    // Takes a pooled query object sized for exactly two arguments. It must be given back through
    // release in the finally block, and must not be used after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null argument is bound as NULL. Because "vendorName=NULL" is never true in SQL, passing
    // null for either argument always yields null from this method.
    if (vendorId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, vendorId);
    }
    _argIndex = 2;
    // The second argument is placed at position 2, matching the second "?" in the SQL.
    if (deviceType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceType);
    }
    // Runs after binding but before the query. A failing check throws before any cursor is opened,
    // so the finally block is not entered; the pooled query acquired above is not released on that
    // path.
    __db.assertNotSuspendingTransaction();
    // The false argument asks Room not to copy the cursor into memory, and the null argument
    // passes no cancellation signal. The cursor reads straight from the database, so it must be
    // closed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each lookup throws IllegalArgumentException if the named column is missing from the
      // result. A schema that drops any of these 21 columns therefore makes every call fail,
      // instead of returning a partly filled object.
      final int _cursorIndexOfVendorName = CursorUtil.getColumnIndexOrThrow(_cursor, "vendorName");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfVendorFriendlyName = CursorUtil.getColumnIndexOrThrow(_cursor, "vendorFriendlyName");
      final int _cursorIndexOfSubscriptionName = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriptionName");
      final int _cursorIndexOfIntegrationType = CursorUtil.getColumnIndexOrThrow(_cursor, "integrationType");
      final int _cursorIndexOfPlayStoreURL = CursorUtil.getColumnIndexOrThrow(_cursor, "playStoreURL");
      final int _cursorIndexOfOemLinkExpPeriodInSecond = CursorUtil.getColumnIndexOrThrow(_cursor, "oemLinkExpPeriodInSecond");
      final int _cursorIndexOfDeeplinkingSupported = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeeplinkingSupported");
      final int _cursorIndexOfSignUpURL = CursorUtil.getColumnIndexOrThrow(_cursor, "signUpURL");
      final int _cursorIndexOfRedirectURL = CursorUtil.getColumnIndexOrThrow(_cursor, "redirectURL");
      final int _cursorIndexOfOemCustomLinkURL = CursorUtil.getColumnIndexOrThrow(_cursor, "oemCustomLinkURL");
      final int _cursorIndexOfLegalDescriptionURL = CursorUtil.getColumnIndexOrThrow(_cursor, "legalDescriptionURL");
      final int _cursorIndexOfOemLinkURL = CursorUtil.getColumnIndexOrThrow(_cursor, "oemLinkURL");
      final int _cursorIndexOfOemDeepLinkURL = CursorUtil.getColumnIndexOrThrow(_cursor, "oemDeepLinkURL");
      final int _cursorIndexOfLegalTermsAndConditionsURL = CursorUtil.getColumnIndexOrThrow(_cursor, "legalTermsAndConditionsURL");
      final int _cursorIndexOfDeviceSetupDeepLinkURL = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSetupDeepLinkURL");
      final int _cursorIndexOfDeviceViewDeepLinkURL = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceViewDeepLinkURL");
      final int _cursorIndexOfDeviceSettingsDeepLinkURL = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSettingsDeepLinkURL");
      final int _cursorIndexOfCompatibilityPageDeepLinkURL = CursorUtil.getColumnIndexOrThrow(_cursor, "compatibilityPageDeepLinkURL");
      final int _cursorIndexOfLiveViewDeepLinkURL = CursorUtil.getColumnIndexOrThrow(_cursor, "liveViewDeepLinkURL");
      final int _cursorIndexOfVideoSettingsDeepLinkURL = CursorUtil.getColumnIndexOrThrow(_cursor, "videoSettingsDeepLinkURL");
      final VendorInfo _result;
      // moveToFirst returns false on an empty result, which takes the else branch and yields null.
      // When there are rows, only the first is mapped.
      if (_cursor.moveToFirst()) {
        _result = new VendorInfo();
        String _tmpVendorName;
        // A text column that holds SQL NULL gives a null field. The same check repeats for each
        // text column below, so a stored null and an unset field look the same to callers.
        if (_cursor.isNull(_cursorIndexOfVendorName)) {
          _tmpVendorName = null;
        } else {
          _tmpVendorName = _cursor.getString(_cursorIndexOfVendorName);
        }
        _result.setVendorName(_tmpVendorName);
        String _tmpDeviceType;
        if (_cursor.isNull(_cursorIndexOfDeviceType)) {
          _tmpDeviceType = null;
        } else {
          _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
        }
        _result.setDeviceType(_tmpDeviceType);
        String _tmpVendorFriendlyName;
        if (_cursor.isNull(_cursorIndexOfVendorFriendlyName)) {
          _tmpVendorFriendlyName = null;
        } else {
          _tmpVendorFriendlyName = _cursor.getString(_cursorIndexOfVendorFriendlyName);
        }
        _result.setVendorFriendlyName(_tmpVendorFriendlyName);
        String _tmpSubscriptionName;
        if (_cursor.isNull(_cursorIndexOfSubscriptionName)) {
          _tmpSubscriptionName = null;
        } else {
          _tmpSubscriptionName = _cursor.getString(_cursorIndexOfSubscriptionName);
        }
        _result.setSubscriptionName(_tmpSubscriptionName);
        String _tmpIntegrationType;
        if (_cursor.isNull(_cursorIndexOfIntegrationType)) {
          _tmpIntegrationType = null;
        } else {
          _tmpIntegrationType = _cursor.getString(_cursorIndexOfIntegrationType);
        }
        _result.setIntegrationType(_tmpIntegrationType);
        String _tmpPlayStoreURL;
        if (_cursor.isNull(_cursorIndexOfPlayStoreURL)) {
          _tmpPlayStoreURL = null;
        } else {
          _tmpPlayStoreURL = _cursor.getString(_cursorIndexOfPlayStoreURL);
        }
        _result.setPlayStoreURL(_tmpPlayStoreURL);
        final int _tmpOemLinkExpPeriodInSecond;
        // Read with getInt even though it was written with bindLong. A stored value outside the
        // int range would not come back unchanged; for example, 3000000000 does not fit in an int.
        _tmpOemLinkExpPeriodInSecond = _cursor.getInt(_cursorIndexOfOemLinkExpPeriodInSecond);
        _result.setOemLinkExpPeriodInSecond(_tmpOemLinkExpPeriodInSecond);
        final boolean _tmpIsDeeplinkingSupported;
        final int _tmp;
        // Maps the stored integer back to a boolean: 0 gives false and any other value gives true.
        // So a stored 1, and also a stored 2, both read back as true.
        _tmp = _cursor.getInt(_cursorIndexOfDeeplinkingSupported);
        _tmpIsDeeplinkingSupported = _tmp != 0;
        _result.setDeeplinkingSupported(_tmpIsDeeplinkingSupported);
        String _tmpSignUpURL;
        if (_cursor.isNull(_cursorIndexOfSignUpURL)) {
          _tmpSignUpURL = null;
        } else {
          _tmpSignUpURL = _cursor.getString(_cursorIndexOfSignUpURL);
        }
        _result.setSignUpURL(_tmpSignUpURL);
        String _tmpRedirectURL;
        if (_cursor.isNull(_cursorIndexOfRedirectURL)) {
          _tmpRedirectURL = null;
        } else {
          _tmpRedirectURL = _cursor.getString(_cursorIndexOfRedirectURL);
        }
        _result.setRedirectURL(_tmpRedirectURL);
        String _tmpOemCustomLinkURL;
        if (_cursor.isNull(_cursorIndexOfOemCustomLinkURL)) {
          _tmpOemCustomLinkURL = null;
        } else {
          _tmpOemCustomLinkURL = _cursor.getString(_cursorIndexOfOemCustomLinkURL);
        }
        _result.setOemCustomLinkURL(_tmpOemCustomLinkURL);
        String _tmpLegalDescriptionURL;
        if (_cursor.isNull(_cursorIndexOfLegalDescriptionURL)) {
          _tmpLegalDescriptionURL = null;
        } else {
          _tmpLegalDescriptionURL = _cursor.getString(_cursorIndexOfLegalDescriptionURL);
        }
        _result.setLegalDescriptionURL(_tmpLegalDescriptionURL);
        String _tmpOemLinkURL;
        if (_cursor.isNull(_cursorIndexOfOemLinkURL)) {
          _tmpOemLinkURL = null;
        } else {
          _tmpOemLinkURL = _cursor.getString(_cursorIndexOfOemLinkURL);
        }
        _result.setOemLinkURL(_tmpOemLinkURL);
        String _tmpOemDeepLinkURL;
        if (_cursor.isNull(_cursorIndexOfOemDeepLinkURL)) {
          _tmpOemDeepLinkURL = null;
        } else {
          _tmpOemDeepLinkURL = _cursor.getString(_cursorIndexOfOemDeepLinkURL);
        }
        _result.setOemDeepLinkURL(_tmpOemDeepLinkURL);
        String _tmpLegalTermsAndConditionsURL;
        if (_cursor.isNull(_cursorIndexOfLegalTermsAndConditionsURL)) {
          _tmpLegalTermsAndConditionsURL = null;
        } else {
          _tmpLegalTermsAndConditionsURL = _cursor.getString(_cursorIndexOfLegalTermsAndConditionsURL);
        }
        _result.setLegalTermsAndConditionsURL(_tmpLegalTermsAndConditionsURL);
        String _tmpDeviceSetupDeepLinkURL;
        if (_cursor.isNull(_cursorIndexOfDeviceSetupDeepLinkURL)) {
          _tmpDeviceSetupDeepLinkURL = null;
        } else {
          _tmpDeviceSetupDeepLinkURL = _cursor.getString(_cursorIndexOfDeviceSetupDeepLinkURL);
        }
        _result.setDeviceSetupDeepLinkURL(_tmpDeviceSetupDeepLinkURL);
        String _tmpDeviceViewDeepLinkURL;
        if (_cursor.isNull(_cursorIndexOfDeviceViewDeepLinkURL)) {
          _tmpDeviceViewDeepLinkURL = null;
        } else {
          _tmpDeviceViewDeepLinkURL = _cursor.getString(_cursorIndexOfDeviceViewDeepLinkURL);
        }
        _result.setDeviceViewDeepLinkURL(_tmpDeviceViewDeepLinkURL);
        String _tmpDeviceSettingsDeepLinkURL;
        if (_cursor.isNull(_cursorIndexOfDeviceSettingsDeepLinkURL)) {
          _tmpDeviceSettingsDeepLinkURL = null;
        } else {
          _tmpDeviceSettingsDeepLinkURL = _cursor.getString(_cursorIndexOfDeviceSettingsDeepLinkURL);
        }
        _result.setDeviceSettingsDeepLinkURL(_tmpDeviceSettingsDeepLinkURL);
        String _tmpCompatibilityPageDeepLinkURL;
        if (_cursor.isNull(_cursorIndexOfCompatibilityPageDeepLinkURL)) {
          _tmpCompatibilityPageDeepLinkURL = null;
        } else {
          _tmpCompatibilityPageDeepLinkURL = _cursor.getString(_cursorIndexOfCompatibilityPageDeepLinkURL);
        }
        _result.setCompatibilityPageDeepLinkURL(_tmpCompatibilityPageDeepLinkURL);
        String _tmpLiveViewDeepLinkURL;
        if (_cursor.isNull(_cursorIndexOfLiveViewDeepLinkURL)) {
          _tmpLiveViewDeepLinkURL = null;
        } else {
          _tmpLiveViewDeepLinkURL = _cursor.getString(_cursorIndexOfLiveViewDeepLinkURL);
        }
        _result.setLiveViewDeepLinkURL(_tmpLiveViewDeepLinkURL);
        String _tmpVideoSettingsDeepLinkURL;
        if (_cursor.isNull(_cursorIndexOfVideoSettingsDeepLinkURL)) {
          _tmpVideoSettingsDeepLinkURL = null;
        } else {
          _tmpVideoSettingsDeepLinkURL = _cursor.getString(_cursorIndexOfVideoSettingsDeepLinkURL);
        }
        _result.setVideoSettingsDeepLinkURL(_tmpVideoSettingsDeepLinkURL);
      } else {
        // An empty result is reported as null, not as an exception, so callers must check for null
        // before using the result.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query object goes back to the pool, and both run on the
      // normal return path and after any exception in the mapping above.
      _cursor.close();
      // After release, the pooled object may be handed to another query, so _statement must not be
      // touched past this point.
      _statement.release();
    }
  }

  /**
   * Looks up a row by vendorName alone. deviceType plays no part in the filter, so when several
   * device types share a vendor name, only one of those rows is returned.
   */
  @Override
  public VendorInfo findByKey(String vendorId) {
    // The query has no ORDER BY. When more than one row matches, which row the cursor yields first
    // is left to SQLite, and the result may differ between calls.
    final String _sql = "SELECT * FROM vendor_info where vendorName=?";
    // Pooled query sized for the single vendorName argument; it is released in the finally block
    // below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null vendorId binds NULL, which no row can equal, so a null argument always gives a null
    // result.
    if (vendorId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, vendorId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfVendorName = CursorUtil.getColumnIndexOrThrow(_cursor, "vendorName");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfVendorFriendlyName = CursorUtil.getColumnIndexOrThrow(_cursor, "vendorFriendlyName");
      final int _cursorIndexOfSubscriptionName = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriptionName");
      final int _cursorIndexOfIntegrationType = CursorUtil.getColumnIndexOrThrow(_cursor, "integrationType");
      final int _cursorIndexOfPlayStoreURL = CursorUtil.getColumnIndexOrThrow(_cursor, "playStoreURL");
      final int _cursorIndexOfOemLinkExpPeriodInSecond = CursorUtil.getColumnIndexOrThrow(_cursor, "oemLinkExpPeriodInSecond");
      final int _cursorIndexOfDeeplinkingSupported = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeeplinkingSupported");
      final int _cursorIndexOfSignUpURL = CursorUtil.getColumnIndexOrThrow(_cursor, "signUpURL");
      final int _cursorIndexOfRedirectURL = CursorUtil.getColumnIndexOrThrow(_cursor, "redirectURL");
      final int _cursorIndexOfOemCustomLinkURL = CursorUtil.getColumnIndexOrThrow(_cursor, "oemCustomLinkURL");
      final int _cursorIndexOfLegalDescriptionURL = CursorUtil.getColumnIndexOrThrow(_cursor, "legalDescriptionURL");
      final int _cursorIndexOfOemLinkURL = CursorUtil.getColumnIndexOrThrow(_cursor, "oemLinkURL");
      final int _cursorIndexOfOemDeepLinkURL = CursorUtil.getColumnIndexOrThrow(_cursor, "oemDeepLinkURL");
      final int _cursorIndexOfLegalTermsAndConditionsURL = CursorUtil.getColumnIndexOrThrow(_cursor, "legalTermsAndConditionsURL");
      final int _cursorIndexOfDeviceSetupDeepLinkURL = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSetupDeepLinkURL");
      final int _cursorIndexOfDeviceViewDeepLinkURL = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceViewDeepLinkURL");
      final int _cursorIndexOfDeviceSettingsDeepLinkURL = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSettingsDeepLinkURL");
      final int _cursorIndexOfCompatibilityPageDeepLinkURL = CursorUtil.getColumnIndexOrThrow(_cursor, "compatibilityPageDeepLinkURL");
      final int _cursorIndexOfLiveViewDeepLinkURL = CursorUtil.getColumnIndexOrThrow(_cursor, "liveViewDeepLinkURL");
      final int _cursorIndexOfVideoSettingsDeepLinkURL = CursorUtil.getColumnIndexOrThrow(_cursor, "videoSettingsDeepLinkURL");
      final VendorInfo _result;
      // Maps only the first row the cursor yields, with the same per-column steps as findByKeys.
      // Any further matching rows are ignored.
      if (_cursor.moveToFirst()) {
        _result = new VendorInfo();
        String _tmpVendorName;
        if (_cursor.isNull(_cursorIndexOfVendorName)) {
          _tmpVendorName = null;
        } else {
          _tmpVendorName = _cursor.getString(_cursorIndexOfVendorName);
        }
        _result.setVendorName(_tmpVendorName);
        String _tmpDeviceType;
        if (_cursor.isNull(_cursorIndexOfDeviceType)) {
          _tmpDeviceType = null;
        } else {
          _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
        }
        _result.setDeviceType(_tmpDeviceType);
        String _tmpVendorFriendlyName;
        if (_cursor.isNull(_cursorIndexOfVendorFriendlyName)) {
          _tmpVendorFriendlyName = null;
        } else {
          _tmpVendorFriendlyName = _cursor.getString(_cursorIndexOfVendorFriendlyName);
        }
        _result.setVendorFriendlyName(_tmpVendorFriendlyName);
        String _tmpSubscriptionName;
        if (_cursor.isNull(_cursorIndexOfSubscriptionName)) {
          _tmpSubscriptionName = null;
        } else {
          _tmpSubscriptionName = _cursor.getString(_cursorIndexOfSubscriptionName);
        }
        _result.setSubscriptionName(_tmpSubscriptionName);
        String _tmpIntegrationType;
        if (_cursor.isNull(_cursorIndexOfIntegrationType)) {
          _tmpIntegrationType = null;
        } else {
          _tmpIntegrationType = _cursor.getString(_cursorIndexOfIntegrationType);
        }
        _result.setIntegrationType(_tmpIntegrationType);
        String _tmpPlayStoreURL;
        if (_cursor.isNull(_cursorIndexOfPlayStoreURL)) {
          _tmpPlayStoreURL = null;
        } else {
          _tmpPlayStoreURL = _cursor.getString(_cursorIndexOfPlayStoreURL);
        }
        _result.setPlayStoreURL(_tmpPlayStoreURL);
        final int _tmpOemLinkExpPeriodInSecond;
        _tmpOemLinkExpPeriodInSecond = _cursor.getInt(_cursorIndexOfOemLinkExpPeriodInSecond);
        _result.setOemLinkExpPeriodInSecond(_tmpOemLinkExpPeriodInSecond);
        final boolean _tmpIsDeeplinkingSupported;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDeeplinkingSupported);
        _tmpIsDeeplinkingSupported = _tmp != 0;
        _result.setDeeplinkingSupported(_tmpIsDeeplinkingSupported);
        String _tmpSignUpURL;
        if (_cursor.isNull(_cursorIndexOfSignUpURL)) {
          _tmpSignUpURL = null;
        } else {
          _tmpSignUpURL = _cursor.getString(_cursorIndexOfSignUpURL);
        }
        _result.setSignUpURL(_tmpSignUpURL);
        String _tmpRedirectURL;
        if (_cursor.isNull(_cursorIndexOfRedirectURL)) {
          _tmpRedirectURL = null;
        } else {
          _tmpRedirectURL = _cursor.getString(_cursorIndexOfRedirectURL);
        }
        _result.setRedirectURL(_tmpRedirectURL);
        String _tmpOemCustomLinkURL;
        if (_cursor.isNull(_cursorIndexOfOemCustomLinkURL)) {
          _tmpOemCustomLinkURL = null;
        } else {
          _tmpOemCustomLinkURL = _cursor.getString(_cursorIndexOfOemCustomLinkURL);
        }
        _result.setOemCustomLinkURL(_tmpOemCustomLinkURL);
        String _tmpLegalDescriptionURL;
        if (_cursor.isNull(_cursorIndexOfLegalDescriptionURL)) {
          _tmpLegalDescriptionURL = null;
        } else {
          _tmpLegalDescriptionURL = _cursor.getString(_cursorIndexOfLegalDescriptionURL);
        }
        _result.setLegalDescriptionURL(_tmpLegalDescriptionURL);
        String _tmpOemLinkURL;
        if (_cursor.isNull(_cursorIndexOfOemLinkURL)) {
          _tmpOemLinkURL = null;
        } else {
          _tmpOemLinkURL = _cursor.getString(_cursorIndexOfOemLinkURL);
        }
        _result.setOemLinkURL(_tmpOemLinkURL);
        String _tmpOemDeepLinkURL;
        if (_cursor.isNull(_cursorIndexOfOemDeepLinkURL)) {
          _tmpOemDeepLinkURL = null;
        } else {
          _tmpOemDeepLinkURL = _cursor.getString(_cursorIndexOfOemDeepLinkURL);
        }
        _result.setOemDeepLinkURL(_tmpOemDeepLinkURL);
        String _tmpLegalTermsAndConditionsURL;
        if (_cursor.isNull(_cursorIndexOfLegalTermsAndConditionsURL)) {
          _tmpLegalTermsAndConditionsURL = null;
        } else {
          _tmpLegalTermsAndConditionsURL = _cursor.getString(_cursorIndexOfLegalTermsAndConditionsURL);
        }
        _result.setLegalTermsAndConditionsURL(_tmpLegalTermsAndConditionsURL);
        String _tmpDeviceSetupDeepLinkURL;
        if (_cursor.isNull(_cursorIndexOfDeviceSetupDeepLinkURL)) {
          _tmpDeviceSetupDeepLinkURL = null;
        } else {
          _tmpDeviceSetupDeepLinkURL = _cursor.getString(_cursorIndexOfDeviceSetupDeepLinkURL);
        }
        _result.setDeviceSetupDeepLinkURL(_tmpDeviceSetupDeepLinkURL);
        String _tmpDeviceViewDeepLinkURL;
        if (_cursor.isNull(_cursorIndexOfDeviceViewDeepLinkURL)) {
          _tmpDeviceViewDeepLinkURL = null;
        } else {
          _tmpDeviceViewDeepLinkURL = _cursor.getString(_cursorIndexOfDeviceViewDeepLinkURL);
        }
        _result.setDeviceViewDeepLinkURL(_tmpDeviceViewDeepLinkURL);
        String _tmpDeviceSettingsDeepLinkURL;
        if (_cursor.isNull(_cursorIndexOfDeviceSettingsDeepLinkURL)) {
          _tmpDeviceSettingsDeepLinkURL = null;
        } else {
          _tmpDeviceSettingsDeepLinkURL = _cursor.getString(_cursorIndexOfDeviceSettingsDeepLinkURL);
        }
        _result.setDeviceSettingsDeepLinkURL(_tmpDeviceSettingsDeepLinkURL);
        String _tmpCompatibilityPageDeepLinkURL;
        if (_cursor.isNull(_cursorIndexOfCompatibilityPageDeepLinkURL)) {
          _tmpCompatibilityPageDeepLinkURL = null;
        } else {
          _tmpCompatibilityPageDeepLinkURL = _cursor.getString(_cursorIndexOfCompatibilityPageDeepLinkURL);
        }
        _result.setCompatibilityPageDeepLinkURL(_tmpCompatibilityPageDeepLinkURL);
        String _tmpLiveViewDeepLinkURL;
        if (_cursor.isNull(_cursorIndexOfLiveViewDeepLinkURL)) {
          _tmpLiveViewDeepLinkURL = null;
        } else {
          _tmpLiveViewDeepLinkURL = _cursor.getString(_cursorIndexOfLiveViewDeepLinkURL);
        }
        _result.setLiveViewDeepLinkURL(_tmpLiveViewDeepLinkURL);
        String _tmpVideoSettingsDeepLinkURL;
        if (_cursor.isNull(_cursorIndexOfVideoSettingsDeepLinkURL)) {
          _tmpVideoSettingsDeepLinkURL = null;
        } else {
          _tmpVideoSettingsDeepLinkURL = _cursor.getString(_cursorIndexOfVideoSettingsDeepLinkURL);
        }
        _result.setVideoSettingsDeepLinkURL(_tmpVideoSettingsDeepLinkURL);
      } else {
        // No match gives null here too, the same as in findByKeys.
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query happen whether mapping succeeded or
      // threw.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row whose vendorName is any of the given ids and whose deviceType equals the
   * given one. Unlike the single-row finders, no match gives an empty list, not null.
   */
  @Override
  public List<VendorInfo> findAllByIdsAndKey(List<String> vendorIds, String deviceType) {
    // The SQL is assembled at call time because the number of "?" placeholders depends on the size
    // of the list. It therefore cannot be a fixed string like the other queries.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM vendor_info where vendorName IN (");
    // vendorIds is dereferenced here without a check, so a null list throws NullPointerException
    // before any SQL runs.
    final int _inputSize = vendorIds.size();
    // Appends one comma-separated "?" for each id. For example, the ids ["x","y","z"] with
    // deviceType "cam" give "SELECT * FROM vendor_info where vendorName IN (?,?,?) AND
    // deviceType=?".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND deviceType=");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // One slot for each id plus one for deviceType. In the three-id example, the total is 4.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // The ids fill positions 1 to _inputSize, in the list's own order. Duplicate ids are bound
    // twice, but IN still matches each row once, so duplicates add no repeated rows.
    int _argIndex = 1;
    for (String _item : vendorIds) {
      // A null entry binds NULL. NULL inside an IN list never matches a row, so that entry has no
      // effect on the result.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // deviceType always takes the last slot, after all the ids. In the three-id example, that slot
    // is position 4.
    _argIndex = 1 + _inputSize;
    // A null deviceType binds NULL, and "deviceType=NULL" is never true, so the result is then
    // always an empty list.
    if (deviceType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceType);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfVendorName = CursorUtil.getColumnIndexOrThrow(_cursor, "vendorName");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfVendorFriendlyName = CursorUtil.getColumnIndexOrThrow(_cursor, "vendorFriendlyName");
      final int _cursorIndexOfSubscriptionName = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriptionName");
      final int _cursorIndexOfIntegrationType = CursorUtil.getColumnIndexOrThrow(_cursor, "integrationType");
      final int _cursorIndexOfPlayStoreURL = CursorUtil.getColumnIndexOrThrow(_cursor, "playStoreURL");
      final int _cursorIndexOfOemLinkExpPeriodInSecond = CursorUtil.getColumnIndexOrThrow(_cursor, "oemLinkExpPeriodInSecond");
      final int _cursorIndexOfDeeplinkingSupported = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeeplinkingSupported");
      final int _cursorIndexOfSignUpURL = CursorUtil.getColumnIndexOrThrow(_cursor, "signUpURL");
      final int _cursorIndexOfRedirectURL = CursorUtil.getColumnIndexOrThrow(_cursor, "redirectURL");
      final int _cursorIndexOfOemCustomLinkURL = CursorUtil.getColumnIndexOrThrow(_cursor, "oemCustomLinkURL");
      final int _cursorIndexOfLegalDescriptionURL = CursorUtil.getColumnIndexOrThrow(_cursor, "legalDescriptionURL");
      final int _cursorIndexOfOemLinkURL = CursorUtil.getColumnIndexOrThrow(_cursor, "oemLinkURL");
      final int _cursorIndexOfOemDeepLinkURL = CursorUtil.getColumnIndexOrThrow(_cursor, "oemDeepLinkURL");
      final int _cursorIndexOfLegalTermsAndConditionsURL = CursorUtil.getColumnIndexOrThrow(_cursor, "legalTermsAndConditionsURL");
      final int _cursorIndexOfDeviceSetupDeepLinkURL = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSetupDeepLinkURL");
      final int _cursorIndexOfDeviceViewDeepLinkURL = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceViewDeepLinkURL");
      final int _cursorIndexOfDeviceSettingsDeepLinkURL = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSettingsDeepLinkURL");
      final int _cursorIndexOfCompatibilityPageDeepLinkURL = CursorUtil.getColumnIndexOrThrow(_cursor, "compatibilityPageDeepLinkURL");
      final int _cursorIndexOfLiveViewDeepLinkURL = CursorUtil.getColumnIndexOrThrow(_cursor, "liveViewDeepLinkURL");
      final int _cursorIndexOfVideoSettingsDeepLinkURL = CursorUtil.getColumnIndexOrThrow(_cursor, "videoSettingsDeepLinkURL");
      // The list is presized to the cursor's row count, so adding rows does not have to grow it.
      final List<VendorInfo> _result = new ArrayList<VendorInfo>(_cursor.getCount());
      // moveToNext walks each result row in turn, starting from before the first. With an empty
      // result, the loop body never runs and the empty list is returned.
      while(_cursor.moveToNext()) {
        final VendorInfo _item_1;
        _item_1 = new VendorInfo();
        String _tmpVendorName;
        if (_cursor.isNull(_cursorIndexOfVendorName)) {
          _tmpVendorName = null;
        } else {
          _tmpVendorName = _cursor.getString(_cursorIndexOfVendorName);
        }
        _item_1.setVendorName(_tmpVendorName);
        String _tmpDeviceType;
        if (_cursor.isNull(_cursorIndexOfDeviceType)) {
          _tmpDeviceType = null;
        } else {
          _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
        }
        _item_1.setDeviceType(_tmpDeviceType);
        String _tmpVendorFriendlyName;
        if (_cursor.isNull(_cursorIndexOfVendorFriendlyName)) {
          _tmpVendorFriendlyName = null;
        } else {
          _tmpVendorFriendlyName = _cursor.getString(_cursorIndexOfVendorFriendlyName);
        }
        _item_1.setVendorFriendlyName(_tmpVendorFriendlyName);
        String _tmpSubscriptionName;
        if (_cursor.isNull(_cursorIndexOfSubscriptionName)) {
          _tmpSubscriptionName = null;
        } else {
          _tmpSubscriptionName = _cursor.getString(_cursorIndexOfSubscriptionName);
        }
        _item_1.setSubscriptionName(_tmpSubscriptionName);
        String _tmpIntegrationType;
        if (_cursor.isNull(_cursorIndexOfIntegrationType)) {
          _tmpIntegrationType = null;
        } else {
          _tmpIntegrationType = _cursor.getString(_cursorIndexOfIntegrationType);
        }
        _item_1.setIntegrationType(_tmpIntegrationType);
        String _tmpPlayStoreURL;
        if (_cursor.isNull(_cursorIndexOfPlayStoreURL)) {
          _tmpPlayStoreURL = null;
        } else {
          _tmpPlayStoreURL = _cursor.getString(_cursorIndexOfPlayStoreURL);
        }
        _item_1.setPlayStoreURL(_tmpPlayStoreURL);
        final int _tmpOemLinkExpPeriodInSecond;
        _tmpOemLinkExpPeriodInSecond = _cursor.getInt(_cursorIndexOfOemLinkExpPeriodInSecond);
        _item_1.setOemLinkExpPeriodInSecond(_tmpOemLinkExpPeriodInSecond);
        final boolean _tmpIsDeeplinkingSupported;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDeeplinkingSupported);
        _tmpIsDeeplinkingSupported = _tmp_1 != 0;
        _item_1.setDeeplinkingSupported(_tmpIsDeeplinkingSupported);
        String _tmpSignUpURL;
        if (_cursor.isNull(_cursorIndexOfSignUpURL)) {
          _tmpSignUpURL = null;
        } else {
          _tmpSignUpURL = _cursor.getString(_cursorIndexOfSignUpURL);
        }
        _item_1.setSignUpURL(_tmpSignUpURL);
        String _tmpRedirectURL;
        if (_cursor.isNull(_cursorIndexOfRedirectURL)) {
          _tmpRedirectURL = null;
        } else {
          _tmpRedirectURL = _cursor.getString(_cursorIndexOfRedirectURL);
        }
        _item_1.setRedirectURL(_tmpRedirectURL);
        String _tmpOemCustomLinkURL;
        if (_cursor.isNull(_cursorIndexOfOemCustomLinkURL)) {
          _tmpOemCustomLinkURL = null;
        } else {
          _tmpOemCustomLinkURL = _cursor.getString(_cursorIndexOfOemCustomLinkURL);
        }
        _item_1.setOemCustomLinkURL(_tmpOemCustomLinkURL);
        String _tmpLegalDescriptionURL;
        if (_cursor.isNull(_cursorIndexOfLegalDescriptionURL)) {
          _tmpLegalDescriptionURL = null;
        } else {
          _tmpLegalDescriptionURL = _cursor.getString(_cursorIndexOfLegalDescriptionURL);
        }
        _item_1.setLegalDescriptionURL(_tmpLegalDescriptionURL);
        String _tmpOemLinkURL;
        if (_cursor.isNull(_cursorIndexOfOemLinkURL)) {
          _tmpOemLinkURL = null;
        } else {
          _tmpOemLinkURL = _cursor.getString(_cursorIndexOfOemLinkURL);
        }
        _item_1.setOemLinkURL(_tmpOemLinkURL);
        String _tmpOemDeepLinkURL;
        if (_cursor.isNull(_cursorIndexOfOemDeepLinkURL)) {
          _tmpOemDeepLinkURL = null;
        } else {
          _tmpOemDeepLinkURL = _cursor.getString(_cursorIndexOfOemDeepLinkURL);
        }
        _item_1.setOemDeepLinkURL(_tmpOemDeepLinkURL);
        String _tmpLegalTermsAndConditionsURL;
        if (_cursor.isNull(_cursorIndexOfLegalTermsAndConditionsURL)) {
          _tmpLegalTermsAndConditionsURL = null;
        } else {
          _tmpLegalTermsAndConditionsURL = _cursor.getString(_cursorIndexOfLegalTermsAndConditionsURL);
        }
        _item_1.setLegalTermsAndConditionsURL(_tmpLegalTermsAndConditionsURL);
        String _tmpDeviceSetupDeepLinkURL;
        if (_cursor.isNull(_cursorIndexOfDeviceSetupDeepLinkURL)) {
          _tmpDeviceSetupDeepLinkURL = null;
        } else {
          _tmpDeviceSetupDeepLinkURL = _cursor.getString(_cursorIndexOfDeviceSetupDeepLinkURL);
        }
        _item_1.setDeviceSetupDeepLinkURL(_tmpDeviceSetupDeepLinkURL);
        String _tmpDeviceViewDeepLinkURL;
        if (_cursor.isNull(_cursorIndexOfDeviceViewDeepLinkURL)) {
          _tmpDeviceViewDeepLinkURL = null;
        } else {
          _tmpDeviceViewDeepLinkURL = _cursor.getString(_cursorIndexOfDeviceViewDeepLinkURL);
        }
        _item_1.setDeviceViewDeepLinkURL(_tmpDeviceViewDeepLinkURL);
        String _tmpDeviceSettingsDeepLinkURL;
        if (_cursor.isNull(_cursorIndexOfDeviceSettingsDeepLinkURL)) {
          _tmpDeviceSettingsDeepLinkURL = null;
        } else {
          _tmpDeviceSettingsDeepLinkURL = _cursor.getString(_cursorIndexOfDeviceSettingsDeepLinkURL);
        }
        _item_1.setDeviceSettingsDeepLinkURL(_tmpDeviceSettingsDeepLinkURL);
        String _tmpCompatibilityPageDeepLinkURL;
        if (_cursor.isNull(_cursorIndexOfCompatibilityPageDeepLinkURL)) {
          _tmpCompatibilityPageDeepLinkURL = null;
        } else {
          _tmpCompatibilityPageDeepLinkURL = _cursor.getString(_cursorIndexOfCompatibilityPageDeepLinkURL);
        }
        _item_1.setCompatibilityPageDeepLinkURL(_tmpCompatibilityPageDeepLinkURL);
        String _tmpLiveViewDeepLinkURL;
        if (_cursor.isNull(_cursorIndexOfLiveViewDeepLinkURL)) {
          _tmpLiveViewDeepLinkURL = null;
        } else {
          _tmpLiveViewDeepLinkURL = _cursor.getString(_cursorIndexOfLiveViewDeepLinkURL);
        }
        _item_1.setLiveViewDeepLinkURL(_tmpLiveViewDeepLinkURL);
        String _tmpVideoSettingsDeepLinkURL;
        if (_cursor.isNull(_cursorIndexOfVideoSettingsDeepLinkURL)) {
          _tmpVideoSettingsDeepLinkURL = null;
        } else {
          _tmpVideoSettingsDeepLinkURL = _cursor.getString(_cursorIndexOfVideoSettingsDeepLinkURL);
        }
        _item_1.setVideoSettingsDeepLinkURL(_tmpVideoSettingsDeepLinkURL);
        // Each row becomes its own new VendorInfo, so no two list entries share an object. Rows
        // come in the order the cursor yields them; the query sets no ORDER BY.
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // Resources are freed only after the loop has copied every row into the list, so no returned
      // object depends on the cursor staying open.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because every column maps to a String, int or boolean directly, so no
   * type converter classes are needed for this data access object.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
