/*
 * Dagger module that builds the ChangeAddressInteractor, which the change-address screens read
 * addresses from and dispatch state-machine actions to. Dagger resolves the eight parameters from
 * the graph.
 */
package com.amazon.cosmos.features.accesspoint.address.di

import com.amazon.cosmos.dagger.SchedulerProvider
import com.amazon.cosmos.data.AddressRepository
import com.amazon.cosmos.devices.AccessPointUtils
import com.amazon.cosmos.devices.persistence.AccessPointStorage
import com.amazon.cosmos.eligibility.EligibilityStateRepository
import com.amazon.cosmos.features.accesspoint.address.ChangeAddressInteractor
import com.amazon.cosmos.metrics.kinesis.KinesisHelper
import com.amazon.cosmos.networking.adms.AdmsClient

import dagger.Module
import dagger.Provides

import org.greenrobot.eventbus.EventBus

@Module
class ChangeAddressModule {

    /**
     * The method has no scope annotation, so Dagger runs it again each time an interactor is
     * requested.
     */
    @Provides
    fun provideChangeAddressInteractor(
        addressRepository: AddressRepository,
        accessPointStorage: AccessPointStorage,
        admsClient: AdmsClient,
        schedulerProvider: SchedulerProvider,
        eventBus: EventBus,
        accessPointUtils: AccessPointUtils,
        kinesisHelper: KinesisHelper,
        eligibilityStateRepository: EligibilityStateRepository
    ): ChangeAddressInteractor {
        // Arguments are passed by position, so their order must follow the interactor
        // constructor's parameter order.
        return ChangeAddressInteractor(
            addressRepository,
            accessPointStorage,
            admsClient,
            schedulerProvider,
            eventBus,
            accessPointUtils,
            kinesisHelper,
            eligibilityStateRepository)
    }
}
