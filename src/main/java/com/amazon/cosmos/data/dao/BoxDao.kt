/*
 * Declares Box storage operations: a Flowable of all boxes, clearing them, and deleting one.
 */
package com.amazon.cosmos.data.dao

import com.amazon.cosmos.devices.model.Box
import com.amazon.cosmos.storage.BaseDao
import io.reactivex.Flowable

interface BoxDao : BaseDao<Box> {
    fun observeAll(): Flowable<List<Box>>

    fun clear()

    fun delete(item: Box)
}
