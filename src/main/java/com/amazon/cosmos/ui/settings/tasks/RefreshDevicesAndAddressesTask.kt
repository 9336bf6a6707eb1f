/*
 * Builds one Completable that runs a device sync and then subscribes to the repository's address
 * stream with its items discarded, so callers see only completion or the first error.
 */
package com.amazon.cosmos.ui.settings.tasks

import com.amazon.cosmos.dagger.SchedulerProvider
import com.amazon.cosmos.data.AddressRepository
import com.amazon.cosmos.devices.DeviceSyncManager
import com.amazon.cosmos.networking.CommonConstants

import io.reactivex.Completable

/**
 * A task responsible for performing a refresh on all of the devices and addresses for the user
 */
class RefreshDevicesAndAddressesTask(
    private val deviceSyncManager: DeviceSyncManager,
    private val addressRepository: @JvmSuppressWildcards AddressRepository,
    private val schedulerProvider: @JvmSuppressWildcards SchedulerProvider
) {
    /**
     * getAddresses is called as soon as this method runs, because andThen takes its argument
     * eagerly. Only the subscription to the returned stream waits until the sync action has
     * finished.
     */
    fun refreshDevicesAndAddresses(): Completable =
        Completable.fromAction { syncDevices() }
                .andThen(addressRepository.getAddresses(
                        CommonConstants.getLocalizedText(), true))
                .ignoreElements()
                .compose(schedulerProvider.completableSchedulers())

    private fun syncDevices() {
        deviceSyncManager.syncDevices()
    }
}
