/*
 * Caches security panels from the DAO in a BehaviorSubject and gives each access point the single
 * panel whose storage id is among its storage keys. The DAO stream and onChanged both push into
 * the subject, so subscribers get the latest list at once and then every change. All writes are
 * lazy Completables the caller must subscribe to, and registering with the storage cleaner makes
 * destroy clear the table.
 */
package com.amazon.cosmos.data

import androidx.lifecycle.Observer

import com.amazon.cosmos.dagger.SchedulerProvider
import com.amazon.cosmos.data.dao.SecurityPanelDao
import com.amazon.cosmos.devices.model.AccessPoint
import com.amazon.cosmos.devices.model.SecurityPanel
import com.amazon.cosmos.utils.StorageCleaner

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

open class SecurityPanelRepository(
        private val securityPanelDao: SecurityPanelDao,
        storageCleaner: StorageCleaner,
        private val schedulerProvider: SchedulerProvider
) : Observer<List<SecurityPanel>>, StorageCleaner.UserDataDestroyer {
    private val securityPanelsSubject: BehaviorSubject<List<SecurityPanel>> = BehaviorSubject.create()

    class SecurityPanelNotFoundException : Exception()

    init {
        storageCleaner.register(this)

        // Subscribed once in the constructor for the repository's lifetime; the newest list wins
        // when emissions back up.
        securityPanelDao.observeAll()
                .onBackpressureLatest()
                .subscribe {
                    securityPanelsSubject.onNext(it)
                }
    }

    override fun onChanged(securityPanels: List<SecurityPanel>?) {
        securityPanelsSubject.onNext(securityPanels ?: emptyList())
    }

    /**
     * Clear then insert, so the table ends up holding exactly the given panels. Nothing runs until
     * subscription.
     */
    open fun replaceAllSecurityPanels(securityPanels: List<SecurityPanel>): Completable =
            Completable.fromAction {
                securityPanelDao.clear()
                securityPanelDao.insertAll(*securityPanels.toTypedArray())
            }

    /**
     * Deferred like the other writes: the panel is not stored until the returned Completable is
     * subscribed.
     */
    open fun insertSecurityPanel(securityPanel: SecurityPanel): Completable {
        return Completable.fromAction {
            securityPanelDao.insert(securityPanel)
        }
    }

    open fun deleteSecurityPanel(securityPanel: SecurityPanel): Completable {
        return Completable.fromAction {
            securityPanelDao.delete(securityPanel)
        }
    }

    open fun observeSecurityPanels(accessPoint: AccessPoint): Observable<List<SecurityPanel>> =
            securityPanelsSubject
                    .hide()
                    .map { securityPanels ->
                        findPanelForAccessPoint(accessPoint, securityPanels)
                    }

    private fun findPanelForAccessPoint(
        accessPoint: AccessPoint,
        destinations: List<SecurityPanel>
    ): List<SecurityPanel> {
        // First match in list order only, so the result is empty or holds one panel even when
        // several share matching storage ids.
        val securityPanel = destinations.find { accessPoint.storageKeys.contains(it.getStorageId()) }
        return if (securityPanel == null) emptyList() else listOf(securityPanel)
    }

    override fun destroy() {
        // Runs on the IO scheduler without waiting, so destroy returns before the table is empty.
        Completable.fromAction {
            securityPanelDao.clear()
        }.subscribeOn(schedulerProvider.ioScheduler()).subscribe()
    }
}
