/*
 * Declares the Room database's DAO accessors, one abstract getter per table group, ranging from
 * activity events and video clips to app storage entries and guest user row status. Room supplies
 * the implementing class when the database is built, and callers obtain each DAO through these
 * getters.
 */
package com.amazon.cosmos.storage;

import androidx.room.RoomDatabase;

import com.amazon.cosmos.data.dao.AppStorageDao;
import com.amazon.cosmos.data.dao.BarrierControllerDao;
import com.amazon.cosmos.data.dao.BoxDao;
import com.amazon.cosmos.data.dao.ModelInfoDao;
import com.amazon.cosmos.data.dao.SecurityPanelDao;
import com.amazon.cosmos.data.dao.VendorInfoDao;
import com.amazon.cosmos.feeds.persistence.ActivityEventDao;
import com.amazon.cosmos.ui.guestaccess.data.UserRowStatusDao;
import com.amazon.cosmos.videoclips.persistence.VideoClipDao;

public abstract class AppDatabase extends RoomDatabase {
    public abstract ActivityEventDao activityEventDao();

    public abstract VideoClipDao videoClipDao();

    public abstract BoxDao boxDao();

    public abstract BarrierControllerDao barrierControllerDao();

    public abstract SecurityPanelDao securityPanelDao();

    public abstract AppStorageDao appStorageDao();

    public abstract VendorInfoDao vendorInfoDao();

    public abstract ModelInfoDao modelInfoDao();

    public abstract UserRowStatusDao userRowStatusDao();
}
