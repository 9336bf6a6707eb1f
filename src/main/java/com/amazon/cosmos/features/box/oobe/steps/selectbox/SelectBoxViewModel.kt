/*
 * Backs the screen where the user picks a "BOX" device from their linked vendor account. Assigning
 * setupState pushes the linked account and address id into observable text fields and starts an
 * address lookup. Each ON_RESUME asks the AdmsClient for the account's devices, and the result
 * switches the title, action text and list between a pick-a-device state and a try-again state.
 * Tapping an item stores it and copies its deviceInfo into setupState, and onNextClicked then
 * either reports an unhealthy device to the delegate or navigates on. setupState and navController
 * must be set before the lifecycle and click callbacks run.
 */
package com.amazon.cosmos.features.box.oobe.steps.selectbox

import android.text.SpannableString
import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.navigation.NavController
import com.amazon.accessdevicemanagementservice.AddressInfo
import com.amazon.accessdevicemanagementservice.GetDeviceInfoListByCustomerIdResponse
import com.amazon.cosmos.R
import com.amazon.cosmos.dagger.SchedulerProvider
import com.amazon.cosmos.data.AddressRepository
import com.amazon.cosmos.data.model.LinkedAccount
import com.amazon.cosmos.deeplink.OutgoingDeepLinkHandler
import com.amazon.cosmos.features.box.oobe.BoxSelectListItem
import com.amazon.cosmos.features.box.oobe.BoxSetupState
import com.amazon.cosmos.metrics.MetricsHelper
import com.amazon.cosmos.metrics.kinesis.event.DeviceSetupEvent
import com.amazon.cosmos.networking.CommonConstants
import com.amazon.cosmos.networking.adms.AddressInfoUtils
import com.amazon.cosmos.networking.adms.AdmsClient
import com.amazon.cosmos.ui.common.views.listitems.BaseListItem
import com.amazon.cosmos.ui.common.views.listitems.SelectableListItem
import com.amazon.cosmos.ui.common.views.widgets.NoUnderlineClickableSpan
import com.amazon.cosmos.ui.oobe.OOBEMetrics
import com.amazon.cosmos.ui.oobe.views.adapters.SingleSelectListAdapter
import com.amazon.cosmos.utils.LogUtils
import com.amazon.cosmos.utils.ResourceHelper
import com.amazon.cosmos.utils.UIUtils
import io.reactivex.disposables.CompositeDisposable

class SelectBoxViewModel(
    private val schedulerProvider: SchedulerProvider,
    private val admsClient: AdmsClient,
    private val addressRepository: AddressRepository,
    private val oobeMetrics: OOBEMetrics,
    private val metricsHelper: MetricsHelper,
    private val uiUtils: UIUtils,
    val outgoingDeepLinkHandler: OutgoingDeepLinkHandler
) : BaseObservable(), LifecycleObserver {
    // Setup state and late initialized properties
    var setupState: BoxSetupState? = null
        set(value) {
            // Every non-null assignment re-applies the account and address. Assigning null keeps
            // the fields that were already derived.
            field = value
            if (value != null) {
                applyLinkedAccount(value.linkedAccount)
                applyAddressId(value.addressId)
            }
        }
    /**
     * Read by onNextClicked and onUnlinkClicked, which throw UninitializedPropertyAccessException
     * if it was never assigned.
     */
    lateinit var navController: NavController

    // Optional dependencies
    var delegate: SelectBoxDelegate? = null

    // State
    private var hasDevices = false
    /**
     * Gates fetchDevices: while this is null, no device request is made.
     */
    private var linkedAccount: LinkedAccount? = null
    private var addressId: String? = null
    private var addressInfo: AddressInfo? = null
    /**
     * The user's current pick. openVendorDeepLink requires it, and onNextClicked reads its
     * discoveredDeviceTag.
     */
    private var selectedItem: BoxSelectListItem? = null

    /** Holds the subscriptions of device fetches */
    private val disposables = CompositeDisposable()

    /** Observable field managing title text **/
    val titleText = ObservableField(ResourceHelper.getString(R.string.box_setup_find_box_title))

    val addressText = ObservableField("")

    /** Dynamic text for action button */
    val actionText = ObservableField(ResourceHelper.getString(R.string.add_new_device))

    /** Vendor user id **/
    private val vendorUserId = ObservableField("")

    /** Vendor linked text **/
    val linkedText = ObservableField<SpannableString>()
    val linkedDescription = ObservableField("")

    /**
     * Starts true so the loading state shows before the first fetch finishes. doFinally in
     * fetchDevices clears it.
     */
    val loading = ObservableBoolean(true)

    val titleResId = ObservableInt(R.string.設置_you_box_info_2)

    /**
     * Stays false until either an item is selected or a fetch returns no devices, which turns the
     * button into a retry.
     */
    val buttonEnabled = ObservableBoolean(false)

    /** Callback that enables linkification of the vendor text */
    private val vendorLinkSpan = object : NoUnderlineClickableSpan() {
        override fun onClick(widget: View) {
            LogUtils.info(TAG, "3P Link clicked : ${linkedAccount?.friendlyVendorName}")
            // The link does nothing when setupState or its vendor is null.
            setupState?.vendor?.let { outgoingDeepLinkHandler.sendSetupLink("deviceSetupDeepLinkURL", it) }
        }
    }

    /** Adapter powering the box selection list */
    private val listItems: MutableList<BaseListItem> = mutableListOf()
    /**
     * The adapter and handleDeviceInfoResponse share the same listItems list. The list is filled
     * directly, and listAdapterField.notifyChange makes the bound view refresh.
     */
    private val listAdapter = SingleSelectListAdapter(listItems, BoxSelectListItem::class.java).apply {
        setSelectionListener(::onAdapterItemSelected)
    }
    val listAdapterField = ObservableField(listAdapter)

    private fun logDeviceSetupEvent(eventType: String) {
        oobeMetrics.recordSetupEvent(DeviceSetupEvent.DeviceSetupEventBuilder()
            .setScreenName("CO_SELECT_DEVICE_SETUP").setEvent(eventType).build())
    }

    private fun applyAddressId(addressId: String?) {
        this.addressId = addressId
        addressId?.let(::loadAddress)
    }

    private fun applyLinkedAccount(linkedAccount: LinkedAccount?) {
        this.linkedAccount = linkedAccount
        if (linkedAccount != null) {
            // This vendor message sits in addressText until a loaded AddressInfo replaces it with
            // the full address.
            addressText.set(ResourceHelper.getFormattedString(
                R.string.設置_you_box_info_1,
                linkedAccount.friendlyVendorName))
            linkedText.set(buildVendorLinkText(linkedAccount.friendlyVendorName))
            vendorUserId.set(linkedAccount.vendorUserId ?: "")
            linkedDescription.set(ResourceHelper.getFormattedString(
                R.string.select_box_unlink_description_text,
                linkedAccount.friendlyVendorName))
            // Refreshes every binding at once, because several fields and the spannable changed
            // together.
            notifyChange()
        }
    }

    /** Creates styled vendor text, making only the vendor name be linked */
    private fun buildVendorLinkText(vendorName: String): SpannableString {
        // 1. Build appName using friendly app name
        val appName = "$vendorName app"

        // 2. Build original text using appName
        val originalText = ResourceHelper.getFormattedString(R.string.select_box_continue_card_description, appName)

        // With vendorName "X", appName is "X app", and only that substring of the formatted text
        // gets the clickable span.
        return uiUtils.linkify(originalText, appName, vendorLinkSpan)
    }

    /** Sends the user to their 3P application */
    fun openVendorDeepLink() {
        // Throws IllegalArgumentException when no item is selected, so callers must only offer
        // this after a selection.
        outgoingDeepLinkHandler.sendDeviceInfoLink(requireNotNull(selectedItem?.deviceInfo))
    }

    /** Processes user tap on a list item */
    private fun onAdapterItemSelected(item: SelectableListItem) {
        selectBoxItem(item as BoxSelectListItem)
    }

    /** Starts the setup flow for the selected Box, or fetches the devices again when none were found */
    fun onNextClicked() {
        // hasDevices reflects the last successful fetch. Before any response it is false, so the
        // button retries.
        if (hasDevices) {
            LogUtils.info(TAG, "Handling next button")
            logDeviceSetupEvent("BOX_DEVICE_SETUP_STARTED")
            // A "BLE_UNHEALTHY" tag goes to the delegate, using an empty name if none is set. Any
            // other tag, and a missing selection, navigates forward.
            when (selectedItem?.deviceInfo?.discoveredDeviceTag) {
                "BLE_UNHEALTHY" ->
                    delegate?.onUnhealthyDevice(selectedItem?.deviceInfo?.deviceName ?: "")
                else ->
                    navController.navigate(SelectBoxFragmentDirections.goToHelpDeliveryDriversFragment())
            }
        } else {
            LogUtils.debug(TAG, "Handling try again tap")
            logDeviceSetupEvent("TRY AGAIN")
            fetchDevices()
        }
    }

    /** Brings the user to the next screen where an unlink operation will actually occur */
    fun onUnlinkClicked() {
        LogUtils.debug(TAG, "Handling unlink action tap")
        logDeviceSetupEvent("UNLINK")
        // Navigation happens only while setupState holds a linked account.
        setupState?.linkedAccount?.let {
            navController.navigate(SelectBoxFragmentDirections.goToVendorUnlinkDialogFragment())
        }
    }

    fun setAddressInfo(addressInfo: AddressInfo?) {
        this.addressInfo = addressInfo
        // A null AddressInfo leaves the current addressText unchanged.
        if (addressInfo != null) addressText.set(AddressInfoUtils.getFullAddressText(addressInfo))
    }

    fun updateDeviceState(devicesFound: Boolean) {
        hasDevices = devicesFound
        titleText.set(if(devicesFound)
            ResourceHelper.getString(R.string.setup_pick_box_hint)
         else
            ResourceHelper.getString(R.string.box_setup_find_box_title))
        actionText.set(if(hasDevices)
            ResourceHelper.getString(R.string.proceed)
         else
            ResourceHelper.getString(R.string.add_new_device))
        // Only the no-devices path resets the address text and enables the button. When devices
        // are found, the button state is left to handleDeviceInfoResponse and item selection.
        if (!devicesFound) {
            addressText.set(
                ResourceHelper.getFormattedString(
                    R.string.設置_you_box_info_1,
                    setupState?.linkedAccount?.friendlyVendorName))
            buttonEnabled.set(true)
        }
    }

    /** Selects the provided box and injects data into the setup model */
    fun selectBoxItem(selectListItem: BoxSelectListItem?) {
        selectedItem = selectListItem
        if (selectListItem != null) {
            buttonEnabled.set(true)
            // Writes the choice into the shared setup state so later steps see the chosen device.
            // A null selection clears selectedItem but leaves setupState.deviceInfo and
            // buttonEnabled as they were.
            setupState?.deviceInfo = selectListItem.deviceInfo
        }
        notifyChange()
    }

    /**
     * The results map is keyed by addressId. When that key is absent, setAddressInfo receives null
     * and nothing changes.
     */
    fun loadAddress(addressId: String) {
        addressRepository
            .getAddressesById(CommonConstants.getLocalizedText(), setOf(addressId), false)
            .compose(schedulerProvider.observableSchedulers())
            .doOnNext { addresses -> setAddressInfo(addresses[addressId]?.address) }
            .subscribe()
    }

    fun fetchDevices() {
        // Used for the timer metric. A start at 1000 ms and a response at 1450 ms records 450.0
        // ms.
        val startTimeMillis = System.currentTimeMillis()
        // With no linked account, the call returns without changing loading or notifying the
        // delegate.
        linkedAccount?.let {
            val disposable = admsClient.getDeviceInfoListByCustomerIdSingle(it.vendorName, "BOX")
                .compose(schedulerProvider.singleSchedulers())
                .doOnSubscribe { loading.set(true) }
                .doFinally { loading.set(false); delegate?.onLoadingFinished() }
                .subscribe(
                    { response ->
                        metricsHelper.createTimerEvent(
                            "OOBE",
                            "VENDOR_DEVICE_FETCH_SUCCESS",
                            (System.currentTimeMillis() - startTimeMillis).toDouble(),
                            false)
                        handleDeviceInfoResponse(response)
                    }, { error ->
                        metricsHelper.createTimerEvent(
                            "OOBE",
                            "VENDOR_DEVICE_FETCH_FAIL",
                            (System.currentTimeMillis() - startTimeMillis).toDouble(),
                            false)
                        // A failed fetch only logs and records a metric. hasDevices, the texts and
                        // the list keep their previous values.
                        LogUtils.error(TAG, "Error fetching devices", error)
                    }
                )
            // Tracked so that onPause can cancel a fetch that is still running.
            disposables.add(disposable)
        }
    }

    /** Updates UI based on devices fetched with an ADMS client */
    private fun handleDeviceInfoResponse(response: GetDeviceInfoListByCustomerIdResponse) {
        LogUtils.debug(TAG, "getDeviceInfoList found ${response.deviceInfoList.size} devices of type BOX")
        // An empty list puts the screen in the try-again state. One or more devices puts it in the
        // pick state.
        updateDeviceState(!response.deviceInfoList.isEmpty())
        // Items are added only while the list is empty. A later fetch with devices neither appends
        // duplicates nor refreshes existing items. A fetch that finds devices after an empty
        // result fills the list.
        if (hasDevices && listItems.isEmpty()) {
            // Overrides any earlier enabling so the user must pick one of the new items before
            // proceeding.
            buttonEnabled.set(false)
            for (deviceInfo in response.deviceInfoList) {
                listItems.add(BoxSelectListItem(deviceInfo, true))
            }
            listAdapterField.notifyChange()
        }
    }

    /** Initiates re-fetch of Box data when re-entering this screen */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // Each resume fetches again, so devices added elsewhere appear on return. The list itself
        // only fills while it is empty.
        fetchDevices()
    }

    /** Stops pending device fetches when leaving this screen; they start again on resume */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        // clear disposes the pending fetches but keeps the container usable, so the fetch started
        // by the next onResume can still be added.
        disposables.clear()
    }

    /**
     * Implemented by the hosting screen. It is told when a fetch finishes and when an unhealthy
     * device was chosen.
     */
    interface SelectBoxDelegate {
        fun onLoadingFinished()
        fun onUnhealthyDevice(deviceName: String)
    }

    companion object {
        val TAG = SelectBoxViewModel::class.java.simpleName
    }
}
