/*
 * Builds the Room database and hands out its DAOs. provideAppDatabase opens the database file, and
 * every other method receives that AppDatabase and returns one DAO from it. So the database must
 * be built before any DAO can be obtained, and each DAO is tied to the AppDatabase instance it was
 * asked from.
 */
package com.amazon.cosmos.dagger;

import android.content.Context;

import androidx.room.Room;

import com.amazon.cosmos.data.dao.AppStorageDao;
import com.amazon.cosmos.data.dao.BarrierControllerDao;
import com.amazon.cosmos.data.dao.BoxDao;
import com.amazon.cosmos.data.dao.ModelInfoDao;
import com.amazon.cosmos.data.dao.SecurityPanelDao;
import com.amazon.cosmos.data.dao.VendorInfoDao;
import com.amazon.cosmos.feeds.persistence.ActivityEventDao;
import com.amazon.cosmos.storage.AppDatabase;
import com.amazon.cosmos.ui.guestaccess.data.UserRowStatusDao;
import com.amazon.cosmos.videoclips.persistence.VideoClipDao;

class DatabaseModule {

  public AppDatabase provideAppDatabase(Context context) {
    // Each call builds a new AppDatabase, and nothing in this class caches it.
    // fallbackToDestructiveMigration makes Room drop and recreate the tables when the schema
    // version changes and no migration is defined. The stored data in the database file is lost in
    // that case.
    return Room.databaseBuilder(context, AppDatabase.class, "amazonKey").fallbackToDestructiveMigration().build();
  }

  /**
   * Each DAO method just calls the matching accessor on the given database, so it has no state of
   * its own.
   */
  public ActivityEventDao provideActivityEventDao(AppDatabase appDatabase) {
    return appDatabase.activityEventDao();
  }

  public AppStorageDao provideAppStorageDao(AppDatabase appDatabase) {
    return appDatabase.appStorageDao();
  }

  public BarrierControllerDao provideBarrierControllerDao(AppDatabase appDatabase) {
    return appDatabase.barrierControllerDao();
  }

  public ModelInfoDao provideModelInfoDao(AppDatabase appDatabase) {
    return appDatabase.modelInfoDao();
  }

  public SecurityPanelDao provideSecurityPanelDao(AppDatabase appDatabase) {
    return appDatabase.securityPanelDao();
  }

  public UserRowStatusDao provideUserRowStatusDao(AppDatabase appDatabase) {
    return appDatabase.userRowStatusDao();
  }

  public VendorInfoDao provideVendorInfoDao(AppDatabase appDatabase) {
    return appDatabase.vendorInfoDao();
  }

  public VideoClipDao provideVideoClipDao(AppDatabase appDatabase) {
    return appDatabase.videoClipDao();
  }

  public BoxDao provideBoxDao(AppDatabase appDatabase) {
    return appDatabase.boxDao();
  }
}
