/*
 * Implements the app's Room database: it builds the SQLite open helper that creates, validates,
 * opens and drops ten tables, and it tracks those tables for change notifications. It can also
 * wipe every table, and it hands out nine lazily created DAO objects. Room's builder calls
 * createOpenHelper first. The RoomOpenHelper callback then runs createAllTables and onCreate for a
 * fresh file, or onValidateSchema after migrations on an existing one, and then onOpen on each
 * open. The table list is kept by hand in five places: the CREATE statements, the DROP statements,
 * the validation blocks, the invalidation tracker and clearAllTables. A table added to one of
 * these places and not the others leads to a failed validation, missed change notifications or
 * leftover rows. The DAO getters share this instance's monitor and their volatile fields, so each
 * DAO object is built at most once per database instance.
 */
package com.amazon.cosmos.storage;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.amazon.cosmos.data.dao.AppStorageDao;
import com.amazon.cosmos.data.dao.AppStorageDao_Impl;
import com.amazon.cosmos.data.dao.BarrierControllerDao;
import com.amazon.cosmos.data.dao.BarrierControllerDao_Impl;
import com.amazon.cosmos.data.dao.BoxDao;
import com.amazon.cosmos.data.dao.BoxDao_Impl;
import com.amazon.cosmos.data.dao.LastSnapshotDao;
import com.amazon.cosmos.data.dao.LastSnapshotDao_Impl;
import com.amazon.cosmos.data.dao.ModelInfoDao;
import com.amazon.cosmos.data.dao.ModelInfoDao_Impl;
import com.amazon.cosmos.data.dao.SecurityPanelDao;
import com.amazon.cosmos.data.dao.SecurityPanelDao_Impl;
import com.amazon.cosmos.data.dao.VendorInfoDao;
import com.amazon.cosmos.data.dao.VendorInfoDao_Impl;
import com.amazon.cosmos.feeds.persistence.ActivityEventDao;
import com.amazon.cosmos.feeds.persistence.ActivityEventDao_Impl;
import com.amazon.cosmos.ui.guestaccess.data.UserRowStatusDao;
import com.amazon.cosmos.ui.guestaccess.data.UserRowStatusDao_Impl;
import com.amazon.cosmos.videoclips.persistence.VideoClipDao;
import com.amazon.cosmos.videoclips.persistence.VideoClipDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database subclass that holds the schema and the DAO caches. Every SQL string here must
 * agree with the TableInfo that onValidateSchema expects, down to column type, nullability and
 * primary-key position.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Cached VideoClipDao; null until videoClipDao first runs. It is volatile so the unlocked read
  // in the getter sees either null or a fully built object.
  private volatile VideoClipDao _videoClipDao;

  // Cached VendorInfoDao; filled once by vendorInfoDao under the instance lock.
  private volatile VendorInfoDao _vendorInfoDao;

  // Cached ModelInfoDao; filled once by modelInfoDao under the instance lock.
  private volatile ModelInfoDao _modelInfoDao;

  // Cached ActivityEventDao; filled once by activityEventDao under the instance lock.
  private volatile ActivityEventDao _activityEventDao;

  // Cached AppStorageDao; filled once by appStorageDao under the instance lock.
  private volatile AppStorageDao _appStorageDao;

  // Cached UserRowStatusDao; filled once by userRowStatusDao under the instance lock.
  private volatile UserRowStatusDao _userRowStatusDao;

  // Cached BarrierControllerDao; filled once by barrierControllerDao under the instance lock.
  private volatile BarrierControllerDao _barrierControllerDao;

  // Cached BoxDao; filled once by boxDao under the instance lock.
  private volatile BoxDao _boxDao;

  // Cached SecurityPanelDao; filled once by securityPanelDao under the instance lock.
  private volatile SecurityPanelDao _securityPanelDao;

  // Builds the helper that owns the database file: it wraps a RoomOpenHelper callback in a
  // SupportSQLiteOpenHelper configuration and passes it to the factory from the builder config. It
  // does not open the file; opening waits until the first readable or writable database is
  // requested.
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The Delegate is built with schema version 28. The two strings passed after it are the
    // identity hash and the legacy hash; the first must stay identical to the value inserted into
    // room_master_table in createAllTables, or opening fails the hash check.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(28) {
      // Runs only when the file has no schema yet, before onCreate. IF NOT EXISTS on every
      // statement means a partial earlier run does not make a second run throw.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // eventId is the primary key and the only key, so inserting a second clip with the same
        // eventId conflicts. Boolean- and enum-like fields such as isWatched and detectionType are
        // stored as non-null INTEGER.
        db.execSQL("CREATE TABLE IF NOT EXISTS `video_clip` (`remoteId` TEXT, `eventId` TEXT NOT NULL, `createdDate` INTEGER, `clipStartTs` INTEGER NOT NULL, `clipEndTs` INTEGER NOT NULL, `accessPointId` TEXT, `lengthInMs` INTEGER NOT NULL, `detectionType` INTEGER NOT NULL, `isWatched` INTEGER NOT NULL, `metricStartTime` INTEGER NOT NULL, `mediaUriMetaData` TEXT, PRIMARY KEY(`eventId`))");
        // Composite primary key: the rows (vendorA, lock) and (vendorA, camera) can coexist, but a
        // second (vendorA, lock) conflicts. Both key columns are NOT NULL, unlike the URL columns.
        db.execSQL("CREATE TABLE IF NOT EXISTS `vendor_info` (`vendorName` TEXT NOT NULL, `deviceType` TEXT NOT NULL, `vendorFriendlyName` TEXT, `subscriptionName` TEXT, `integrationType` TEXT, `playStoreURL` TEXT, `oemLinkExpPeriodInSecond` INTEGER NOT NULL, `isDeeplinkingSupported` INTEGER NOT NULL, `signUpURL` TEXT, `redirectURL` TEXT, `oemCustomLinkURL` TEXT, `legalDescriptionURL` TEXT, `oemLinkURL` TEXT, `oemDeepLinkURL` TEXT, `legalTermsAndConditionsURL` TEXT, `deviceSetupDeepLinkURL` TEXT, `deviceViewDeepLinkURL` TEXT, `deviceSettingsDeepLinkURL` TEXT, `compatibilityPageDeepLinkURL` TEXT, `liveViewDeepLinkURL` TEXT, `videoSettingsDeepLinkURL` TEXT, PRIMARY KEY(`vendorName`, `deviceType`))");
        // model_info stores year as INTEGER NOT NULL, while the three device tables below store
        // year as nullable TEXT; validation checks each table on its own terms.
        db.execSQL("CREATE TABLE IF NOT EXISTS `model_info` (`modelId` TEXT NOT NULL, `vendorName` TEXT, `deviceType` TEXT, `displayTitle` TEXT, `description` TEXT, `year` INTEGER NOT NULL, `model` TEXT, `friendlyName` TEXT, `manufacturer` TEXT, `customerCohorts` TEXT, `thumbnailUrl` TEXT, `setupProtocol` TEXT, PRIMARY KEY(`modelId`))");
        // Self-referencing foreign key: deleting the row with eventId e1 also deletes every row
        // whose parentEventId is e1, and their children in turn. This happens only while
        // foreign_keys is ON, which onOpen sets. A null parentEventId marks a row with no parent
        // and is not checked.
        db.execSQL("CREATE TABLE IF NOT EXISTS `activity_events` (`eventId` TEXT NOT NULL, `parentEventId` TEXT, `accessPointId` TEXT, `addressId` TEXT, `encryptedCustomerId` TEXT, `accessPointType` TEXT, `lastUpdatedDate` INTEGER, `createdDate` INTEGER, `diffTimestamp` INTEGER, `eventTags` TEXT, `attributesMap` TEXT, `secureAttributesMap` TEXT, `packageItemDetails` TEXT, PRIMARY KEY(`eventId`), FOREIGN KEY(`parentEventId`) REFERENCES `activity_events`(`eventId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // This index on the child column lets SQLite find dependents quickly during a cascade
        // delete. Its name, column and ASC order must match the Index entry in onValidateSchema.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_activity_events_parentEventId` ON `activity_events` (`parentEventId`)");
        // Secondary non-unique index for lookups by accessPointId; it must also appear in the
        // validation index set.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_activity_events_accessPointId` ON `activity_events` (`accessPointId`)");
        // Key-value store keyed by keyId. value and valueType are both nullable, so a row may hold
        // a key with no value.
        db.execSQL("CREATE TABLE IF NOT EXISTS `app_storage` (`keyId` TEXT NOT NULL, `value` TEXT, `valueType` INTEGER, PRIMARY KEY(`keyId`))");
        // deviceId is the primary key even though it is the last column, so each device keeps at
        // most one snapshot row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `last_snapshot` (`snapshotUrl` TEXT NOT NULL, `snapshotTs` INTEGER NOT NULL, `expirationTs` INTEGER NOT NULL, `deviceId` TEXT NOT NULL, PRIMARY KEY(`deviceId`))");
        // One status row per profileId; the two flags are stored as non-null INTEGER.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_row_status` (`profileId` TEXT NOT NULL, `markedForDeletion` INTEGER NOT NULL, `selected` INTEGER NOT NULL, PRIMARY KEY(`profileId`))");
        // barrier_controller, box and security_panel share the same 18-column layout keyed by
        // storageId. They are separate tables, so a change to one layout must be repeated in its
        // own validation block.
        db.execSQL("CREATE TABLE IF NOT EXISTS `barrier_controller` (`storageId` TEXT NOT NULL, `accessPointId` TEXT, `addressIdList` TEXT, `creationTimestamp` INTEGER NOT NULL, `deviceId` TEXT, `deviceName` TEXT, `deviceType` TEXT, `preSignedThumbnailUrl` TEXT, `vendorDeviceId` TEXT, `vendorName` TEXT, `color` TEXT, `make` TEXT, `model` TEXT, `year` TEXT, `vendorDeviceData` TEXT, `settings` TEXT, `deviceCapabilities` TEXT, `extras` TEXT, PRIMARY KEY(`storageId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `box` (`storageId` TEXT NOT NULL, `accessPointId` TEXT, `addressIdList` TEXT, `creationTimestamp` INTEGER NOT NULL, `deviceId` TEXT, `deviceName` TEXT, `deviceType` TEXT, `preSignedThumbnailUrl` TEXT, `vendorDeviceId` TEXT, `vendorName` TEXT, `color` TEXT, `make` TEXT, `model` TEXT, `year` TEXT, `vendorDeviceData` TEXT, `settings` TEXT, `deviceCapabilities` TEXT, `extras` TEXT, PRIMARY KEY(`storageId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `security_panel` (`storageId` TEXT NOT NULL, `accessPointId` TEXT, `addressIdList` TEXT, `creationTimestamp` INTEGER NOT NULL, `deviceId` TEXT, `deviceName` TEXT, `deviceType` TEXT, `preSignedThumbnailUrl` TEXT, `vendorDeviceId` TEXT, `vendorName` TEXT, `color` TEXT, `make` TEXT, `model` TEXT, `year` TEXT, `vendorDeviceData` TEXT, `settings` TEXT, `deviceCapabilities` TEXT, `extras` TEXT, PRIMARY KEY(`storageId`))");
        // Room keeps the schema identity in this bookkeeping table.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id 42 with INSERT OR REPLACE keeps exactly one row, which is overwritten
        // rather than duplicated if this runs again.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '765fdd0a7a0e2e9242dc13c2ad37cca2')");
      }

      // Called by Room when a destructive rebuild is needed: every app table is dropped
      // (room_master_table is left alone), and then registered callbacks are told about the
      // destructive migration.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // The drop order has no foreign-key constraint issue here, because the only foreign key in
        // the schema points back into activity_events itself.
        db.execSQL("DROP TABLE IF EXISTS `video_clip`");
        db.execSQL("DROP TABLE IF EXISTS `vendor_info`");
        db.execSQL("DROP TABLE IF EXISTS `model_info`");
        db.execSQL("DROP TABLE IF EXISTS `activity_events`");
        db.execSQL("DROP TABLE IF EXISTS `app_storage`");
        db.execSQL("DROP TABLE IF EXISTS `last_snapshot`");
        db.execSQL("DROP TABLE IF EXISTS `user_row_status`");
        db.execSQL("DROP TABLE IF EXISTS `barrier_controller`");
        db.execSQL("DROP TABLE IF EXISTS `box`");
        db.execSQL("DROP TABLE IF EXISTS `security_panel`");
        // mCallbacks is null when the builder registered no callbacks. The size is read once, so a
        // callback added during the loop is not reached in this pass.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Runs after createAllTables on a brand-new file. It only forwards the call to builder
      // callbacks, in registration order.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      // Runs on every open, after any creation or migration has finished.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The database is stored first, so the tracker setup and user callbacks below can already
        // use this instance.
        mDatabase = db;
        // SQLite leaves foreign-key enforcement off for each connection by default. Without this
        // line the cascade on activity_events would not fire.
        db.execSQL("PRAGMA foreign_keys = ON");
        // Installs the change-tracking triggers before user onOpen callbacks run, so writes made
        // in those callbacks still notify observers.
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Before any migration runs, removes Room's FTS content-sync triggers so that migration SQL
      // can alter tables without them.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // No work is needed after migrations.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Checks the live schema against the expected one, table by table in a fixed order, and
      // returns at the first mismatch. The failure message names the table and its entity class
      // and prints both Expected and Found, which Room then reports as an error. It returns a
      // valid result only when all ten tables match.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // The map capacity matches the 11 columns. Each Column takes: name, declared type,
        // notNull, primary-key position (0 means not part of the key, 1 and up give the position
        // in the key), default value (null here), and where the definition came from.
        final HashMap<String, TableInfo.Column> _columnsVideoClip = new HashMap<String, TableInfo.Column>(11);
        _columnsVideoClip.put("remoteId", new TableInfo.Column("remoteId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // eventId is NOT NULL and is column 1 of a one-column primary key, matching PRIMARY
        // KEY(eventId) in createAllTables.
        _columnsVideoClip.put("eventId", new TableInfo.Column("eventId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoClip.put("createdDate", new TableInfo.Column("createdDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoClip.put("clipStartTs", new TableInfo.Column("clipStartTs", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoClip.put("clipEndTs", new TableInfo.Column("clipEndTs", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoClip.put("accessPointId", new TableInfo.Column("accessPointId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoClip.put("lengthInMs", new TableInfo.Column("lengthInMs", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoClip.put("detectionType", new TableInfo.Column("detectionType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoClip.put("isWatched", new TableInfo.Column("isWatched", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoClip.put("metricStartTime", new TableInfo.Column("metricStartTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoClip.put("mediaUriMetaData", new TableInfo.Column("mediaUriMetaData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty foreign-key and index sets mean the live table must have none; an extra index
        // created by hand would fail validation.
        final HashSet<TableInfo.ForeignKey> _foreignKeysVideoClip = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVideoClip = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVideoClip = new TableInfo("video_clip", _columnsVideoClip, _foreignKeysVideoClip, _indicesVideoClip);
        // TableInfo.read gets the actual columns, keys and indices of the named table from the
        // open file. The equals call then compares the two definitions, including nullability and
        // key positions.
        final TableInfo _existingVideoClip = TableInfo.read(db, "video_clip");
        if (!_infoVideoClip.equals(_existingVideoClip)) {
          // Returns immediately, so later tables are not checked once one mismatch is found.
          return new RoomOpenHelper.ValidationResult(false, "video_clip(com.amazon.cosmos.videoclips.model.VideoClip).\n"
                  + " Expected:\n" + _infoVideoClip + "\n"
                  + " Found:\n" + _existingVideoClip);
        }
        // The map capacity matches the 21 columns of vendor_info.
        final HashMap<String, TableInfo.Column> _columnsVendorInfo = new HashMap<String, TableInfo.Column>(21);
        // Key position 1 for vendorName and 2 for deviceType encode the order of PRIMARY
        // KEY(vendorName, deviceType); swapping them would fail validation.
        _columnsVendorInfo.put("vendorName", new TableInfo.Column("vendorName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVendorInfo.put("deviceType", new TableInfo.Column("deviceType", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVendorInfo.put("vendorFriendlyName", new TableInfo.Column("vendorFriendlyName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVendorInfo.put("subscriptionName", new TableInfo.Column("subscriptionName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVendorInfo.put("integrationType", new TableInfo.Column("integrationType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVendorInfo.put("playStoreURL", new TableInfo.Column("playStoreURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Non-null INTEGER columns here correspond to NOT NULL in the CREATE statement; every URL
        // column is nullable TEXT.
        _columnsVendorInfo.put("oemLinkExpPeriodInSecond", new TableInfo.Column("oemLinkExpPeriodInSecond", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVendorInfo.put("isDeeplinkingSupported", new TableInfo.Column("isDeeplinkingSupported", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVendorInfo.put("signUpURL", new TableInfo.Column("signUpURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVendorInfo.put("redirectURL", new TableInfo.Column("redirectURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVendorInfo.put("oemCustomLinkURL", new TableInfo.Column("oemCustomLinkURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVendorInfo.put("legalDescriptionURL", new TableInfo.Column("legalDescriptionURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVendorInfo.put("oemLinkURL", new TableInfo.Column("oemLinkURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVendorInfo.put("oemDeepLinkURL", new TableInfo.Column("oemDeepLinkURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVendorInfo.put("legalTermsAndConditionsURL", new TableInfo.Column("legalTermsAndConditionsURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVendorInfo.put("deviceSetupDeepLinkURL", new TableInfo.Column("deviceSetupDeepLinkURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVendorInfo.put("deviceViewDeepLinkURL", new TableInfo.Column("deviceViewDeepLinkURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVendorInfo.put("deviceSettingsDeepLinkURL", new TableInfo.Column("deviceSettingsDeepLinkURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVendorInfo.put("compatibilityPageDeepLinkURL", new TableInfo.Column("compatibilityPageDeepLinkURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVendorInfo.put("liveViewDeepLinkURL", new TableInfo.Column("liveViewDeepLinkURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVendorInfo.put("videoSettingsDeepLinkURL", new TableInfo.Column("videoSettingsDeepLinkURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVendorInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVendorInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVendorInfo = new TableInfo("vendor_info", _columnsVendorInfo, _foreignKeysVendorInfo, _indicesVendorInfo);
        final TableInfo _existingVendorInfo = TableInfo.read(db, "vendor_info");
        if (!_infoVendorInfo.equals(_existingVendorInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "vendor_info(com.amazon.cosmos.data.model.VendorInfo).\n"
                  + " Expected:\n" + _infoVendorInfo + "\n"
                  + " Found:\n" + _existingVendorInfo);
        }
        // The map capacity matches the 12 model_info columns, with modelId as the single key
        // column.
        final HashMap<String, TableInfo.Column> _columnsModelInfo = new HashMap<String, TableInfo.Column>(12);
        _columnsModelInfo.put("modelId", new TableInfo.Column("modelId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelInfo.put("vendorName", new TableInfo.Column("vendorName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelInfo.put("deviceType", new TableInfo.Column("deviceType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelInfo.put("displayTitle", new TableInfo.Column("displayTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelInfo.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // year is expected as non-null INTEGER in this table, unlike the device tables.
        _columnsModelInfo.put("year", new TableInfo.Column("year", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelInfo.put("model", new TableInfo.Column("model", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelInfo.put("friendlyName", new TableInfo.Column("friendlyName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelInfo.put("manufacturer", new TableInfo.Column("manufacturer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelInfo.put("customerCohorts", new TableInfo.Column("customerCohorts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelInfo.put("thumbnailUrl", new TableInfo.Column("thumbnailUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelInfo.put("setupProtocol", new TableInfo.Column("setupProtocol", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModelInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesModelInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModelInfo = new TableInfo("model_info", _columnsModelInfo, _foreignKeysModelInfo, _indicesModelInfo);
        final TableInfo _existingModelInfo = TableInfo.read(db, "model_info");
        if (!_infoModelInfo.equals(_existingModelInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "model_info(com.amazon.cosmos.data.model.ModelInfo).\n"
                  + " Expected:\n" + _infoModelInfo + "\n"
                  + " Found:\n" + _existingModelInfo);
        }
        // The map capacity matches the 13 columns of activity_events.
        final HashMap<String, TableInfo.Column> _columnsActivityEvents = new HashMap<String, TableInfo.Column>(13);
        _columnsActivityEvents.put("eventId", new TableInfo.Column("eventId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityEvents.put("parentEventId", new TableInfo.Column("parentEventId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityEvents.put("accessPointId", new TableInfo.Column("accessPointId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityEvents.put("addressId", new TableInfo.Column("addressId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityEvents.put("encryptedCustomerId", new TableInfo.Column("encryptedCustomerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityEvents.put("accessPointType", new TableInfo.Column("accessPointType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityEvents.put("lastUpdatedDate", new TableInfo.Column("lastUpdatedDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityEvents.put("createdDate", new TableInfo.Column("createdDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityEvents.put("diffTimestamp", new TableInfo.Column("diffTimestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityEvents.put("eventTags", new TableInfo.Column("eventTags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityEvents.put("attributesMap", new TableInfo.Column("attributesMap", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityEvents.put("secureAttributesMap", new TableInfo.Column("secureAttributesMap", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityEvents.put("packageItemDetails", new TableInfo.Column("packageItemDetails", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // This is the only table expected to carry a foreign key.
        final HashSet<TableInfo.ForeignKey> _foreignKeysActivityEvents = new HashSet<TableInfo.ForeignKey>(1);
        // The ForeignKey arguments are: referenced table, ON DELETE action (CASCADE), ON UPDATE
        // action (NO ACTION), child columns and parent columns. They must match the FOREIGN KEY
        // clause in createAllTables word for word.
        _foreignKeysActivityEvents.add(new TableInfo.ForeignKey("activity_events", "CASCADE", "NO ACTION", Arrays.<String>asList("parentEventId"), Arrays.<String>asList("eventId")));
        // Two indices are expected, matching the two CREATE INDEX statements.
        final HashSet<TableInfo.Index> _indicesActivityEvents = new HashSet<TableInfo.Index>(2);
        // The Index arguments are: name, unique flag (false), columns and sort orders (ASC).
        _indicesActivityEvents.add(new TableInfo.Index("index_activity_events_parentEventId", false, Arrays.<String>asList("parentEventId"), Arrays.<String>asList("ASC")));
        _indicesActivityEvents.add(new TableInfo.Index("index_activity_events_accessPointId", false, Arrays.<String>asList("accessPointId"), Arrays.<String>asList("ASC")));
        final TableInfo _infoActivityEvents = new TableInfo("activity_events", _columnsActivityEvents, _foreignKeysActivityEvents, _indicesActivityEvents);
        final TableInfo _existingActivityEvents = TableInfo.read(db, "activity_events");
        if (!_infoActivityEvents.equals(_existingActivityEvents)) {
          return new RoomOpenHelper.ValidationResult(false, "activity_events(com.amazon.cosmos.feeds.model.ActivityEvent).\n"
                  + " Expected:\n" + _infoActivityEvents + "\n"
                  + " Found:\n" + _existingActivityEvents);
        }
        // The three app_storage columns: keyId is the key, and the other two may be null.
        final HashMap<String, TableInfo.Column> _columnsAppStorage = new HashMap<String, TableInfo.Column>(3);
        _columnsAppStorage.put("keyId", new TableInfo.Column("keyId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppStorage.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppStorage.put("valueType", new TableInfo.Column("valueType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppStorage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppStorage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppStorage = new TableInfo("app_storage", _columnsAppStorage, _foreignKeysAppStorage, _indicesAppStorage);
        final TableInfo _existingAppStorage = TableInfo.read(db, "app_storage");
        if (!_infoAppStorage.equals(_existingAppStorage)) {
          return new RoomOpenHelper.ValidationResult(false, "app_storage(com.amazon.cosmos.data.model.AppStorageEntry).\n"
                  + " Expected:\n" + _infoAppStorage + "\n"
                  + " Found:\n" + _existingAppStorage);
        }
        // The expected last_snapshot layout: snapshotUrl is NOT NULL but not part of the key, and
        // deviceId holds key position 1.
        final HashMap<String, TableInfo.Column> _columnsLastSnapshot = new HashMap<String, TableInfo.Column>(4);
        _columnsLastSnapshot.put("snapshotUrl", new TableInfo.Column("snapshotUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastSnapshot.put("snapshotTs", new TableInfo.Column("snapshotTs", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastSnapshot.put("expirationTs", new TableInfo.Column("expirationTs", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastSnapshot.put("deviceId", new TableInfo.Column("deviceId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLastSnapshot = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLastSnapshot = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLastSnapshot = new TableInfo("last_snapshot", _columnsLastSnapshot, _foreignKeysLastSnapshot, _indicesLastSnapshot);
        final TableInfo _existingLastSnapshot = TableInfo.read(db, "last_snapshot");
        if (!_infoLastSnapshot.equals(_existingLastSnapshot)) {
          return new RoomOpenHelper.ValidationResult(false, "last_snapshot(com.amazon.cosmos.ui.live.views.widgets.livestream.snapshot.LastSnapshot).\n"
                  + " Expected:\n" + _infoLastSnapshot + "\n"
                  + " Found:\n" + _existingLastSnapshot);
        }
        // The expected user_row_status layout: profileId is the key and both flags are non-null
        // INTEGER.
        final HashMap<String, TableInfo.Column> _columnsUserRowStatus = new HashMap<String, TableInfo.Column>(3);
        _columnsUserRowStatus.put("profileId", new TableInfo.Column("profileId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserRowStatus.put("markedForDeletion", new TableInfo.Column("markedForDeletion", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserRowStatus.put("selected", new TableInfo.Column("selected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserRowStatus = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserRowStatus = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserRowStatus = new TableInfo("user_row_status", _columnsUserRowStatus, _foreignKeysUserRowStatus, _indicesUserRowStatus);
        final TableInfo _existingUserRowStatus = TableInfo.read(db, "user_row_status");
        if (!_infoUserRowStatus.equals(_existingUserRowStatus)) {
          return new RoomOpenHelper.ValidationResult(false, "user_row_status(com.amazon.cosmos.ui.guestaccess.data.UserRowStatus).\n"
                  + " Expected:\n" + _infoUserRowStatus + "\n"
                  + " Found:\n" + _existingUserRowStatus);
        }
        // The expected barrier_controller layout: 18 columns, with storageId as the key and
        // creationTimestamp as the only non-null non-key column.
        final HashMap<String, TableInfo.Column> _columnsBarrierController = new HashMap<String, TableInfo.Column>(18);
        _columnsBarrierController.put("storageId", new TableInfo.Column("storageId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBarrierController.put("accessPointId", new TableInfo.Column("accessPointId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBarrierController.put("addressIdList", new TableInfo.Column("addressIdList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBarrierController.put("creationTimestamp", new TableInfo.Column("creationTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBarrierController.put("deviceId", new TableInfo.Column("deviceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBarrierController.put("deviceName", new TableInfo.Column("deviceName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBarrierController.put("deviceType", new TableInfo.Column("deviceType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBarrierController.put("preSignedThumbnailUrl", new TableInfo.Column("preSignedThumbnailUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBarrierController.put("vendorDeviceId", new TableInfo.Column("vendorDeviceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBarrierController.put("vendorName", new TableInfo.Column("vendorName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBarrierController.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBarrierController.put("make", new TableInfo.Column("make", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBarrierController.put("model", new TableInfo.Column("model", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBarrierController.put("year", new TableInfo.Column("year", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBarrierController.put("vendorDeviceData", new TableInfo.Column("vendorDeviceData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBarrierController.put("settings", new TableInfo.Column("settings", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBarrierController.put("deviceCapabilities", new TableInfo.Column("deviceCapabilities", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBarrierController.put("extras", new TableInfo.Column("extras", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBarrierController = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBarrierController = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBarrierController = new TableInfo("barrier_controller", _columnsBarrierController, _foreignKeysBarrierController, _indicesBarrierController);
        final TableInfo _existingBarrierController = TableInfo.read(db, "barrier_controller");
        if (!_infoBarrierController.equals(_existingBarrierController)) {
          return new RoomOpenHelper.ValidationResult(false, "barrier_controller(com.amazon.cosmos.devices.model.BarrierController).\n"
                  + " Expected:\n" + _infoBarrierController + "\n"
                  + " Found:\n" + _existingBarrierController);
        }
        // The box table is checked against the same 18-column layout as barrier_controller, under
        // its own name.
        final HashMap<String, TableInfo.Column> _columnsBox = new HashMap<String, TableInfo.Column>(18);
        _columnsBox.put("storageId", new TableInfo.Column("storageId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBox.put("accessPointId", new TableInfo.Column("accessPointId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBox.put("addressIdList", new TableInfo.Column("addressIdList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBox.put("creationTimestamp", new TableInfo.Column("creationTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBox.put("deviceId", new TableInfo.Column("deviceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBox.put("deviceName", new TableInfo.Column("deviceName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBox.put("deviceType", new TableInfo.Column("deviceType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBox.put("preSignedThumbnailUrl", new TableInfo.Column("preSignedThumbnailUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBox.put("vendorDeviceId", new TableInfo.Column("vendorDeviceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBox.put("vendorName", new TableInfo.Column("vendorName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBox.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBox.put("make", new TableInfo.Column("make", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBox.put("model", new TableInfo.Column("model", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBox.put("year", new TableInfo.Column("year", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBox.put("vendorDeviceData", new TableInfo.Column("vendorDeviceData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBox.put("settings", new TableInfo.Column("settings", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBox.put("deviceCapabilities", new TableInfo.Column("deviceCapabilities", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBox.put("extras", new TableInfo.Column("extras", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBox = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBox = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBox = new TableInfo("box", _columnsBox, _foreignKeysBox, _indicesBox);
        final TableInfo _existingBox = TableInfo.read(db, "box");
        if (!_infoBox.equals(_existingBox)) {
          return new RoomOpenHelper.ValidationResult(false, "box(com.amazon.cosmos.devices.model.Box).\n"
                  + " Expected:\n" + _infoBox + "\n"
                  + " Found:\n" + _existingBox);
        }
        // The security_panel table is checked against the same 18-column layout again, under its
        // own name.
        final HashMap<String, TableInfo.Column> _columnsSecurityPanel = new HashMap<String, TableInfo.Column>(18);
        _columnsSecurityPanel.put("storageId", new TableInfo.Column("storageId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecurityPanel.put("accessPointId", new TableInfo.Column("accessPointId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecurityPanel.put("addressIdList", new TableInfo.Column("addressIdList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecurityPanel.put("creationTimestamp", new TableInfo.Column("creationTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecurityPanel.put("deviceId", new TableInfo.Column("deviceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecurityPanel.put("deviceName", new TableInfo.Column("deviceName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecurityPanel.put("deviceType", new TableInfo.Column("deviceType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecurityPanel.put("preSignedThumbnailUrl", new TableInfo.Column("preSignedThumbnailUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecurityPanel.put("vendorDeviceId", new TableInfo.Column("vendorDeviceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecurityPanel.put("vendorName", new TableInfo.Column("vendorName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecurityPanel.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecurityPanel.put("make", new TableInfo.Column("make", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecurityPanel.put("model", new TableInfo.Column("model", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecurityPanel.put("year", new TableInfo.Column("year", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecurityPanel.put("vendorDeviceData", new TableInfo.Column("vendorDeviceData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecurityPanel.put("settings", new TableInfo.Column("settings", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecurityPanel.put("deviceCapabilities", new TableInfo.Column("deviceCapabilities", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecurityPanel.put("extras", new TableInfo.Column("extras", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSecurityPanel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSecurityPanel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSecurityPanel = new TableInfo("security_panel", _columnsSecurityPanel, _foreignKeysSecurityPanel, _indicesSecurityPanel);
        final TableInfo _existingSecurityPanel = TableInfo.read(db, "security_panel");
        if (!_infoSecurityPanel.equals(_existingSecurityPanel)) {
          return new RoomOpenHelper.ValidationResult(false, "security_panel(com.amazon.cosmos.devices.model.SecurityPanel).\n"
                  + " Expected:\n" + _infoSecurityPanel + "\n"
                  + " Found:\n" + _existingSecurityPanel);
        }
        // All ten tables matched, so the schema is valid and no message is given.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "765fdd0a7a0e2e9242dc13c2ad37cca2", "d359e83d606dabc74ddb64529d7c975d");
    // The file name comes from the builder config; the callback is the RoomOpenHelper built above,
    // so all create, validate and open steps go through it.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    // The factory chosen in the builder config makes the concrete helper.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists the tables whose writes should notify observers. Both maps are empty because no FTS
  // shadow tables or views are declared. A table missing from this list would never trigger
  // observers, even when its rows change.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "video_clip","vendor_info","model_info","activity_events","app_storage","last_snapshot","user_row_status","barrier_controller","box","security_panel");
  }

  // Deletes every row from all ten tables in one transaction, then checkpoints and compacts the
  // file. It throws if called on the main thread, unless the builder allowed main-thread queries.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    // Getting the writable database opens the file if needed, which may run the create, validate
    // and open steps above.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction goes through the database's own begin and end, so invalidation tracking
      // sees one batch of changes.
      super.beginTransaction();
      // Defers foreign-key checks until commit, so deleting activity_events rows cannot fail
      // partway because of a parent or child row; the setting ends with the transaction.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      // If any DELETE throws, setTransactionSuccessful is skipped and endTransaction rolls back
      // every delete.
      _db.execSQL("DELETE FROM `video_clip`");
      _db.execSQL("DELETE FROM `vendor_info`");
      _db.execSQL("DELETE FROM `model_info`");
      _db.execSQL("DELETE FROM `activity_events`");
      _db.execSQL("DELETE FROM `app_storage`");
      _db.execSQL("DELETE FROM `last_snapshot`");
      _db.execSQL("DELETE FROM `user_row_status`");
      _db.execSQL("DELETE FROM `barrier_controller`");
      _db.execSQL("DELETE FROM `box`");
      _db.execSQL("DELETE FROM `security_panel`");
      // Marks the transaction for commit only after all ten deletes have succeeded.
      super.setTransactionSuccessful();
    } finally {
      // Runs even on failure, so the transaction is always closed before the cleanup steps.
      super.endTransaction();
      // A full WAL checkpoint copies logged pages back into the main file; the returned cursor is
      // closed straight away because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If the caller was already inside an outer
      // transaction, that transaction is still open here, and the compaction is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the type-converter classes its implementation needs, so Room can
  // check that the builder supplied them. The map has ten entries, including LastSnapshotDao.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(VideoClipDao.class, VideoClipDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VendorInfoDao.class, VendorInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ModelInfoDao.class, ModelInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ActivityEventDao.class, ActivityEventDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AppStorageDao.class, AppStorageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LastSnapshotDao.class, LastSnapshotDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserRowStatusDao.class, UserRowStatusDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BarrierControllerDao.class, BarrierControllerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BoxDao.class, BoxDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SecurityPanelDao.class, SecurityPanelDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migration specs are declared, so the set is empty.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // No auto-migrations exist, so Room uses only the migrations given to the builder. The returned
  // list is fixed-size.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  // Returns the single VideoClipDao for this database by double-checked locking.
  @Override
  public VideoClipDao videoClipDao() {
    // Fast path with no lock; the volatile read makes a published DAO visible.
    if (_videoClipDao != null) {
      return _videoClipDao;
    } else {
      // Locks the whole database instance, the same monitor every DAO getter uses, so two threads
      // cannot both build a DAO.
      synchronized(this) {
        // Checks again under the lock, because another thread may have built the DAO between the
        // first check and acquiring the lock.
        if(_videoClipDao == null) {
          _videoClipDao = new VideoClipDao_Impl(this);
        }
        return _videoClipDao;
      }
    }
  }

  // Same double-checked pattern as videoClipDao: an unlocked read first, then a re-check and a
  // single build under the instance lock.
  @Override
  public VendorInfoDao vendorInfoDao() {
    if (_vendorInfoDao != null) {
      return _vendorInfoDao;
    } else {
      synchronized(this) {
        if(_vendorInfoDao == null) {
          _vendorInfoDao = new VendorInfoDao_Impl(this);
        }
        return _vendorInfoDao;
      }
    }
  }

  // Lazily builds and caches the ModelInfoDao in the same way; later calls return the cached
  // object.
  @Override
  public ModelInfoDao modelInfoDao() {
    if (_modelInfoDao != null) {
      return _modelInfoDao;
    } else {
      synchronized(this) {
        if(_modelInfoDao == null) {
          _modelInfoDao = new ModelInfoDao_Impl(this);
        }
        return _modelInfoDao;
      }
    }
  }

  @Override
  public ActivityEventDao activityEventDao() {
    if (_activityEventDao != null) {
      return _activityEventDao;
    } else {
      synchronized(this) {
        if(_activityEventDao == null) {
          _activityEventDao = new ActivityEventDao_Impl(this);
        }
        return _activityEventDao;
      }
    }
  }

  // Lazily builds and caches the AppStorageDao under the instance lock.
  @Override
  public AppStorageDao appStorageDao() {
    if (_appStorageDao != null) {
      return _appStorageDao;
    } else {
      synchronized(this) {
        if(_appStorageDao == null) {
          _appStorageDao = new AppStorageDao_Impl(this);
        }
        return _appStorageDao;
      }
    }
  }

  // Lazily builds and caches the UserRowStatusDao under the instance lock.
  @Override
  public UserRowStatusDao userRowStatusDao() {
    if (_userRowStatusDao != null) {
      return _userRowStatusDao;
    } else {
      synchronized(this) {
        if(_userRowStatusDao == null) {
          _userRowStatusDao = new UserRowStatusDao_Impl(this);
        }
        return _userRowStatusDao;
      }
    }
  }

  // Lazily builds and caches the BarrierControllerDao under the instance lock.
  @Override
  public BarrierControllerDao barrierControllerDao() {
    if (_barrierControllerDao != null) {
      return _barrierControllerDao;
    } else {
      synchronized(this) {
        if(_barrierControllerDao == null) {
          _barrierControllerDao = new BarrierControllerDao_Impl(this);
        }
        return _barrierControllerDao;
      }
    }
  }

  // Lazily builds and caches the BoxDao under the instance lock.
  @Override
  public BoxDao boxDao() {
    if (_boxDao != null) {
      return _boxDao;
    } else {
      synchronized(this) {
        if(_boxDao == null) {
          _boxDao = new BoxDao_Impl(this);
        }
        return _boxDao;
      }
    }
  }

  // Lazily builds and caches the SecurityPanelDao. It is the last getter; all nine share this
  // instance as their lock.
  @Override
  public SecurityPanelDao securityPanelDao() {
    if (_securityPanelDao != null) {
      return _securityPanelDao;
    } else {
      synchronized(this) {
        if(_securityPanelDao == null) {
          _securityPanelDao = new SecurityPanelDao_Impl(this);
        }
        return _securityPanelDao;
      }
    }
  }
}
