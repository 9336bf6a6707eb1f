/*
 * Caches barrier controllers from the DAO in a BehaviorSubject and gives each access point the
 * controller whose storage id is among its storage keys. The DAO stream and onChanged both feed
 * that subject, so a subscriber gets the latest list at once and then every update. Registering
 * with the storage cleaner makes destroy wipe the table.
 */
package com.amazon.cosmos.data

import androidx.lifecycle.Observer

import com.amazon.cosmos.dagger.SchedulerProvider
import com.amazon.cosmos.data.dao.BarrierControllerDao
import com.amazon.cosmos.devices.model.AccessPoint
import com.amazon.cosmos.devices.model.BarrierController
import com.amazon.cosmos.utils.StorageCleaner

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

open class BarrierControllerRepository(
        private val barrierControllerDao: BarrierControllerDao,
        storageCleaner: StorageCleaner,
        private val schedulerProvider: SchedulerProvider
) : Observer<List<BarrierController>>, StorageCleaner.UserDataDestroyer {
    private val barriersSubject: BehaviorSubject<List<BarrierController>> = BehaviorSubject.create()

    init {
        storageCleaner.register(this)

        // This subscription starts in the constructor and is never disposed here; only the newest
        // list is kept when emissions outpace delivery.
        barrierControllerDao.observeAll()
            .onBackpressureLatest()
            .subscribe {
                barriersSubject.onNext(it)
            }
    }

    override fun onChanged(barrierControllers: List<BarrierController>?) {
        barriersSubject.onNext(barrierControllers ?: emptyList())
    }

    /**
     * Lazy: nothing happens until the caller subscribes, on the caller's scheduler. Clearing first
     * drops controllers that are absent from the new list.
     */
    open fun replaceBarriers(barrierControllers: List<BarrierController>): Completable =
            Completable.fromAction {
                barrierControllerDao.clear()
                barrierControllerDao.insertAll(*barrierControllers.toTypedArray())
            }

    open fun observeBarriers(accessPoint: AccessPoint): Observable<List<BarrierController>> =
            barriersSubject
                .hide()
                .map { barriers ->
                    findControllerForAccessPoint(accessPoint, barriers)
                }

    private fun findControllerForAccessPoint(
        accessPoint: AccessPoint,
        controllers: List<BarrierController>
    ): List<BarrierController> {
        // Only the first match in list order is kept: two matching controllers yield just the
        // earlier one.
        val controller = controllers.find { accessPoint.storageKeys.contains(it.getStorageId()) }
        return if (controller == null) emptyList() else listOf(controller)
    }

    override fun destroy() {
        // Fire-and-forget: the clear runs on the IO scheduler, and destroy returns before it
        // finishes.
        Completable.fromAction {
            barrierControllerDao.clear()
        }.subscribeOn(schedulerProvider.ioScheduler()).subscribe()
    }

    class BarrierNotFoundException : Exception()
}
