/*
 * Hosts the connected-device selection step of setup. It unpacks its argument Bundle into the view
 * model. It then reacts to each message the view model emits by showing a dialog, posting setup
 * metric events on the EventBus, or handing control to the host activity cast as
 * ConnectedDeviceSelectionScreenManager. createArguments and the setupAttributes getter share
 * Bundle keys, so the attribute map travels as two parallel string arrays and is rebuilt by
 * position. onCreate injects, builds and initializes the view model before subscribing to its
 * messages, and that subscription lasts until onDestroy clears it. At most one AlertDialog and one
 * DialogFragment are held at a time, and both are dismissed on pause.
 */
package com.amazon.cosmos.features.oobe.common.views.fragments

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProviders

import com.amazon.accessdevicemanagementservice.DeviceInfo
import com.amazon.cosmos.CosmosApplication
import com.amazon.cosmos.R
import com.amazon.cosmos.dagger.ViewModelFactory
import com.amazon.cosmos.data.ConnectedDeviceInfo
import com.amazon.cosmos.data.model.LinkedAccount
import com.amazon.cosmos.data.model.VendorInfo
import com.amazon.cosmos.devices.model.Device
import com.amazon.cosmos.events.RemoveSettingFailedEvent
import com.amazon.cosmos.features.oobe.common.views.activities.ConnectedDeviceSelectionScreenManager
import com.amazon.cosmos.features.oobe.common.views.fragments.viewmodels.ConnectedDeviceSelectionViewModel
import com.amazon.cosmos.metrics.kinesis.event.DeviceSetupEvent.DeviceSetupEventBuilder
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo
import com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsFragment
import com.amazon.cosmos.ui.common.views.interfaces.OnBackPressedListener
import com.amazon.cosmos.ui.help.model.HelpKey
import com.amazon.cosmos.ui.oobe.accountLink.events.InitiateVendorLinkEvent
import com.amazon.cosmos.ui.settings.views.fragments.RemoveAccountLinkOOBEDialogFragment
import com.amazon.cosmos.utils.AlertDialogBuilderFactory

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

/**
 * Displays a list of connected devices.
 */
class ConnectedDeviceSelectionFragment : AbstractMetricsFragment(), OnBackPressedListener {

    companion object {
        /**
         * Builds the Bundle that onCreate and setupAttributes read back, so every key string here
         * must match those reads exactly. accessPointId, addressId and setupFlowType may be null
         * and are then stored as null strings.
         */
        fun createArguments(
            vendorInfo: VendorInfo,
            connectedDeviceInfo: ConnectedDeviceInfo,
            accessPointId: String?,
            addressId: String?,
            setupFlowType: String?,
            updatedSetupAttributes: Map<String, String>? = null
        ): Bundle {
            val bundle = Bundle(4)
            bundle.putParcelable("vendorInfo", vendorInfo)
            bundle.putParcelable("connectedDeviceInfo", connectedDeviceInfo)
            bundle.putString("accessPointId", accessPointId)
            bundle.putString("addressId", addressId)
            bundle.putString("setupFlowType", setupFlowType)
            // A null or empty map writes neither array, so setupAttributes later yields an empty
            // map. Both arrays come from the same map, so index i in each is the same entry: {a=1,
            // b=2} becomes [a, b] and [1, 2].
            if (!updatedSetupAttributes.isNullOrEmpty()) {
                bundle.putStringArray(
                    "updatedSetupAttributesKeys",
                    updatedSetupAttributes.keys.toTypedArray()
                )
                bundle.putStringArray(
                    "updatedSetupAtributesValues",
                    updatedSetupAttributes.values.toTypedArray()
                )
            }
            return bundle
        }
    }

    /**
     * Set by the inject call in onCreate. Like the other lateinit fields, reading it before that
     * call throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var dialogFactory: AlertDialogBuilderFactory

    private lateinit var viewModel: ConnectedDeviceSelectionViewModel
    /**
     * The AlertDialog currently shown, kept so the next one can dismiss it first and onPause can
     * close it.
     */
    private var dialog: AlertDialog? = null
    /**
     * The unlink DialogFragment currently shown. It is tracked apart from the AlertDialog, so each
     * slot is replaced and dismissed on its own.
     */
    private var dialogFragment: DialogFragment? = null
    /**
     * Holds the message subscription made in onCreate.
     */
    private val disposables = CompositeDisposable()

    /**
     * Recomputed from the arguments on every read, returning a fresh LinkedHashMap in the order of
     * the keys array. A missing or empty keys array gives an empty map.
     */
    private val setupAttributes: Map<String, String>
        get() {
            val attributes = LinkedHashMap<String, String>()
            val setupAttributesKeys = requireArguments().getStringArray("updatedSetupAttributesKeys")
            if (setupAttributesKeys != null && setupAttributesKeys.isNotEmpty()) {
                // Pack all updated setupAttributes
                val setupAttributesValues =
                    requireArguments().getStringArray("updatedSetupAtributesValues")!!
                // zip pairs by index and stops at the shorter array, so [a, b] with [1, 2] gives
                // {a=1, b=2}. The values array is asserted non-null whenever keys exist, and
                // createArguments always writes the two arrays together.
                attributes.putAll(setupAttributesKeys.zip(setupAttributesValues))
            }
            return attributes
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must come first because viewModelFactory is read on the next line.
        CosmosApplication.instance.appComponent.inject(this)
        val provider = ViewModelProviders.of(this, viewModelFactory)
        viewModel = provider.get<ConnectedDeviceSelectionViewModel>(
            ConnectedDeviceSelectionViewModel::class.java
        )
        // Registering the view model as an observer lets it receive this fragment's lifecycle
        // events.
        lifecycle.addObserver(viewModel)

        val arguments = requireArguments()
        // vendorInfo and connectedDeviceInfo are required, and a missing one throws
        // IllegalArgumentException here. The screen name is the same fixed string used by
        // getScreenInfo and the metric events.
        viewModel.initialize(
            requireNotNull(arguments.getParcelable<VendorInfo>("vendorInfo")),
            requireNotNull(arguments.getParcelable<ConnectedDeviceInfo>("connectedDeviceInfo")),
            arguments.getString("accessPointId"),
            arguments.getString("addressId"),
            arguments.getString("setupFlowType"),
            "LINK_CONNECTED_DEVICE",
            setupAttributes
        )

        // The subscription starts only after initialize, so every message is handled by a
        // configured view model and routed through handleMessage.
        disposables.add(viewModel.getMessages().subscribe { message -> handleMessage(message) })
    }

    /**
     * Casts each message's data to the type its id carries, so a mismatched payload throws
     * ClassCastException. Ids not listed reach the empty else branch and are ignored.
     */
    private fun handleMessage(message: ConnectedDeviceSelectionViewModel.Message) {
        when (message.getMessageId()) {
            ConnectedDeviceSelectionViewModel.MessageId.SHOW_VENDOR_ACCOUNT_NOT_LINKED ->
                showVendorAccountNotLinked(message.getData() as VendorInfo)
            ConnectedDeviceSelectionViewModel.MessageId.NATIVE_SETUP_REQUESTED ->
                requestNativeSetup()
            ConnectedDeviceSelectionViewModel.MessageId.REGISTER_DEVICE_SUCCESS ->
                onDeviceRegistered(message.getData() as Device)
            ConnectedDeviceSelectionViewModel.MessageId.SHOW_REGISTER_DEVICE_RETRY ->
                showRegisterDeviceRetry(message.getData() as DeviceInfo)
            ConnectedDeviceSelectionViewModel.MessageId.GO_TO_HELP ->
                goToHelp(message.getData() as HelpKey)
            ConnectedDeviceSelectionViewModel.MessageId.UNLINK_REQUESTED ->
                showUnlinkDialog(message.getData() as LinkedAccount)
            ConnectedDeviceSelectionViewModel.MessageId.SHOW_REMOVED_SETTING_FAILED_ALERT ->
                showRemoveSettingFailedAlert(message.getData() as RemoveSettingFailedEvent)
            ConnectedDeviceSelectionViewModel.MessageId.ACCOUNT_UNLINKED ->
                resetConnectedDeviceSetup()
            ConnectedDeviceSelectionViewModel.MessageId.GO_TO_VENDOR_APP_FOR_DEVICE_SETUP ->
                goToVendorApp(message.getData() as VendorInfo)
            ConnectedDeviceSelectionViewModel.MessageId.PUBLISH_NO_DEVICES_FOUND_METRIC ->
                publishNoDevicesFound()
            ConnectedDeviceSelectionViewModel.MessageId.PUBLISH_MORE_THAN_ONE_DEVICES_FOUND_METRIC ->
                publishMoreThanOneDevicesFound()
            else -> {
            }
        }
    }

    /**
     * For security panels, an extra panel-specific event is posted first. The general empty-list
     * event is posted for every device type.
     */
    private fun publishNoDevicesFound() {
        if (viewModel.getDeviceType() == "SECURITY_PANEL") {
            eventBus.post(
                DeviceSetupEventBuilder()
                    .setEvent("USER_WITHOUT_SECURITY_PANELS_IN_ACCOUNT")
            )
        }
        eventBus.post(
            DeviceSetupEventBuilder()
                .setEvent("CONNECTED_DEVICE_LIST_EMPTY")
                .setScreenName("LINK_CONNECTED_DEVICE")
        )
    }

    /**
     * Posts only for security panels; other device types produce no event.
     */
    private fun publishMoreThanOneDevicesFound() {
        if (viewModel.getDeviceType() == "SECURITY_PANEL") {
            eventBus.post(DeviceSetupEventBuilder()
                .setEvent("USER_WITH_MORE_THAN_ONE_SECURITY_PANEL_IN_ACCOUNT")
            )
        }
    }

    /**
     * For security panels, metrics depend on the source key. complete_home_setup_flow posts every
     * builder from createSetupEvents, security_panel_reconnect posts one completion event, and any
     * other key posts nothing. The activity is notified in every case.
     */
    private fun onDeviceRegistered(device: Device) {
        if (viewModel.getDeviceType() == "SECURITY_PANEL") {
            when (viewModel.getSourceKey()) {
                "complete_home_setup_flow" -> {
                    viewModel.createSetupEvents()
                        .forEach { eventBuilder -> eventBus.post(eventBuilder) }
                }
                "security_panel_reconnect" -> {
                    eventBus.post(
                        DeviceSetupEventBuilder()
                            .setEvent("PARTIAL_SETUP_SECURITY_PANEL_COMPLETED"))
                }
            }
        }

        // requireActivity throws if the fragment is detached, and the cast fails if the host is
        // not a ConnectedDeviceSelectionScreenManager. The same holds for the other activity
        // hand-offs below.
        val activity = requireActivity() as ConnectedDeviceSelectionScreenManager
        activity.onDeviceSelected(device)
    }

    private fun showRegisterDeviceRetry(deviceInfo: DeviceInfo) {
        // Dismissing first keeps at most one AlertDialog showing and referenced.
        dismissDialog()

        // The positive action retries by passing the same DeviceInfo back to onDeviceSelected; the
        // other listener is null.
        dialog = dialogFactory
            .buildTwoButtonDialog(
                requireContext(),
                { _, _ -> viewModel.onDeviceSelected(deviceInfo) },
                null)
            .apply { show() }
    }

    private fun showVendorAccountNotLinked(vendorInfo: VendorInfo) {
        dismissDialog()

        // The positive button posts an InitiateVendorLinkEvent tagged with this screen's name
        // instead of calling the activity.
        dialog = dialogFactory
            .newBuilder(requireContext())
            .setTitle(R.string.connected_devices_dialog_vendor_account_not_linked_title)
            .setMessage(
                getString(
                    R.string.connected_devices_dialog_vendor_account_not_linked_message,
                    vendorInfo.vendorFriendlyName
                )
            )
            .setPositiveButton(
                R.string.connected_devices_dialog_vendor_account_not_linked_button_title
            ) { _, _ -> eventBus.post(InitiateVendorLinkEvent("LINK_CONNECTED_DEVICE"))
            }
            .create()
            .apply { show() }
    }

    private fun showUnlinkDialog(linkedAccount: LinkedAccount) {
        // Only the DialogFragment slot is cleared here; any AlertDialog already showing stays
        // open.
        dismissFragmentDialog()

        dialogFragment = RemoveAccountLinkOOBEDialogFragment.newInstance(linkedAccount)
            .apply {
                // Shown through childFragmentManager, so the dialog is managed by this fragment
                // rather than the activity.
                show(childFragmentManager, RemoveAccountLinkOOBEDialogFragment.TAG)
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Binds the layout to viewModel. onCreate runs before onCreateView, so viewModel is
        // already set here.
        return inflateBinding<ViewDataBinding>(inflater, container, R.layout.fragment_connected_device_selection, viewModel).root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing disposes the message subscription, so no message reaches handleMessage after
        // destruction.
        disposables.clear()
    }

    override fun onPause() {
        super.onPause()
        // Both dialog kinds are closed whenever the fragment pauses.
        dismissDialog()
        dismissFragmentDialog()
    }

    override fun onStart() {
        super.onStart()
        // Registration here pairs with the removal in onStop, so the back listener is attached
        // only while the fragment is started. A host that is not a broadcaster is skipped.
        if (activity is OnBackPressedListener.OnBackPressedBroadcaster) {
            (activity as OnBackPressedListener.OnBackPressedBroadcaster).addListener(this)
        }
    }

    override fun onStop() {
        super.onStop()

        if (activity is OnBackPressedListener.OnBackPressedBroadcaster) {
            (activity as OnBackPressedListener.OnBackPressedBroadcaster).removeListener(this)
        }
    }

    override fun onBackPressed(activity: Activity): Boolean {
        // Returns whether the view model is loading. What true means is left to the broadcaster.
        return viewModel.isLoading()
    }

    override fun getScreenInfo(): ScreenInfo {
        return ScreenInfo("LINK_CONNECTED_DEVICE")
    }

    private fun dismissDialog() {
        // Does nothing when no dialog is held. Nulling the field afterwards drops the reference to
        // the dismissed dialog.
        dialog?.dismiss()
        dialog = null
    }

    private fun dismissFragmentDialog() {
        dialogFragment?.dismiss()
        dialogFragment = null
    }

    private fun getSetupEventName(deviceType: String): String {
        // Garage doors get their own event name; every other device type uses the generic one.
        return when (deviceType) {
            "GARAGE_DOOR" -> "SETUP_GARAGE_DOOR_ON_VENDOR_APP_DEEP_LINK_INVOKED"
            else -> "SETUP_DEVICE_ON_VENDOR_APP_DEEP_LINK_INVOKED"
        }
    }

    private fun goToVendorApp(vendorInfo: VendorInfo) {
        // The metric is posted before the activity opens the vendor deep link.
        eventBus.post(
            DeviceSetupEventBuilder()
                .setEvent(getSetupEventName(vendorInfo.deviceType))
                .setScreenName("LINK_CONNECTED_DEVICE")
        )
        val activity = requireActivity() as ConnectedDeviceSelectionScreenManager
        activity.openDeviceSetupDeepLink(vendorInfo)
    }

    private fun goToHelp(helpKey: HelpKey) {
        val activity = requireActivity() as ConnectedDeviceSelectionScreenManager
        activity.showHelp(helpKey)
    }

    /**
     * Reached after an account is unlinked: it records the reset, then asks the activity to cancel
     * setup.
     */
    private fun resetConnectedDeviceSetup() {
        eventBus.post(
            DeviceSetupEventBuilder()
                .setEvent("RESET_CONNECTED_DEVICE_SETUP")
                .setScreenName("LINK_CONNECTED_DEVICE")
        )
        val activity = requireActivity() as ConnectedDeviceSelectionScreenManager
        activity.cancelSetup()
    }

    private fun requestNativeSetup() {
        val activity = requireActivity() as ConnectedDeviceSelectionScreenManager
        // A native setup request is forwarded to the activity's onNativeSetupUnavailable handler.
        activity.onNativeSetupUnavailable()
    }

    private fun showRemoveSettingFailedAlert(event: RemoveSettingFailedEvent) {
        // The event builds and shows its own dialog, which is not stored in dialog, so neither
        // dismissDialog nor onPause closes it.
        event.showDialog(dialogFactory, requireContext())
    }
}
