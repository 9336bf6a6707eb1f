/*
 * Collects what a user needs to pick a vendor device during connected-device setup, and registers
 * the device they pick. initialize must run first, because vendorInfo, connectedDeviceInfo,
 * screenName, listener and updatedSetupAttributes are lateinit and every flow reads them.
 * getDeviceSelectionData passes one DeviceSelectionDataBuilder through three steps: the linked
 * account, an optional address and the vendor device list, then builds it. Address and device
 * failures become null fields instead of errors. Progress and failures are posted as
 * DeviceSetupEvent on the event bus, and unlink or remove-setting events from the bus are handed
 * to the listener while the helper is registered.
 */
package com.amazon.cosmos.features.oobe.common.views.fragments.viewmodels

import com.amazon.accessdevicemanagementservice.DeviceInfo
import com.amazon.accessdevicemanagementservice.GetDeviceInfoListByCustomerIdResponse
import com.amazon.cosmos.data.AddressRepository
import com.amazon.cosmos.data.ConnectedDeviceInfo
import com.amazon.cosmos.data.LinkedAccountsRepository
import com.amazon.cosmos.data.model.AddressInfoWithMetadata
import com.amazon.cosmos.data.model.LinkedAccount
import com.amazon.cosmos.data.model.VendorInfo
import com.amazon.cosmos.devices.AccessPointUtils
import com.amazon.cosmos.devices.model.Device
import com.amazon.cosmos.events.RemoveSettingFailedEvent
import com.amazon.cosmos.features.oobe.common.tasks.PostConnectedDeviceSelectedTask
import com.amazon.cosmos.metrics.kinesis.event.DeviceSetupEvent
import com.amazon.cosmos.networking.CommonConstants
import com.amazon.cosmos.networking.adms.AdmsClient
import com.amazon.cosmos.ui.settings.events.UnlinkAccountEvent
import com.amazon.cosmos.utils.LogUtils
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Locale

open class ConnectedDeviceSelectionHelper(private val admsClient: AdmsClient,
                                          private val linkedAccountsRepository: LinkedAccountsRepository,
                                          private val addressRepository: AddressRepository,
                                          private val postConnectedDeviceSelectedTask: PostConnectedDeviceSelectedTask,
                                          private val accessPointUtils: AccessPointUtils,
                                          private val eventBus: EventBus) {
    /**
     * When this is null or empty, the selection data carries no address, and setUpDevice names the
     * device against an empty address id.
     */
    private var addressId: String? = null
        private set
    private var accessPointId: String? = null
    private var customerId: String? = null
    open lateinit var connectedDeviceInfo: ConnectedDeviceInfo
    open lateinit var vendorInfo: VendorInfo
    private lateinit var screenName: String
    private lateinit var listener: ConnectedDeviceListener
    private lateinit var updatedSetupAttributes: Map<String, String>

    /**
     * A failure fetching the linked account ends the stream with that error, while address and
     * device failures are caught inside their own steps.
     */
    open fun getDeviceSelectionData(): Observable<DeviceSelectionData> = buildLinkedAccount()
            .compose(addressFetchTransformer())
            .compose(vendorDevicesTransformer())
            .map { it.build() }

    /**
     * Overwrites all helper state, so calling it again points the helper at a new setup. Nothing
     * checks the arguments.
     */
    open fun initialize(newVendorInfo: VendorInfo,
                        newConnectedDeviceInfo: ConnectedDeviceInfo,
                        newScreenName: String,
                        accessPointId: String?,
                        addressId: String?,
                        customerId: String?,
                        newUpdatedSetupAttributes: Map<String, String>,
                        newListener: ConnectedDeviceListener) {
        this.vendorInfo = newVendorInfo
        this.connectedDeviceInfo = newConnectedDeviceInfo
        this.screenName = newScreenName
        this.accessPointId = accessPointId
        this.addressId = addressId
        this.customerId = customerId
        this.listener = newListener
        this.updatedSetupAttributes = newUpdatedSetupAttributes
    }

    /**
     * EventBus rejects registering the same subscriber twice, so this check lets repeated calls
     * pass without error.
     */
    open fun register() {
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this)
        }
    }

    open fun unregister() {
        eventBus.unregister(this)
    }

    /**
     * Changes the caller's DeviceInfo in place before registering it.
     */
    open fun setUpDevice(selectedDevice: DeviceInfo): Observable<Device> {
        selectedDevice.addressId = addressId
        selectedDevice.accessPointId = accessPointId
        // The alias is made unique among names at this address. With no address id, the empty
        // string is used as the address.
        selectedDevice.deviceName = accessPointUtils.getUniqueNameForAlias(selectedDevice.deviceName, addressId ?: "")
        // Fall back to the connected device's model id when the vendor did not report one
        if (selectedDevice.vendorDeviceData["modelId"]?.isBlank() != false) {
            // The condition is true when the key is missing (null != false) or its value is blank,
            // such as "  ". A value like "X1" is kept.
            selectedDevice.vendorDeviceData.apply {
                put("modelId", connectedDeviceInfo.modelId)
            }
        }
        // Every device emitted posts a success event. An error is posted as a failure event and
        // still reaches the subscriber.
        return postConnectedDeviceSelectedTask.registerDevice(selectedDevice, accessPointId, updatedSetupAttributes, screenName, customerId)
                .doOnNext { onVendorDeviceSetupSuccess(it) }
                .doOnError { onVendorDeviceSetupError(it) }
    }

    /**
     * Runs on the main thread. It builds the unlink Completable but does not subscribe to it, so
     * the unlink only starts when the listener subscribes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onUnlinkConfirmed(unlinkAccountEvent: UnlinkAccountEvent) {
        // ignoreElement drops the result so the listener only sees completion or error. The
        // success and error hooks run once the listener subscribes.
        val task = unlinkAccountEvent
                .unlinkRequest
                .doAfterSuccess { onUnlinkCompleted(it) }
                .doOnError { onUnlinkError(unlinkAccountEvent, it) }
                .ignoreElement()
        listener.onUnlinkRequested(task)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onRemoveSettingFailedEvent(event: RemoveSettingFailedEvent) {
        listener.onRemoveSettingFailed(event)
    }

    /**
     * Seeds the builder with the account. On a failure, the error event is posted and then the
     * error continues downstream.
     */
    private fun buildLinkedAccount(): Observable<DeviceSelectionData.DeviceSelectionDataBuilder> = linkedAccountsRepository
            .getAccountByVendor(vendorInfo.vendorName, true)
            .map { DeviceSelectionData.DeviceSelectionDataBuilder().setLinkedAccount(it) }
            .doOnError { onLinkedAccountError(it) }
            .doAfterSuccess { onLinkedAccountFetched(it) }
            .toObservable()

    // Skips the address lookup when no address id is set
    private fun addressFetchTransformer() = ObservableTransformer<DeviceSelectionData.DeviceSelectionDataBuilder, DeviceSelectionData.DeviceSelectionDataBuilder> { upstream ->
        if (addressId.isNullOrEmpty()) {
            upstream.map { it.setAddressInfo(null) }
        } else {
            // concatMap keeps the single builder in order and waits for the address lookup before
            // the device step.
            upstream.concatMap { it.fetchAddressInfo() }
        }
    }

    private fun vendorDevicesTransformer() = ObservableTransformer<DeviceSelectionData.DeviceSelectionDataBuilder, DeviceSelectionData.DeviceSelectionDataBuilder> { upstream ->
        upstream.concatMap { it.fetchVendorDevices() }
    }

    /**
     * Requests only this address id. If the returned map has no entry for it, the address is set
     * to null.
     */
    private fun DeviceSelectionData.DeviceSelectionDataBuilder.fetchAddressInfo(): Observable<DeviceSelectionData.DeviceSelectionDataBuilder> = addressRepository
            .getAddressesById(CommonConstants.getLocalizedText(), setOf(addressId), false)
            .map { it[addressId].let { setAddressInfo(it) } }
            .onErrorReturn { onAddressFetchError(it) }

    /**
     * Queries with connectedDeviceInfo.customerId, not the customerId passed to initialize.
     */
    private fun DeviceSelectionData.DeviceSelectionDataBuilder.fetchVendorDevices() = admsClient.getDeviceInfoListByCustomerIdSingle(vendorInfo.vendorName, connectedDeviceInfo.customerId)
            .map { sortDeviceInfoByName(it) }
            .doAfterSuccess { logDeviceFetchResult(it) }
            .map { setDeviceList(it) }
            .onErrorReturn { onVendorDeviceFetchError(it) }
            .toObservable()

    /**
     * Sorts case-insensitively in the default locale, so "alpha" comes before "Bravo". sortedBy
     * keeps equal names in their original order.
     */
    private fun sortDeviceInfoByName(deviceInfoListByCustomerIdResponse: GetDeviceInfoListByCustomerIdResponse) = deviceInfoListByCustomerIdResponse.deviceInfoList.sortedBy { it.deviceName.lowercase(Locale.getDefault()) }

    private fun onLinkedAccountFetched(builder: DeviceSelectionData.DeviceSelectionDataBuilder) = eventBus.post(DeviceSetupEvent.DeviceSetupEventBuilder()
            .setScreenName(screenName)
            .setEvent("LINKED_VENDOR_ACCOUNT_FETCHED_SUCCESSFULLY"))

    private fun onLinkedAccountError(it: Throwable): Unit = eventBus.post(DeviceSetupEvent.DeviceSetupEventBuilder()
            .setScreenName(screenName)
            .setErrorCode("FAILED_TO_FETCH_LINKED_VENDOR_ACCOUNT")
            .setErrorText(it.toString()))

    private fun DeviceSelectionData.DeviceSelectionDataBuilder.onAddressFetchError(it: Throwable): DeviceSelectionData.DeviceSelectionDataBuilder {
        LogUtils.error(logTag, "Failed to fetch address with id $addressId", it)
        return setAddressInfo(null)
    }

    /**
     * An empty list is posted with an error code, but the stream still continues and the empty
     * list is stored on the builder.
     */
    private fun logDeviceFetchResult(deviceList: List<DeviceInfo>) = if (deviceList.isEmpty()) {
        eventBus.post(DeviceSetupEvent.DeviceSetupEventBuilder()
                .setScreenName(screenName)
                .setErrorCode("NO_VENDOR_DEVICES"))
    } else {
        eventBus.post(DeviceSetupEvent.DeviceSetupEventBuilder()
                .setScreenName(screenName)
                .setEvent("VENDOR_DEVICE_FETCH_SUCCESS"))
    }

    /**
     * A null list marks a failed fetch, which a consumer can tell apart from an empty list of
     * devices.
     */
    private fun DeviceSelectionData.DeviceSelectionDataBuilder.onVendorDeviceFetchError(it: Throwable): DeviceSelectionData.DeviceSelectionDataBuilder {
        LogUtils.error(logTag, "Failed to fetch devices", it)
        eventBus.post(DeviceSetupEvent.DeviceSetupEventBuilder()
                .setScreenName(screenName)
                .setErrorCode("VENDOR_DEVICE_FETCH_FAIL")
                .setErrorText(it.toString()))
        return setDeviceList(null)
    }

    /**
     * The event's own failedEvent is reposted so that subscribers of that event type can react.
     */
    private fun onUnlinkError(event: UnlinkAccountEvent, it: Throwable) {
        LogUtils.error(logTag, "Failed to unlink account", it)
        eventBus.post(event.failedEvent)
    }

    /**
     * The unlink result is ignored. Any successful unlink posts the reset event.
     */
    private fun onUnlinkCompleted(it: Boolean?) {
        eventBus.post(DeviceSetupEvent.DeviceSetupEventBuilder()
                .setEvent("RESET_CONNECTED_DEVICE_SETUP")
                .setScreenName(screenName))
    }

    private fun onVendorDeviceSetupSuccess(device: Device) = eventBus.post(DeviceSetupEvent.DeviceSetupEventBuilder()
            .setScreenName(screenName)
            .setEvent("VENDOR_DEVICE_SETUP_SUCCESS")
            .setDevice(device))

    private fun onVendorDeviceSetupError(it: Throwable) = eventBus.post(DeviceSetupEvent.DeviceSetupEventBuilder()
            .setScreenName(screenName)
            .setErrorCode("VENDOR_DEVICE_SETUP_FAIL")
            .setErrorText(it.toString()))

    companion object {
        private val logTag = LogUtils.getTag(ConnectedDeviceSelectionHelper::class.java)
    }

    data class DeviceSelectionData(val linkedAccount: LinkedAccount,
                                   val addressInfoWithMetadata: AddressInfoWithMetadata?,
                                   val deviceList: List<DeviceInfo>?) {

        /**
         * Calling build before setLinkedAccount throws, because linkedAccount is lateinit. In the
         * chain, buildLinkedAccount always sets it first.
         */
        class DeviceSelectionDataBuilder {
            private lateinit var linkedAccount: LinkedAccount
            private var addressInfoWithMetadata: AddressInfoWithMetadata? = null
            private var deviceList: List<DeviceInfo>? = null

            fun setAddressInfo(addressInfo: AddressInfoWithMetadata?) = apply { addressInfoWithMetadata = addressInfo }

            fun build() = DeviceSelectionData(linkedAccount, addressInfoWithMetadata, deviceList)

            fun setDeviceList(devices: List<DeviceInfo>?) = apply { deviceList = devices }

            fun setLinkedAccount(account: LinkedAccount) = apply { linkedAccount = account }
        }
    }

    /**
     * The screen that owns the helper implements this. It receives bus events that the helper
     * forwards and decides when to run the unlink.
     */
    interface ConnectedDeviceListener {
        fun onRemoveSettingFailed(event: RemoveSettingFailedEvent)

        fun onUnlinkRequested(unlinkCompletable: Completable)
    }
}
