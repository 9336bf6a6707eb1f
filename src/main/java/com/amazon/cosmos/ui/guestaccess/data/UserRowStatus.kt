/*
 * Room entity that stores one row per profile ID, with the disabled and selected flags both false
 * by default.
 */
package com.amazon.cosmos.ui.guestaccess.data

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "user_row_statuses")
class UserRowStatus(
        @PrimaryKey val profileId : String,
        var isDisabled : Boolean = false,
        var isSelected : Boolean = false
)
