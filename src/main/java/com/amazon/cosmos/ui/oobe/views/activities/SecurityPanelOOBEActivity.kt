/*
 * Runs the security panel setup flow for one access point by keeping a
 * SecurityPanelOOBEStateManager and showing the fragment for its current state. The manager is
 * built from intent extras on first creation, or from a parcelable saved in onSaveInstanceState
 * when the activity is recreated. Selection, vendor link and auth events arrive on the event bus
 * while the activity is resumed; each one updates the manager and then calls showState(null). Once
 * getFragmentForState returns no fragment, the flow posts OOBECompletedEvent and finishes with
 * RESULT_FIRST_USER. Exiting early goes through one or two dialogs, and exitSetup records a setup
 * metric before calling the base class.
 */
package com.amazon.cosmos.ui.oobe.views.activities

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.appcompat.app.AlertDialog
import com.amazon.cosmos.CosmosApplication
import com.amazon.cosmos.R
import com.amazon.cosmos.data.ConnectedDeviceInfo
import com.amazon.cosmos.data.model.VendorInfo
import com.amazon.cosmos.deeplink.OutgoingDeepLinkHandler
import com.amazon.cosmos.devices.AccessPointUtils
import com.amazon.cosmos.devices.model.Device
import com.amazon.cosmos.devices.model.ResidenceMetricDevice
import com.amazon.cosmos.events.AddSecurityPanelSelectionEvent
import com.amazon.cosmos.events.OOBECompletedEvent
import com.amazon.cosmos.events.VendorAuthCompleteEvent
import com.amazon.cosmos.features.oobe.common.views.activities.ConnectedDeviceSelectionScreenManager
import com.amazon.cosmos.metrics.kinesis.event.DeviceSetupEvent
import com.amazon.cosmos.ui.common.views.interfaces.OnBackPressedListener
import com.amazon.cosmos.ui.error.ErrorCodes
import com.amazon.cosmos.ui.error.ErrorManager
import com.amazon.cosmos.ui.help.model.HelpKey
import com.amazon.cosmos.ui.oobe.SecurityPanelOOBEStateManager
import com.amazon.cosmos.ui.oobe.accountLink.events.VendorAccountUnlinked
import com.amazon.cosmos.ui.oobe.accountLink.events.VendorLinkEvent
import com.amazon.cosmos.ui.oobe.models.OemUrlHandler
import com.amazon.cosmos.utils.LogUtils
import com.amazon.cosmos.utils.TaskUtils
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * This class manages the state of the Ring security panels out of box experience (OOBE), rendering
 * the views, moving between states, and launching screens to complete the required actions to
 * complete the OOBE.
 *
 * The state is saved with the activity so that the OOBE resumes where it was left off.
 *
 * This activity requires the following extras in its intent:
 * 1. The setup type.
 * 2. The access point id, the access point that the OOBE is being triggered for.
 * 3. The selected device info.
 * 4. The session id.
 * The address id is optional.
 */
class SecurityPanelOOBEActivity : SynchronousOOBEActivity<SecurityPanelOOBEStateManager.SecurityPanelOOBEState>(),
        OnBackPressedListener.OnBackPressedBroadcaster, ConnectedDeviceSelectionScreenManager {
    /**
     * Null listeners are ignored on both add and remove; the ArrayList allows the same listener to
     * be added more than once.
     */
    private val backPressedListeners = ArrayList<OnBackPressedListener>()
    private val logTag = LogUtils.getTag(SecurityPanelOOBEActivity::class.java)
    /**
     * Assigned in both branches of onCreate, so any use before onCreate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var stateManager: SecurityPanelOOBEStateManager
    /**
     * Cleared in onDestroy, which disposes every subscription added to it.
     */
    private val disposables = CompositeDisposable()
    private lateinit var errorManager: ErrorManager
    @Inject
    lateinit var oemUrlHandler: OemUrlHandler
    @Inject
    lateinit var accessPointUtils: AccessPointUtils
    @Inject
    lateinit var outgoingDeepLinkHandler: OutgoingDeepLinkHandler

    /**
     * The same instance is attached to every setup event that onDeviceSetupEvent records.
     */
    private val residenceMetricDevice: Device = ResidenceMetricDevice()
    private lateinit var sessionId: String

    /**
     * Outgoing intents must include all the info required for this activity to manage its state
     * independent of where the call was made from.
     */
    companion object {
        @JvmStatic
        fun createIntent(setupType: String, accessPointId: String, addressId: String?,
                         selectedEntryDeviceInfo: ConnectedDeviceInfo, sessionId: String): Intent {
            // The extra keys must match the ones onCreate reads; addressId may be null and is
            // stored as given.
            return Intent(CosmosApplication.getInstance(),
                    SecurityPanelOOBEActivity::class.java).apply {
                putExtra("setup_type", setupType)
                putExtra("accesspointid", accessPointId)
                putExtra("selected_device_info", selectedEntryDeviceInfo)
                putExtra("address_id", addressId)
                putExtra("session_id", sessionId)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before the first use of accessPointUtils further down in onCreate.
        CosmosApplication.getInstance().appComponent.inject(this)
        setContentView(R.layout.activity_components)
        initViews()
        errorManager = ErrorManager(supportFragmentManager, R.id.toast)
        // Read on every creation, restores included, because the session id is not part of the
        // saved state; a missing extra throws IllegalArgumentException.
        sessionId = requireNotNull(intent.getStringExtra("session_id"))

        if (savedInstanceState == null) {
            val accessPointId = requireNotNull(intent.getStringExtra(
                    "accesspointid"))
            val setupType = requireNotNull(intent.getStringExtra("setup_type"))
            val selectedDeviceInfo = requireNotNull(intent.getParcelableExtra<ConnectedDeviceInfo>(
                    "selected_device_info"))
            val addressId = intent.getStringExtra("address_id")
            // Seeds the manager's no-delivery flag from whether in-home delivery was declined for
            // this access point.
            val noDelivery = accessPointUtils.isInHomeDeliveryDeclinedById(accessPointId)
            stateManager = SecurityPanelOOBEStateManager(setupType, accessPointId, addressId,
                    selectedDeviceInfo, noDelivery, accessPointUtils)
            // Passes null, as every caller in this class does, so getFragmentForState chooses what
            // to show from the manager.
            showState(null)
        } else {
            // The key must match the one written in onSaveInstanceState; showState is not called
            // here, so only the back arrow is refreshed.
            val state = requireNotNull(
                    savedInstanceState.getParcelable<Parcelable>("stateManagerSavedState"))
            stateManager = SecurityPanelOOBEStateManager(state, accessPointUtils)
            updateBackArrowVisibility()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
    }

    /**
     * Stamps every setup event with the fixed values INPROGRESS and COMPLETE, the intent's session
     * id and residenceMetricDevice, then records it; exitSetup also calls this directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeviceSetupEvent(eventBuilder: DeviceSetupEvent.DeviceSetupEventBuilder) {
        eventBuilder.apply {
            setSessionState("INPROGRESS")
            setSessionId(sessionId)
            setSessionType("COMPLETE")
            setDevice(residenceMetricDevice)
            oobeMetrics.recordSetupEvent(build())
        }
    }

    /**
     * Subscribers are only registered between onResume and onPause, so events posted while the
     * activity is paused do not reach them.
     */
    override fun onPause() {
        super.onPause()
        eventBus.unregister(this)
    }

    override fun onResume() {
        super.onResume()
        eventBus.register(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("stateManagerSavedState", stateManager.saveState())
    }

    /**
     * Cancelling goes through exitSetup, so it records the same metric.
     */
    override fun cancelSetup() = exitSetup()

    override fun onNativeSetupUnavailable() {
        LogUtils.log(logTag, "Native setup shouldn't be available for Security panels")
    }

    /**
     * The selected device is ignored; the flow just moves on from the manager's current state.
     */
    override fun onDeviceSelected(device: Device) {
        showState(null)
    }

    override fun getErrorManager() = errorManager

    override fun openDeviceSetupDeepLink(vendorInfo: VendorInfo) {
        outgoingDeepLinkHandler.sendSetupLink("deviceSetupDeepLinkURL", vendorInfo)
    }

    /**
     * Records SETUP_DELIVERY_ENABLED_WITHOUT_SECURITY_PANEL before the base class leaves setup.
     */
    override fun exitSetup() {
        onDeviceSetupEvent(DeviceSetupEvent.DeviceSetupEventBuilder()
                .setEvent("SETUP_DELIVERY_ENABLED_WITHOUT_SECURITY_PANEL"))
        super.exitSetup()
    }

    /**
     * Exit goes through confirmSkipSecurityPanel, which may show a second warning; Cancel only
     * dismisses the dialog.
     */
    override fun showExitDialog() {
        AlertDialog.Builder(this)
                .setTitle(R.string.cos_add_security_panel_exit_dialog_title)
                .setPositiveButton(R.string.cos_generic_exit_button, { di, _ ->
                    confirmSkipSecurityPanel(this, di)
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create()
                .show()
    }

    override fun addListener(listener: OnBackPressedListener?) {
        listener?.let { backPressedListeners.add(listener) }
    }

    override fun removeListener(listener: OnBackPressedListener?) {
        listener?.let { backPressedListeners.remove(listener) }
    }

    /**
     * The back arrow is shown only while the manager is in a selection or auth state.
     */
    override fun shouldShowBackArrow(): Boolean = stateManager.isSelectionOrAuthState()

    fun launchWithAccessPoint() = TaskUtils.launchWithAccessPoint(stateManager.accessPointId)

    override fun showHelp(helpKey: HelpKey) {
        LogUtils.log(logTag, "Help is not needed for Ring Security Panels")
    }

    override fun getStateManager(): SecurityPanelOOBEStateManager = stateManager

    /**
     * All three setters run before showState, so the next state is worked out from the full
     * selection.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddSecurityPanelSelectionEvent(event: AddSecurityPanelSelectionEvent) {
        stateManager.setNoDelivery(event.skipAddSecurityPanel)
        stateManager.setVendorInfo(event.vendorInfo)
        stateManager.setSelectionRequired(event.isAccountLinked)
        showState(null)
    }

    override fun showState(state: SecurityPanelOOBEStateManager.SecurityPanelOOBEState?) {
        val fragment = getFragmentForState(state)
        if (fragment != null) {
            navigateToFragment(fragment)
        } else {
            completeOobe()
        }
    }

    /**
     * Posts the completion event before finishing and returns RESULT_FIRST_USER to the caller.
     */
    private fun completeOobe() {
        eventBus.post(OOBECompletedEvent())
        setResult(RESULT_FIRST_USER)
        finish()
    }

    /**
     * With no thread mode set, greenrobot EventBus uses its POSTING default, so this runs on the
     * thread that posted the event; the auth code is parsed as a URL.
     */
    @Subscribe
    fun onVendorAuthCompleteEvent(event: VendorAuthCompleteEvent) {
        handleOemUrl(Uri.parse(event.authCode))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVendorLinkedEvent(event: VendorLinkEvent) {
        // Selection is required exactly when the vendor account is linked.
        stateManager.setSelectionRequired(event.linked)
        showState(null)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVendorAccountUnlinked(unlinked: VendorAccountUnlinked) {
        // An unlinked account still counts as finished auth, and the flow moves on.
        stateManager.markAuthCompleted()
        showState(null)
    }

    fun onAccountUnlinkAttempted() {
        LogUtils.log(logTag, "Account can not be unlinked during selection of security panels")
    }

    /**
     * Only an auth code that oemUrlHandler extracts from the URL advances the flow; if none is
     * found, SERVICE_ERROR is shown and the state does not change.
     */
    private fun handleOemUrl(uri: Uri?) {
        if (uri == null) {
            return
        }
        val authCode = oemUrlHandler.extractAuthCode(uri.toString())
        if (authCode != null) {
            stateManager.setRingAuthCode(authCode)
            showState(null)
        } else {
            handleErrorCode(ErrorCodes.SERVICE_ERROR)
        }
    }

    /**
     * The warning is shown only for an access point with a single lock or garage that is not
     * enabled; for example, a single lock that is already enabled exits at once.
     */
    private fun confirmSkipSecurityPanel(activity: SecurityPanelOOBEActivity, di: DialogInterface) =
        if (activity.accessPointUtils.hasSingleLockOrGarageById(activity.stateManager.accessPointId) &&
                !activity.accessPointUtils.isEnabledPointById(activity.stateManager.accessPointId)) {
            activity.showSkipWarningDialog()
        } else {
            activity.exitSetup()
        }

    /**
     * The only button is OK, and it exits setup.
     */
    private fun showSkipWarningDialog() {
        val activity :SecurityPanelOOBEActivity = this
        AlertDialog.Builder(this)
                .setTitle(R.string.cos_smart_lock_exit_dialog_title)
                .setMessage(R.string.cos_smart_lock_exit_dialog_description)
                .setPositiveButton(R.string.cos_generic_ok_button,
                                   { di, _ ->
                                       onSkipWarningAccepted(activity, di)
                                   })
                .create()
                .show()
    }

    private fun onSkipWarningAccepted(activity: SecurityPanelOOBEActivity, di: DialogInterface) {
        activity.exitSetup()
    }
}
