/*
 * Declares BarrierController storage operations beyond BaseDao: a Flowable of all records,
 * clearing them, and deleting one.
 */
package com.amazon.cosmos.data.dao

import com.amazon.cosmos.devices.model.BarrierController
import com.amazon.cosmos.storage.BaseDao
import io.reactivex.Flowable

interface BarrierControllerDao : BaseDao<BarrierController> {
    fun observeAll(): Flowable<List<BarrierController>>

    fun clear()

    fun delete(item: BarrierController)
}
