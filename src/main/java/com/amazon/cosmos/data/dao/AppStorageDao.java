/*
 * Room DAO for the app_storage key-value table, adding lookup by keyId and deleting all rows to
 * BaseDao's writes.
 */
package com.amazon.cosmos.data.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.amazon.cosmos.data.model.AppStorageEntry;
import com.amazon.cosmos.storage.BaseDao;

@Dao
public interface AppStorageDao extends BaseDao<AppStorageEntry> {
    @Query("SELECT * FROM app_storage where keyId=:keyId")
    AppStorageEntry findByKeyId(String keyId);

    @Query("DELETE FROM app_storage")
    void clear();
}
