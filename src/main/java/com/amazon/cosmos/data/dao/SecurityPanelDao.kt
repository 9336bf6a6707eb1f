/*
 * Declares SecurityPanel storage operations beyond BaseDao: a Flowable of all panels, clearing
 * them, and deleting one.
 */
package com.amazon.cosmos.data.dao

import com.amazon.cosmos.devices.model.SecurityPanel
import com.amazon.cosmos.storage.BaseDao
import io.reactivex.Flowable

interface SecurityPanelDao : BaseDao<SecurityPanel> {
    fun observeAll(): Flowable<List<SecurityPanel>>

    fun clear()

    fun delete(item: SecurityPanel)
}
