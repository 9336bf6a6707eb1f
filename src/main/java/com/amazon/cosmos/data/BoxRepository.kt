/*
 * Mirrors the box table into a BehaviorSubject that is fed by both the DAO stream and onChanged,
 * and serves per-access-point views of it. Unlike the barrier and panel repositories, observeBoxes
 * emits every box whose storage id is among the access point's storage keys, not just the first.
 */
package com.amazon.cosmos.data

import androidx.lifecycle.Observer

import com.amazon.cosmos.dagger.SchedulerProvider
import com.amazon.cosmos.data.dao.BoxDao
import com.amazon.cosmos.devices.model.AccessPoint
import com.amazon.cosmos.devices.model.Box
import com.amazon.cosmos.utils.StorageCleaner

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

open class BoxRepository(
    private val boxDao: BoxDao,
    storageCleaner: StorageCleaner,
    private val schedulerProvider: SchedulerProvider
) : Observer<List<Box>>, StorageCleaner.UserDataDestroyer {
    private val boxSubject: BehaviorSubject<List<Box>> = BehaviorSubject.create()

    init {
        storageCleaner.register(this)

        boxDao.observeAll().subscribe {
            boxSubject.onNext(it)
        }
    }

    override fun onChanged(boxes: List<Box>?) {
        boxSubject.onNext(boxes ?: emptyList())
    }

    /**
     * Deferred until subscription; clear then insert means the table ends up holding exactly the
     * given boxes.
     */
    fun replaceAllBoxes(boxes: List<Box>): Completable =
        Completable.fromAction {
            boxDao.clear()
            boxDao.insertAll(*boxes.toTypedArray())
        }

    /**
     * Runs on the calling thread straight away, unlike replaceAllBoxes.
     */
    fun insertBox(box: Box) {
        boxDao.insert(box)
    }

    fun deleteBox(box: Box) {
        boxDao.delete(box)
    }

    open fun observeBoxes(accessPoint: AccessPoint): Observable<List<Box>> =
        boxSubject
            .hide()
            .map { boxes ->
                filterBoxesForAccessPoint(accessPoint, boxes)
            }

    private fun filterBoxesForAccessPoint(
        accessPoint: AccessPoint,
        boxes: List<Box>
    ): List<Box> = boxes.filter { accessPoint.storageKeys.contains(it.getStorageId()) }

    override fun destroy() {
        // Clears asynchronously on the IO scheduler without waiting.
        Completable.fromAction {
            boxDao.clear()
        }.subscribeOn(schedulerProvider.ioScheduler()).subscribe()
    }

    class BoxNotFoundException : Exception()
}
