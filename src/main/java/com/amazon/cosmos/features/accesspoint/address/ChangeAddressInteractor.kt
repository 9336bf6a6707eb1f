/*
 * Runs a change-address flow for one access point by feeding actions into
 * ChangeAddressStateMachine and publishing each resulting state through LiveData. UI events arrive
 * over EventBus while the owning lifecycle is resumed, and lookups and eligibility checks turn
 * them into actions. initialize must run before anything that reads accessPoint. saveNewAddress
 * chains three remote calls: set the activation state to false, write the new address set, then
 * re-fetch; the fetched access point replaces the stored one. confirmAddressChange later sets the
 * activation state to true, and failures in either chain become ApiError actions.
 */
package com.amazon.cosmos.features.accesspoint.address

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent

import com.amazon.cosmos.dagger.SchedulerProvider
import com.amazon.cosmos.data.AddressRepository
import com.amazon.cosmos.data.model.AddressInfoWithMetadata
import com.amazon.cosmos.devices.AccessPointUtils
import com.amazon.cosmos.devices.model.AccessPoint
import com.amazon.cosmos.devices.persistence.AccessPointStorage
import com.amazon.cosmos.eligibility.EligibilityState
import com.amazon.cosmos.eligibility.EligibilityStateRepository
import com.amazon.cosmos.events.AddAddressCompleteEvent
import com.amazon.cosmos.events.InHomeDeliverySelectionEvent
import com.amazon.cosmos.events.IneligibleAddressSelectedEvent
import com.amazon.cosmos.features.accesspoint.address.ChangeAddressStateMachine.Action
import com.amazon.cosmos.metrics.kinesis.KinesisHelper
import com.amazon.cosmos.metrics.kinesis.event.AccessPointSettingChangeEvent
import com.amazon.cosmos.metrics.kinesis.event.DeviceSetupEvent
import com.amazon.cosmos.networking.CommonConstants
import com.amazon.cosmos.networking.adms.AddressInfoUtils
import com.amazon.cosmos.networking.adms.AdmsClient
import com.amazon.cosmos.ui.help.events.GotoHelpEvent
import com.amazon.cosmos.ui.oobe.events.EligibleAddressSelectedEvent
import com.amazon.cosmos.ui.oobe.viewModels.PrimeRequiredViewModel
import com.amazon.cosmos.ui.settings.events.GotoCreateAddressEvent
import com.amazon.cosmos.utils.LogUtils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ChangeAddressInteractor(
    private val addressRepository: AddressRepository,
    private val accessPointStorage: AccessPointStorage,
    private val admsClient: AdmsClient,
    private val schedulerProvider: SchedulerProvider,
    private val eventBus: EventBus,
    private val accessPointUtils: AccessPointUtils,
    private val kinesisHelper: KinesisHelper,
    private val eligibilityStateRepository: EligibilityStateRepository
) : LifecycleObserver {

    private val stateLiveData = MutableLiveData<ChangeAddressStateMachine.State>()
    /**
     * Read once, in the constructor, with blockingFirst, which blocks the constructing thread
     * until the repository emits; later eligibility changes are not seen.
     */
    private val eligibilityState: EligibilityState

    /**
     * Set by initialize; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var accessPoint: AccessPoint
    var oldAddress: AddressInfoWithMetadata? = null
        private set
    var newAddress: AddressInfoWithMetadata? = null
        private set
    /**
     * Set by selectNewAddress from an alias lookup on the new address id; non-null is what
     * isAddressInUse reports as in use.
     */
    var addressInUseAccessPoint: AccessPoint? = null
        private set

    /**
     * Copy of the access point's activationState taken in initialize, with null treated as false.
     */
    var isMovingFlag: Boolean = false
        private set

    init {
        // postValue applies the value on the main thread later, so dispatchAction, which reads
        // value with !!, needs this post to have been applied first.
        stateLiveData.postValue(ChangeAddressStateMachine.States.IsUserMovingCheck())
        eligibilityState = eligibilityStateRepository.eligibility.blockingFirst()
        recordDeviceSetupEvent("CHANGE_ADDRESS_BUTTON_CLICK")
    }

    fun getStateLiveData(): MutableLiveData<ChangeAddressStateMachine.State> = stateLiveData

    /**
     * Returns true if the new address is serviceable.
     */
    private fun isNewAddressValid(): Boolean {
        // Every type other than "VEHICLE" is checked as "RESIDENCE", so an unknown type string
        // gets residence rules.
        val accessPointType = if (accessPoint.accessPointType != "VEHICLE") {
            "RESIDENCE"
        } else {
            "VEHICLE"
        }

        return AddressInfoUtils.isEligibleWithMetadata(newAddress, accessPointType,
                accessPoint.accessType)
    }

    /**
     * Returns true if the customer is eligible for delivery to the access point's type.
     */
    private fun isCustomerPrimeEligible(): Boolean {
        // Only "RESIDENCE" uses isResidenceNotSet; every other type, including "VEHICLE", uses
        // isVehicleEligible.
        return if (accessPoint.accessPointType == "RESIDENCE") {
            eligibilityState.isResidenceNotSet
        } else {
            eligibilityState.isVehicleEligible
        }
    }

    private fun isAddressInUse(): Boolean {
        return addressInUseAccessPoint != null
    }

    /**
     * Tags each setup event with ChangeAddressActivity.TAG as the screen name.
     */
    private fun recordDeviceSetupEvent(event: String) {
        kinesisHelper.publishEvent(
            DeviceSetupEvent.DeviceSetupEventBuilder()
                .setScreenName(ChangeAddressActivity.TAG)
                .setEvent(event).build()
        )
    }

    fun saveNewAddress() {
        if (newAddress == null) {
            LogUtils.warn(TAG, "Cannot save when newAddress is null")
        } else {
            LogUtils.info(TAG, "Saving address: ${newAddress?.address?.fullName} to ${accessPoint.accessPointName}")

            newAddress?.let {
                // Works on a copy of the id set: with ids {A, B}, old address A and new address C,
                // the set sent is {B, C}. With no old address the new id is only added, and adding
                // an id already present leaves the set unchanged.
                val addresses = accessPoint.addressIdSet.toMutableSet()
                oldAddress?.let { oldAddressInfo ->
                    addresses.remove(oldAddressInfo.address.addressId)
                }
                addresses.add(it.address.addressId)

                val setStateObserver = admsClient.setAccessActivationStateAsync(
                    CommonConstants.getLocalizedText(),
                    false,
                    accessPoint.accessPointId
                )

                val setAddressObserver = admsClient.updateAccessPointRx(
                    accessPoint.accessPointId,
                    accessPoint.accessPointName,
                    addresses,
                    accessPoint.attributesMap,
                    accessPoint.secureAttributesMap,
                    false
                )

                val getAccessPointObserver = admsClient.getAccessPointRx(accessPoint.accessPointId).firstOrError()

                // andThen makes the steps strictly sequential; the first failure skips the rest
                // and goes to handleSaveError, otherwise the re-fetched access point goes to
                // mergeAndRecordEvent.
                setStateObserver.andThen(setAddressObserver)
                    .andThen(getAccessPointObserver)
                    .compose(schedulerProvider.singleSchedulers())
                    .subscribe({ mergeAndRecordEvent(it) },
                        { handleSaveError(it) })
            }
        }
    }

    fun initialize(accessPointId: String) {
        // Throws NoSuchElementException when storage has no access point with this id.
        accessPoint = findAccessPointById(accessPointId)
        isMovingFlag = accessPoint.activationState ?: false
    }

    fun dispatchAction(action: ChangeAddressStateMachine.Action) {
        // The next state comes only from the current state's next, so the state machine alone
        // decides transitions; the action is recorded after the post.
        val nextState = stateLiveData.value!!.next(action)
        LogUtils.debug(TAG, "${stateLiveData.value?.name()} + ${(action.javaClass.simpleName)} => ${nextState.name()}")
        stateLiveData.postValue(nextState)
        recordActionEvent(action)
    }

    fun hasNonEmptyAddressList(): Boolean {
        // Short-circuits: the repository is queried, blocking, only when neither old nor new
        // address is set.
        return (oldAddress != null || newAddress != null) ||
                addressRepository.getAddresses(CommonConstants.getLocalizedText(),
                    false).blockingFirst().isNotEmpty()
    }

    /**
     * Checks run in order and the first match wins: a valid address for an eligible customer that
     * is not in use, on an access point without in-garage delivery, ends in
     * AccessPointIneligibleForDelivery.
     */
    fun determineNewAddressEligibility() {
        dispatchAction(
            when {
                !isNewAddressValid() -> {
                    // doesn't support in-home-delivery
                    Action.NewAddressIneligible
                }
                !isCustomerPrimeEligible() -> {
                    // not Prime
                    Action.CustomerPrimeIneligible
                }
                isAddressInUse() -> {
                    // address is in use
                    Action.NewAddressAlreadyInUse
                }
                accessPoint.isInGarageDelivery -> {
                    // in-garage delivery; address not in use => in-garage delivery is available
                    Action.NewAddressNotInUse
                }
                else -> {
                    // push the state for error handling
                    Action.AccessPointIneligibleForDelivery
                }
            }
        )
    }

    fun recordActionEvent(action: Action) {
        // Only these three actions publish setup events; all others are ignored.
        when (action) {
            is Action.UserRespondedNoToMovingPrompt -> {
                recordDeviceSetupEvent("CHANGE_ADDRESS_PROMT_CUSTOMER_NOT_MOVING")
            }
            is Action.UserRespondedYesToMovingPrompt -> {
                recordDeviceSetupEvent("CHANGE_ADDRESS_PROMT_CUSTOMER_MOVING")
            }
            is Action.UserConfirmedNewAddress -> {
                recordDeviceSetupEvent("CHANGE_ADDRESS_CONFIRM_AND_SAVE")
            }
            else -> {}
        }
    }

    fun confirmAddressChange() {
        // On success the held accessPoint is stored again, which after a save is the merged copy,
        // and ApiResponse is dispatched.
        admsClient.setAccessActivationStateAsync(
            CommonConstants.getLocalizedText(), true, accessPoint.accessPointId)
            .compose(schedulerProvider.completableSchedulers())
            .subscribe({ handleSwitchSuccess() }, { handleSwitchError(it) })
    }

    private fun handleSaveError(throwable: Throwable) {
        dispatchAction(Action.ApiError(throwable))
    }

    private fun handleSwitchError(throwable: Throwable) {
        dispatchAction(Action.ApiError(throwable))
    }

    /**
     * Subscribers receive events only while registered between onResume and onPause, and run on
     * the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddAddressBannerClick(gotoCreateAddress: GotoCreateAddressEvent) {
        dispatchAction(Action.UserClickedAddNewAddress(gotoCreateAddress.source))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddAddressCompleted(
        @Suppress("UNUSED_PARAMETER") addAddressComplete: AddAddressCompleteEvent
    ) {
        dispatchAction(Action.UserCreatedNewAddressSuccessfully)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onContinueWithoutInHomeDeliveryEvent(
        @Suppress("UNUSED_PARAMETER") event: PrimeRequiredViewModel.ContinueWithoutInHomeDeliveryEvent
    ) {
        dispatchAction(Action.UserClickedContinueWithoutDelivery)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeliverySelected(shouldSwitchDeliveryAddress: InHomeDeliverySelectionEvent) {
        // Passes the event's isInHomeDeliverySkipped flag, which onDeliverySwitchResponse maps to
        // a switch answer.
        onDeliverySwitchResponse(shouldSwitchDeliveryAddress.isInHomeDeliverySkipped)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEligibleAddressSelected(eligibleAddressSelectedEvent: EligibleAddressSelectedEvent) {
        selectNewAddress(eligibleAddressSelectedEvent.addressId)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGoToHelp(gotoHelpEvent: GotoHelpEvent) {
        dispatchAction(Action.UserClickedHelp(gotoHelpEvent.helpKey))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIneligibleAddressSelected(ineligibleAddressSelectedEvent: IneligibleAddressSelectedEvent) {
        // The event's address is used as an address id, the same as the eligible case.
        selectNewAddress(ineligibleAddressSelectedEvent.address)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        // Unregistering on pause stops EventBus from dispatching actions while the screen is not
        // in front.
        eventBus.unregister(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        eventBus.register(this)
    }

    private fun findAccessPointById(accessPointId: String?): AccessPoint {
        return accessPointStorage.get(accessPointId)
            ?: throw NoSuchElementException("No accessPoint with id $accessPointId was found in storage")
    }

    private fun getAddressInfo(addressId: String): AddressInfoWithMetadata {
        // Blocks for the first emission; getValue throws NoSuchElementException when the returned
        // map has no entry for the id.
        return addressRepository
            .getAddressesById(CommonConstants.getLocalizedText(), setOf(addressId), false)
            .blockingFirst()
            .getValue(addressId)
    }

    private fun selectNewAddress(addressId: String) {
        // Any throwable during lookup becomes UnknownError instead of propagating. newAddress is
        // assigned before the in-use lookup, so if that lookup throws, newAddress keeps the new
        // value while addressInUseAccessPoint keeps its old one.
        val action = try {
            val addressInfo = getAddressInfo(addressId)
            newAddress = addressInfo
            addressInUseAccessPoint = accessPointUtils.findAccessPointByAlias(addressId)
            Action.UserSelectedNewAddress(addressInfo)
        } catch (t: Throwable) {
            Action.UnknownError(t)
        }
        dispatchAction(action)
    }

    private fun onDeliverySwitchResponse(shouldSwitchDeliveryAddress: Boolean) {
        // true maps to UserClickedNoToSwitchDelivery and false to UserClickedYesToSwitchDelivery.
        dispatchAction(
            if (shouldSwitchDeliveryAddress) Action.UserClickedNoToSwitchDelivery
            else Action.UserClickedYesToSwitchDelivery
        )
    }

    fun setOldAddressById(addressId: String) {
        // Not caught here: a failed lookup throws to the caller and oldAddress keeps its previous
        // value.
        oldAddress = getAddressInfo(addressId)
    }

    private fun mergeAndRecordEvent(updatedAccessPoint: AccessPoint) {
        val newAddressId = newAddress?.address?.addressId
        val oldAddressId = oldAddress?.address?.addressId
        // record Access Point Setting Change event here
        val accessPointSettingChangeEvent =
            AccessPointSettingChangeEvent.Builder()
                .setSettingName("ADDRESS")
                .setAccessPoint(updatedAccessPoint)
                .setCurrentValue(newAddressId)
                .setLastValue(oldAddressId)
                .setPrimaryOwner(accessPointUtils.hasPermission(updatedAccessPoint, "ALL"))
                .build()

        kinesisHelper.publishEvent(accessPointSettingChangeEvent)

        // The fetched access point takes devices and permissions from the previous object before
        // it is stored and replaces accessPoint, so later calls read the merged one.
        updatedAccessPoint.mergeDevicesFrom(accessPoint)
        updatedAccessPoint.permissions.addAll(accessPoint.permissions)
        accessPointStorage.put(updatedAccessPoint)
        accessPoint = updatedAccessPoint
        dispatchAction(Action.ApiResponse)
    }

    private fun handleSwitchSuccess() {
        accessPointStorage.put(accessPoint)
        dispatchAction(Action.ApiResponse)
    }

    companion object {
        private val TAG: String = LogUtils.getTag(ChangeAddressInteractor::class.java)
    }
}
