/*
 * Room DAO over user_row_statuses that offers the rows as observable LiveData or as a plain list.
 * It adds bulk selection updates and deletes on top of the inserts inherited from BaseDao.
 */
package com.amazon.cosmos.ui.guestaccess.data

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query
import com.amazon.cosmos.storage.BaseDao

@Dao
interface UserRowStatusDao : BaseDao<UserRowStatus> {
    @get:Query("SELECT * FROM user_row_statuses")
    val rowStatusesLiveData: LiveData<List<UserRowStatus>>

    @get:Query("SELECT * FROM user_row_statuses")
    val allStatuses: List<UserRowStatus>

    /**
     * Sets the flag on every row at once, because there is no WHERE clause.
     */
    @Query("UPDATE user_row_statuses SET isSelected = :isSelected")
    fun setAllSelection(isSelected: Boolean)

    @Delete
    fun deleteAll(vararg statuses: UserRowStatus)
}
