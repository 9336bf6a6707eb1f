/*
 * Builds the settings list for one key device from stored access point data. loadItems looks up
 * the access point, loads its first address and the eligibility state in parallel, and passes both
 * to the item factory; the resulting list items go into the inherited adapter. The screen learns
 * about outcomes through a message stream: ExitScreen when the access point is not in storage or
 * when exit is requested, and ShowErrorDialog when loading fails. Spinner visibility is posted on
 * the event bus around each load. disposeSubscriptions ends the load and any subscriptions the
 * factory added to the same composite.
 */
package com.amazon.cosmos.ui.settings.viewModels

import com.amazon.accessdevicemanagementservice.AddressInfo
import com.amazon.cosmos.dagger.SchedulerProvider
import com.amazon.cosmos.data.AddressRepository
import com.amazon.cosmos.data.model.AddressInfoWithMetadata
import com.amazon.cosmos.devices.model.AccessPoint
import com.amazon.cosmos.devices.persistence.AccessPointStorage
import com.amazon.cosmos.eligibility.EligibilityState
import com.amazon.cosmos.eligibility.EligibilityStateRepository
import com.amazon.cosmos.events.HideSpinnerEvent
import com.amazon.cosmos.events.ManageDeviceType
import com.amazon.cosmos.events.ShowSpinnerEvent
import com.amazon.cosmos.networking.CommonConstants
import com.amazon.cosmos.ui.common.views.adapters.BaseListItemAdapter
import com.amazon.cosmos.ui.common.views.listitems.BaseListItem
import com.amazon.cosmos.ui.settings.views.adapters.ManageKeyDeviceSettingsItemFactory
import com.amazon.cosmos.utils.LogUtils
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.PublishSubject
import org.greenrobot.eventbus.EventBus

class ManageKeyDeviceSettingsViewModel(
    private val eventBus: EventBus,
    private var accessPointStorage: AccessPointStorage,
    private var manageKeyDeviceSettingsItemFactory: ManageKeyDeviceSettingsItemFactory,
    private val eligibilityStateRepository: EligibilityStateRepository,
    private val addressRepository: AddressRepository,
    private val schedulerProvider: SchedulerProvider
) : DeviceSettingsViewModel() {

    /**
     * Outcomes the screen must act on; neither carries data, so both are singletons.
     */
    sealed class Message {
        object ShowErrorDialog : Message()
        object ExitScreen : Message()
    }

    /**
     * A Single cannot emit null, so a missing address is carried as a wrapper holding null
     * instead.
     */
    private data class AddressWrapper(val address: AddressInfo?)

    /**
     * A PublishSubject does not replay, so a message sent before observeMessages is subscribed to
     * is never delivered.
     */
    private val messageSubject: PublishSubject<Message> = PublishSubject.create()
    private val disposables = CompositeDisposable()

    fun loadItems(accessPointId: String, manageDeviceType: ManageDeviceType) {
        val accessPoint = accessPointStorage.get(accessPointId)

        /**
         * A missing access point ends the screen at once, and no spinner or network call is
         * started.
         */
        if (accessPoint == null) {
            messageSubject.onNext(Message.ExitScreen)
            return
        }

        /**
         * zip waits for both sources; if either one errors, the whole chain errors and
         * showLoadError runs. The spinner is shown on subscribe, and doFinally hides it on
         * success, on error or on dispose.
         */
        val disposable = Single
                .zip(
                        loadAddressWrapper(accessPoint).compose(schedulerProvider.singleSchedulers()),
                        fetchEligibilityState().compose(schedulerProvider.singleSchedulers()),
                        BiFunction { addressWrapper: AddressWrapper, eligibilityState: EligibilityState ->
                            createDeviceItems(accessPoint, manageDeviceType, addressWrapper, eligibilityState)
                        })
                .doOnSubscribe(this::showSpinner)
                .doFinally(this::hideSpinner)
                .compose(schedulerProvider.singleSchedulers())
                .subscribe(this::updateAdapter, this::showLoadError)

        /**
         * Keeping the disposable here lets disposeSubscriptions cancel a load that is still
         * running.
         */
        disposables.add(disposable)
    }

    private fun loadAddressWrapper(accessPoint: AccessPoint): Single<AddressWrapper> {
        // Single.fromObservable needs exactly one item from the repository; an empty or multi-item
        // source turns into an error that reaches showLoadError.
        return Single
                .fromObservable<Map<String, AddressInfoWithMetadata>>(addressRepository.getAddressesById(CommonConstants.getLocalizedText(), accessPoint.addressIdSet, false))
                .map { addresses -> mapAddressWrapper(accessPoint, addresses) }
    }

    private fun mapAddressWrapper(accessPoint: AccessPoint, addressInfoMap: Map<String, AddressInfoWithMetadata>): AddressWrapper {
        return findAddressWrapper(accessPoint, addressInfoMap)
    }

    private fun fetchEligibilityState(): Single<EligibilityState> {
        return Single.fromObservable(eligibilityStateRepository.eligibility)
    }

    /**
     * Only the first id in the set's iteration order is used. For example, with ids {"a1", "b2"}
     * iterating "a1" first, the result is the address under "a1", or null if the map has no "a1"
     * entry; an empty or null set gives null without touching the map.
     */
    private fun findAddressWrapper(accessPoint: AccessPoint, addressInfoMap: Map<String, AddressInfoWithMetadata>): AddressWrapper {
        val addressIds = accessPoint.addressIdSet
        if (addressIds.isNullOrEmpty())
            return AddressWrapper(null)

        val addressId = addressIds.iterator().next()
        val addressInfoWithMetadata = addressInfoMap[addressId]
        return AddressWrapper(addressInfoWithMetadata?.address)
    }

    private fun createDeviceItems(accessPoint: AccessPoint,
                                  manageDeviceType: ManageDeviceType,
                                  addressWrapper: AddressWrapper,
                                  eligibilityState: EligibilityState): List<BaseListItem> {
        // The shared composite is passed along, so subscriptions the factory creates are disposed
        // together with this view model's own.
        return manageKeyDeviceSettingsItemFactory.buildSettingsItems(
                accessPoint,
                manageDeviceType,
                eligibilityState,
                addressWrapper.address,
                disposables
        )
    }

    /**
     * The Disposable parameter only exists to match the doOnSubscribe consumer signature.
     */
    private fun showSpinner(ignore: Disposable) {
        eventBus.post(ShowSpinnerEvent())
    }

    private fun hideSpinner() {
        eventBus.post(HideSpinnerEvent())
    }

    /**
     * The first successful load creates the adapter, and later loads reuse it through setItems so
     * the bound view keeps the same instance.
     */
    private fun updateAdapter(listItems: List<BaseListItem>) {
        if (listItemAdapter.get() == null) {
            listItemAdapter.set(BaseListItemAdapter(listItems))
        } else {
            listItemAdapter.get()!!.setItems(listItems)
        }
    }

    private fun showLoadError(throwable: Throwable) {
        LogUtils.error("Failed to display Manage Key Device Settings: ${throwable.message}")
        messageSubject.onNext(Message.ShowErrorDialog)
    }

    fun observeMessages(): Observable<Message> {
        // hide() exposes the messages read-only, so callers cannot push messages into the subject.
        return messageSubject.hide()
    }

    fun requestExit() {
        messageSubject.onNext(Message.ExitScreen)
    }

    /**
     * A disposed CompositeDisposable disposes anything added later right away, so loadItems has no
     * effect after this call.
     */
    fun disposeSubscriptions() {
        disposables.dispose()
    }
}
