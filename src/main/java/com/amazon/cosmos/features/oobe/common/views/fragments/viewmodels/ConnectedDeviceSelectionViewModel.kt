/*
 * Drives a screen that lists the devices found for a vendor account and lets the user pick one to
 * set up. initialize must run first: it builds the text model, hands setup details to the helper
 * with this object as its listener, and applies the initial text. On each ON_START the helper is
 * registered and, unless a load has already finished, loadData fetches selection data and routes
 * it to one of three list states (devices, no devices, error), each rebuilding the list that the
 * adapter shows. Continue or selection starts device registration through the helper. Results the
 * screen must act on are pushed as Message values through messageSubject, exposed by getMessages.
 */
package com.amazon.cosmos.features.oobe.common.views.fragments.viewmodels

import android.text.SpannableString
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import com.amazon.accesscommontypes.VendorAccountNotLinkedException
import com.amazon.accessdevicemanagementservice.DeviceInfo
import com.amazon.cosmos.R
import com.amazon.cosmos.dagger.SchedulerProvider
import com.amazon.cosmos.data.ConnectedDeviceInfo
import com.amazon.cosmos.data.model.AddressInfoWithMetadata
import com.amazon.cosmos.data.model.LinkedAccount
import com.amazon.cosmos.data.model.VendorInfo
import com.amazon.cosmos.devices.AccessPointUtils
import com.amazon.cosmos.devices.model.Device
import com.amazon.cosmos.devices.model.LockDevice
import com.amazon.cosmos.events.RemoveSettingFailedEvent
import com.amazon.cosmos.metrics.kinesis.event.DeviceSetupEvent
import com.amazon.cosmos.ui.common.views.listitems.BaseListItem
import com.amazon.cosmos.ui.common.views.listitems.FullAddressSelectListItem
import com.amazon.cosmos.ui.common.views.listitems.H3ListItem
import com.amazon.cosmos.ui.common.views.listitems.SubtitleListItem
import com.amazon.cosmos.ui.common.views.listitems.TitleListItem
import com.amazon.cosmos.ui.common.views.listitems.UnlinkVendorAccountListItem
import com.amazon.cosmos.ui.oobe.accountLink.viewModel.DeviceInfoListItem
import com.amazon.cosmos.ui.oobe.views.adapters.SingleSelectListAdapter
import com.amazon.cosmos.utils.LogUtils
import com.amazon.cosmos.utils.ResourceHelper
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

/**
 * View model for choosing a connected device to set up.
 */
class ConnectedDeviceSelectionViewModel(private val modelFactory: ConnectedDeviceSelectionModelFactory,
                                        private val helper: ConnectedDeviceSelectionHelper,
                                        private val schedulerProvider: SchedulerProvider,
                                        private val accessPointUtils: AccessPointUtils) : ViewModel(), LifecycleObserver, ConnectedDeviceSelectionHelper.ConnectedDeviceListener {

    /**
     * Set only in initialize; any method that reads it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var model: ConnectedDeviceSelectionModelFactory.ConnectedDeviceSelectionModel

    private val titleResId = ObservableInt(R.string.setup_subtitle_header_device)

    private val hasDescription = ObservableBoolean(false)
    private val description = ObservableField<String>("")

    private val helpVisible = ObservableBoolean(false)

    private val footer = ObservableField<SpannableString>()

    private val hasDevices = ObservableBoolean(false)

    private val loading = ObservableBoolean(false)

    private val title = ObservableField<String>("")

    /**
     * The same list instance is handed to the adapter, so each state clears and refills it in
     * place and then calls refreshAdapter rather than creating a new adapter.
     */
    private val listItems = ArrayList<BaseListItem>()
    private var adapter = ObservableField(SingleSelectListAdapter<DeviceInfoListItem>(listItems, DeviceInfoListItem::class.java))

    // Unlink
    private val unlinkItem = ObservableField(UnlinkVendorAccountListItem.Builder()
            .setText("")
            .setEnabled(false)
            .setClickListener(null)
            .build())
    private val showUnlink = ObservableBoolean(false)

    /**
     * Decides whether ON_START reloads. loadData resets it; it becomes true when data arrives, the
     * stream completes, or a load fails for any reason other than an unlinked vendor account, so
     * that case loads again on the next start.
     */
    private var loaded = false
    /**
     * Guards onRefresh against overlapping refreshes; cleared by hideLoadingState when a load
     * ends.
     */
    private val refreshing = ObservableBoolean(false)
    private var deviceId: String? = null
    private var sourceKey: String? = null

    private val disposables = CompositeDisposable()
    /**
     * As a PublishSubject, a message sent while nothing is subscribed is not replayed later.
     */
    private val messageSubject = PublishSubject.create<Message>()

    /**
     * Initializes this view model
     */
    fun initialize(vendorInfo: VendorInfo,
                   connectedDeviceInfo: ConnectedDeviceInfo,
                   deviceId: String?,
                   addressId: String?,
                   sourceKey: String?,
                   screenName: String,
                   updatedSetupAttributes: Map<String, String>) {
        // The vendor-app callback is passed to the factory, so the model can trigger
        // GO_TO_VENDOR_APP_FOR_DEVICE_SETUP itself.
        model = modelFactory.create(connectedDeviceInfo.deviceType, vendorInfo, ::goToVendorAppForDeviceSetup)
        this.sourceKey = sourceKey
        this.deviceId = deviceId

        // Passing this as the listener is what routes onRemoveSettingFailed and onUnlinkRequested
        // back here.
        helper.initialize(vendorInfo, connectedDeviceInfo, screenName,
                deviceId, addressId, sourceKey, updatedSetupAttributes, this)

        applyModelText()
    }

    /**
     * Clearing disposables cancels any load, registration or unlink still running, so no state
     * callbacks fire after the view model is gone.
     */
    public override fun onCleared() {
        super.onCleared()
        disposables.clear()
        helper.unregister()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onViewStarted() {
        // Registration happens on every ON_START, while the matching unregister is done in
        // onCleared.
        helper.register()

        if (!loaded) {
            loadData()
        }
    }

    /**
     * Registers the first selected device item. When the adapter is null or nothing is selected
     * the chain yields null, and the elvis branch reloads the list instead; registerDevice returns
     * Unit, so a successful match never falls through to loadData.
     */
    fun onContinue() {
        adapter.get()?.items
                ?.firstOrNull { it is DeviceInfoListItem && it.isSelected }
                ?.let { registerDevice((it as DeviceInfoListItem).deviceInfo) }
                ?: loadData()
    }

    fun onRefresh() {
        // Only one refresh at a time: the flag stays set until doFinally in loadData calls
        // hideLoadingState.
        if (!refreshing.get()) {
            refreshing.set(true)
            loadData()
        }
    }

    private fun shouldShowAccount(): Boolean {
        // Security panels never show the linked account; the same device-type check also picks
        // footer and address handling.
        return "SECURITY_PANEL" != helper.connectedDeviceInfo.deviceType
    }

    private fun setHelpVisible(visible: Boolean) {
        // Help can only become visible when the model actually has a help key.
        helpVisible.set(visible && model.helpKey != null)
    }

    private fun showUnlinkItem(linkedAccount: LinkedAccount) {
        if (shouldShowAccount()) {
            unlinkItem.set(createUnlinkItem(linkedAccount))
            showUnlink.set(true)
        }
    }

    private fun requestUnlink(viewModel: LinkedAccount) {
        messageSubject.onNext(MessageId.UNLINK_REQUESTED.toMessage(viewModel))
    }

    private fun goToVendorAppForDeviceSetup(viewModel: VendorInfo) {
        messageSubject.onNext(MessageId.GO_TO_VENDOR_APP_FOR_DEVICE_SETUP.toMessage(viewModel))
    }

    private fun showRetryRegister(deviceInfo: DeviceInfo) {
        messageSubject.onNext(MessageId.SHOW_REGISTER_DEVICE_RETRY.toMessage(deviceInfo))
    }

    private fun onRegisterSuccess(device: Device) {
        messageSubject.onNext(MessageId.REGISTER_DEVICE_SUCCESS.toMessage(device))
    }

    private fun showVendorAccountNotLinked() {
        messageSubject.onNext(MessageId.SHOW_VENDOR_ACCOUNT_NOT_LINKED.toMessage(helper.vendorInfo))
    }

    private fun populateDevices(data: ConnectedDeviceSelectionHelper.DeviceSelectionData) {
        // onDataLoaded calls this only with a non-null, non-empty list; the check throws
        // IllegalStateException if that is broken.
        val devices = checkNotNull(data.deviceList) { "Devices cannot be null" }
        this.titleResId.set(R.string.multiple_voice_title)
        this.hasDevices.set(true)
        setHelpVisible(false)
        showUnlinkItem(data.linkedAccount)
        this.updateDescription()

        // Copy data to the list
        listItems.clear()
        listItems.add(TitleListItem(model.titleWhenDevicesFound))

        addAddressItem(data.addressInfoWithMetadata)
        // The flag is true for every item except the last, and only when there are several
        // devices: three devices give true, true, false, and one device gives false.
        val enableContinue = devices.size > 1
        val continueItems = devices.mapIndexed { index, deviceInfo -> DeviceInfoListItem(deviceInfo, enableContinue && index != devices.size - 1) }
        listItems.addAll(continueItems)

        // Select the first item
        adapter.get()?.run {
            // continueItems has at least one entry because onDataLoaded sends empty lists to
            // showNoDevicesState; an empty list here would throw IndexOutOfBoundsException.
            selectItem(continueItems[0])
            refreshAdapter()
        }
    }

    private fun updateDescription() {
        // The description is always overwritten, even with null or empty text; hasDescription is
        // what hides it in that case.
        hasDescription.set(!model.nativeSetupText.isNullOrEmpty())
        description.set(model.nativeSetupText)
    }

    private fun showNoDevicesState(data: ConnectedDeviceSelectionHelper.DeviceSelectionData) {
        this.titleResId.set(R.string.connected_device_failure_title)
        // Here the separate unlink row is hidden and the unlink item is placed inside the list
        // instead, after the title.
        this.showUnlink.set(false)
        this.hasDevices.set(false)

        setHelpVisible(true)
        updateDescription()

        // Copy data to the list
        listItems.clear()
        listItems.add(TitleListItem(model.titleWhenNoDevicesFound))

        if (shouldShowAccount()) {
            listItems.add(createUnlinkItem(data.linkedAccount))
        }

        // Indicate to the user that no devices were found
        listItems.add(H3ListItem(model.noDevicesFoundMessage))

        adapter.get()?.run { refreshAdapter() }
    }

    /**
     * data is null when the failure comes from onLoadError, and then no unlink item is added.
     */
    private fun showErrorState(data: ConnectedDeviceSelectionHelper.DeviceSelectionData?) {
        this.titleResId.set(R.string.connected_device_failure_title)
        this.showUnlink.set(false)
        this.hasDevices.set(false)

        setHelpVisible(true)
        updateDescription()

        // Copy data to the list
        listItems.clear()
        listItems.add(TitleListItem(model.titleWhenDeviceFetchFails))

        if (shouldShowAccount()) {
            data?.linkedAccount?.also { listItems.add(createUnlinkItem(it)) }
        }

        adapter.get()?.run { refreshAdapter() }
    }

    private fun loadData() {
        // Resetting first means a load disposed before finishing (for example by onCleared) still
        // counts as not loaded.
        loaded = false

        // doOnSubscribe shows the loading title and spinner; doFinally clears loading and
        // refreshing after success, error or disposal alike.
        val d = helper.getDeviceSelectionData()
                .compose(schedulerProvider.observableSchedulers())
                .doOnComplete { loaded = true }
                .doOnSubscribe { showLoadingState(it) }
                .doFinally { hideLoadingState() }
                .subscribe(
                        { data -> onDataLoaded(data) },
                        { onLoadError(it) }
                )
        disposables.add(d)
    }

    /**
     * Always returns the security panel event first, then one event per matching lock protocol: a
     * cloud-and-Zigbee lock gives three builders, and no lock for deviceId gives just one.
     */
    fun createSetupEvents(): ArrayList<DeviceSetupEvent.DeviceSetupEventBuilder> {
        // Get the lock device
        val lockDevice: LockDevice? = accessPointUtils.getLockDevice(deviceId)

        // Create setup events
        val setupEvents: ArrayList<DeviceSetupEvent.DeviceSetupEventBuilder> = arrayListOf()

        // Events for all security panel types
        setupEvents.add(DeviceSetupEvent.DeviceSetupEventBuilder().setEvent("FULL_SETUP_SECURITY_PANEL_COMPLETED"))

        // Protocol-specific events
        lockDevice?.let {
            // If lock device is cloud protocol, add a Wi-Fi event. If lock device is zigbee protocol, add a Zigbee event
            if (it.isCloudProtocol) {
                setupEvents.add(DeviceSetupEvent.DeviceSetupEventBuilder().setEvent("FULL_SETUP_WIFI_LOCK_USERS_SECURITY_PANEL_COMPLETED"))
            }
            if (it.isZigbeeProtocol) {
                setupEvents.add(DeviceSetupEvent.DeviceSetupEventBuilder().setEvent("FULL_SETUP_ZIGBEE_USERS_SECURITY_PANEL_COMPLETED"))
            }
        }
        return setupEvents
    }

    private fun applyModelText() {
        // Unlike updateDescription, this only sets the description when the model text is
        // non-empty, leaving the initial empty string otherwise.
        model.nativeSetupText?.also { if (it.isNotEmpty()) description.set(model.nativeSetupText) }
        if ("SECURITY_PANEL" != helper.connectedDeviceInfo.deviceType) {
            // Security panels get no footer.
            footer.set(model.footerWithDeepLinkWhenDevicesFound)
        }
    }

    private fun onDataLoaded(data: ConnectedDeviceSelectionHelper.DeviceSelectionData) {
        val devices = data.deviceList
        // A null list means the fetch could not produce devices, which is shown as an error,
        // whereas an empty list is the no-devices state.
        if (devices == null) {
            showErrorState(data)
        } else if (devices.isEmpty()) {
            /**
             * Publish a metric when no devices are found
             */
            messageSubject.onNext(MessageId.PUBLISH_NO_DEVICES_FOUND_METRIC.toMessage())
            showNoDevicesState(data)
        } else {
            /**
             * Publish a metric when more than one device is found
             */
            if (devices.size > 1) {
                // One device publishes no count metric; two or more publish this one before the
                // list is built.
                messageSubject.onNext(MessageId.PUBLISH_MORE_THAN_ONE_DEVICES_FOUND_METRIC.toMessage())
            }
            populateDevices(data)
        }
        // Marks the data as shown so the next ON_START does not reload.
        loaded = true
    }

    private fun onLoadError(t: Throwable?) {
        LogUtils.error(TAG, "Failed to load selection data", t)
        // An unlinked vendor account is routed to the link flow instead of the error state, and
        // loaded stays false so the list reloads once the user returns.
        if (t is VendorAccountNotLinkedException) {
            // If the vendor account isn't linked then route the user to that
            showVendorAccountNotLinked()
        } else {
            // Loading is done, should show an error
            showErrorState(null)
            loaded = true
        }
    }


    private fun registerDevice(deviceInfo: DeviceInfo) {
        // Same loading pattern as loadData, but with the registering title, and doFinally clears
        // only loading, not refreshing.
        val subscription = helper.setUpDevice(deviceInfo)
                .compose(schedulerProvider.observableSchedulers())
                .doOnSubscribe { showRegisteringState(it) }
                .doFinally { hideRegisteringState() }
                .subscribe(
                        { device -> onRegisterSuccess(device) },
                        { onRegisterFailed(deviceInfo, it) }
                )
        disposables.add(subscription)
    }

    /**
     * The loading message replaces the title before the spinner turns on.
     */
    private fun showLoadingState(disposable: Disposable) {
        title.set(model.loadingDevicesMessage)
        loading.set(true)
    }

    /**
     * Clears both flags so pull-to-refresh and the spinner end together.
     */
    private fun hideLoadingState() {
        loading.set(false)
        refreshing.set(false)
    }

    private fun showUnlinkingState(disposable: Disposable) {
        title.set(ResourceHelper.getString(R.string.show_unlinking_state_title))
        loading.set(true)
    }

    /**
     * Reuses the shared loading flag, so isLoading is true during registration as well as during
     * list loads.
     */
    private fun showRegisteringState(disposable: Disposable) {
        title.set(model.registeringDeviceMessage)
        loading.set(true)
    }

    private fun hideRegisteringState() {
        loading.set(false)
    }

    /**
     * The failed device info travels with the message, so the screen can retry the same device.
     */
    private fun onRegisterFailed(deviceInfo: DeviceInfo, throwable: Throwable) {
        showRetryRegister(deviceInfo)
    }

    /**
     * For non-panel devices an address row is added only when an address exists, shown collapsed,
     * non-primary, unbordered, without validation or phone label; security panels get the model's
     * subtitle instead.
     */
    private fun addAddressItem(address: AddressInfoWithMetadata?) {
        if ("SECURITY_PANEL" != helper.connectedDeviceInfo.deviceType) {
            address?.also {
                listItems.add(FullAddressSelectListItem(it).apply {
                    expanded.set(false)
                    primary.set(false)
                    bordered.set(false)
                    setValidateAddress(false)
                    setShowPhoneLabel(false)
                })
            }
        } else {
            listItems.add(SubtitleListItem(model.subtitleDevicesFound))
        }
    }

    /**
     * Helper callback, forwarded unchanged for the screen to show an alert.
     */
    override fun onRemoveSettingFailed(removeSettingFailedEvent: RemoveSettingFailedEvent) {
        messageSubject.onNext(MessageId.SHOW_REMOVED_SETTING_FAILED_ALERT.toMessage(removeSettingFailedEvent))
    }


    /**
     * The completable is subscribed as given, with no scheduler composition. The unlinking title
     * shows on subscribe, loading is cleared when it ends, and ACCOUNT_UNLINKED is sent only on
     * completion.
     */
    override fun onUnlinkRequested(unlinkCompletable: Completable) {
        val d = unlinkCompletable
                .doOnSubscribe { showUnlinkingState(it) }
                .doFinally { loading.set(false) }
                .subscribe {
                    loading.set(false)
                    messageSubject.onNext(MessageId.ACCOUNT_UNLINKED.toMessage())
                }
        disposables.add(d)
    }

    /**
     * Each call builds a new item whose click sends UNLINK_REQUESTED carrying this linked account;
     * the text is the vendor user id.
     */
    private fun createUnlinkItem(linkedAccount: LinkedAccount): UnlinkVendorAccountListItem {
        return UnlinkVendorAccountListItem.Builder()
                .setText(linkedAccount.vendorUserId)
                .setClickListener { requestUnlink(linkedAccount) }
                .build()
    }

    fun getAdapter(): ObservableField<SingleSelectListAdapter<DeviceInfoListItem>> {
        return adapter
    }

    fun getDeviceType(): String {
        return helper.connectedDeviceInfo.deviceType
    }


    fun getFooter(): ObservableField<SpannableString> {
        return footer
    }

    fun getHasDevices(): ObservableBoolean {
        return hasDevices
    }

    fun getHelpVisible(): ObservableBoolean {
        return helpVisible
    }

    fun getTitle(): ObservableField<String> {
        return title
    }

    /**
     * hide() returns the subject as a plain Observable, so callers can subscribe but cannot push
     * messages.
     */
    fun getMessages(): Observable<Message> {
        return messageSubject.hide()
    }

    fun getDescription(): ObservableField<String> {
        return description
    }

    fun getHasDescription(): ObservableBoolean {
        return hasDescription
    }

    fun getTitleResId(): ObservableInt {
        return titleResId
    }

    fun getSourceKey(): String? {
        return sourceKey
    }

    fun getLoading(): ObservableBoolean {
        return loading
    }

    fun getRefreshing(): ObservableBoolean {
        return refreshing
    }

    fun getUnlinkItem(): ObservableField<UnlinkVendorAccountListItem> {
        return unlinkItem
    }

    fun getShowUnlink(): ObservableBoolean {
        return showUnlink
    }

    /**
     * Returns null and sends nothing when the model has no help key.
     */
    fun onHelpClicked(): Unit? {
        return model.helpKey?.let { messageSubject.onNext(MessageId.GO_TO_HELP.toMessage(it)) }
    }

    fun isLoading(): Boolean {
        return loading.get()
    }

    fun requestNativeSetup() {
        messageSubject.onNext(MessageId.NATIVE_SETUP_REQUESTED.toMessage())
    }

    /**
     * Registers the given device directly, without checking which list item is selected.
     */
    fun onDeviceSelected(deviceInfo: DeviceInfo) {
        registerDevice(deviceInfo)
    }

    /**
     * This is the set of messages that the activity needs to listen to
     */
    class Message constructor(private val messageId: MessageId, private val data: Any?) {

        fun getData(): Any? {
            return data
        }

        fun getMessageId(): MessageId {
            return messageId
        }

        override fun equals(o: Any?): Boolean {
            if (this === o) return true
            if (o !is Message) return false

            // Enum constants are singletons, so identity comparison is enough for the id.
            if (messageId !== o.messageId) return false
            // Null-aware data comparison: two null payloads are equal, a null and a non-null
            // payload are not.
            if (if (data != null) data != o.data else o.data != null) return false

            return true
        }

        /**
         * Combines the same two fields as equals, with 31 as the multiplier and 0 for null data,
         * so equal messages hash alike.
         */
        override fun hashCode(): Int {
            var result = messageId.hashCode()
            result = 31 * result + (data?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Message(messageId=$messageId, data=$data)"
        }
    }

    enum class MessageId {
        SHOW_VENDOR_ACCOUNT_NOT_LINKED, NATIVE_SETUP_REQUESTED,
        REGISTER_DEVICE_SUCCESS, SHOW_REGISTER_DEVICE_RETRY, GO_TO_HELP,
        UNLINK_REQUESTED, SHOW_REMOVED_SETTING_FAILED_ALERT, ACCOUNT_UNLINKED,
        GO_TO_VENDOR_APP_FOR_DEVICE_SETUP, PUBLISH_NO_DEVICES_FOUND_METRIC,
        PUBLISH_MORE_THAN_ONE_DEVICES_FOUND_METRIC;

        /**
         * Defaults to no data, as used by the metric, native-setup and unlink-complete messages.
         */
        fun toMessage(data: Any? = null): Message {
            return Message(this, data)
        }
    }

    companion object {
        /**
         * Log tag used by onLoadError, taken from the model class.
         */
        private val TAG = LogUtils.getTag(ConnectedDeviceSelectionModelFactory.ConnectedDeviceSelectionModel::class.java)
    }
}
