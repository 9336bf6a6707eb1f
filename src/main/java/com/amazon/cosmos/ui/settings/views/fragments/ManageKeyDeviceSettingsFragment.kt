/*
 * Shows the list for managing one kind of key device under one access point, reading the access
 * point id and device type from the fragment arguments and passing them to the view model's
 * loadItems. Loading runs on every resume and again whenever the event bus reports access point or
 * lock device changes, so the list follows storage updates. The view model talks back through an
 * Rx message stream subscribed in onViewCreated: ExitScreen leaves the screen, and ShowErrorDialog
 * opens a two-button dialog that either retries the load or asks the view model to exit.
 * onDestroyView undoes the dialog, the subscription, the view model's subscriptions and the bus
 * registration.
 */
package com.amazon.cosmos.ui.settings.views.fragments

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import com.amazon.cosmos.CosmosApplication
import com.amazon.cosmos.R
import com.amazon.cosmos.devices.persistence.AccessPointStorage
import com.amazon.cosmos.devices.persistence.LockDeviceStorage
import com.amazon.cosmos.events.ChangeToolbarTextEvent
import com.amazon.cosmos.events.ManageDeviceType
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo
import com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsFragment
import com.amazon.cosmos.ui.settings.viewModels.ManageKeyDeviceSettingsViewModel
import com.amazon.cosmos.utils.AlertDialogBuilderFactory
import com.amazon.cosmos.utils.LogUtils
import com.amazon.cosmos.utils.RxUtils
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ManageKeyDeviceSettingsFragment : AbstractMetricsFragment() {
    /**
     * Assigned in onViewCreated and disposed in onDestroyView, so reading it before the view was
     * created throws UninitializedPropertyAccessException.
     */
    private lateinit var messageDisposable: Disposable
    /**
     * The error dialog currently held, or null; kept so a new error can close the old dialog
     * instead of stacking a second one.
     */
    private var alertDialog: AlertDialog? = null
    @Inject
    lateinit var viewModel: ManageKeyDeviceSettingsViewModel
    @Inject
    lateinit var dialogBuilderFactory: AlertDialogBuilderFactory
    @Inject
    lateinit var eventBus: EventBus


    /**
     * Called from onResume, the dialog's retry button and both bus handlers, so each of them
     * reloads the list from scratch; missing arguments or a missing id throw from requireNotNull,
     * and a missing device type makes the cast throw.
     */
    private fun loadFromArguments() {
        val args = requireNotNull(arguments)
        viewModel.loadItems(
            requireNotNull(args.getString("access_point_id")),
            args.getSerializable("key_device_type") as ManageDeviceType
        )
    }

    private fun dismissErrorDialog() {
        // Only a dialog that is still showing is dismissed and cleared.
        if (alertDialog != null && alertDialog!!.isShowing) {
            alertDialog?.dismiss()
            alertDialog = null
        }
    }

    private fun handleMessage(message: ManageKeyDeviceSettingsViewModel.Message) {
        when (message) {
            // Leaves the screen through the activity's normal back handling rather than removing
            // the fragment directly.
            ManageKeyDeviceSettingsViewModel.Message.ExitScreen -> requireActivity().onBackPressed()
            ManageKeyDeviceSettingsViewModel.Message.ShowErrorDialog -> {
                // Closes any earlier error dialog first, so at most one is on screen.
                dismissErrorDialog()
                // Positive button retries loading, negative button leaves the screen
                alertDialog = dialogBuilderFactory.buildTwoButtonDialog(
                    requireContext(),
                    { _: DialogInterface, _: Int -> loadFromArguments() }
                ) { _: DialogInterface, _: Int -> viewModel.requestExit() }
            }
            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to happen here, before onCreateView and onViewCreated read viewModel and
        // eventBus.
        CosmosApplication.getInstance().appComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflateView(
            inflater, container,
            R.layout.base_list_layout, viewModel
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Closes the dialog before the view goes away so it cannot outlive the screen it belongs
        // to.
        dismissErrorDialog()
        RxUtils.dispose(messageDisposable)
        viewModel.disposeSubscriptions()
        eventBus.unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // Reloading on each resume refreshes the list when the user returns from another screen.
        loadFromArguments()
        // The toolbar title puts the device-specific name into the section title format, for
        // example the lock name for LOCK; the when covers all three device types.
        eventBus.post(
            ChangeToolbarTextEvent(
                getString(
                    R.string.settings_manage_device_section_title,
                    getString(
                        when (arguments?.get("key_device_type") as ManageDeviceType) {
                            ManageDeviceType.GARAGE_DOOR_OPENER -> R.string.settings_delete_garage_door_opener_title
                            ManageDeviceType.DELIVERY_BOX -> R.string.settings_delete_delivery_box_title
                            ManageDeviceType.LOCK -> R.string.settings_delete_lock_title
                        }
                    )
                )
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered here and unregistered in onDestroyView, so bus events only reach the fragment
        // while its view exists.
        eventBus.register(this)
        messageDisposable = viewModel.observeMessages().subscribe { message -> this.handleMessage(message) }
    }

    /**
     * Runs on the main thread, so the reload it triggers starts from there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAccessPointChanged(event: AccessPointStorage.AccessPointsChangedEvent?) {
        loadFromArguments()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLockDevicesChanged(changed: LockDeviceStorage.LockDevicesChanged?) {
        loadFromArguments()
    }

    override fun getScreenInfo(): ScreenInfo {
        return ScreenInfo("RESIDENCE_SETTINGS_MANAGE_KEY_DEVICE")
    }

    companion object {
        val TAG: String = LogUtils.getTag(ManageKeyDeviceSettingsFragment::class.java)
        /**
         * Stores the id and the device type under the exact keys that loadFromArguments and
         * onResume read; bundleOf stores the enum type as a Serializable.
         */
        fun newInstance(accessPointId: String, keyDeviceType: ManageDeviceType): ManageKeyDeviceSettingsFragment {
            return ManageKeyDeviceSettingsFragment().apply {
                arguments = bundleOf(
                    "access_point_id" to accessPointId,
                    "key_device_type" to keyDeviceType
                )
            }
        }
    }
}
