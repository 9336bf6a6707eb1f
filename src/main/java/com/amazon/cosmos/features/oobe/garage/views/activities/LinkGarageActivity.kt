package com.amazon.cosmos.features.oobe.garage.views.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import com.amazon.cosmos.CosmosApplication
import com.amazon.cosmos.R
import com.amazon.cosmos.data.model.VendorInfo
import com.amazon.cosmos.deeplink.OutgoingDeepLinkHandler
import com.amazon.cosmos.devices.AccessPointUtils
import com.amazon.cosmos.devices.model.Device
import com.amazon.cosmos.events.CompleteGarageFlowEvent
import com.amazon.cosmos.events.OOBECompletedEvent
import com.amazon.cosmos.events.VendorAuthCompleteEvent
import com.amazon.cosmos.features.oobe.common.views.activities.ConnectedDeviceSelectionScreenManager
import com.amazon.cosmos.features.oobe.garage.views.activities.statemanagers.LinkGarageStateManager
import com.amazon.cosmos.metrics.kinesis.event.DeviceSetupEvent
import com.amazon.cosmos.ui.common.views.interfaces.OnBackPressedListener
import com.amazon.cosmos.ui.error.ErrorManager
import com.amazon.cosmos.ui.help.HelpRouter
import com.amazon.cosmos.ui.help.model.HelpKey
import com.amazon.cosmos.ui.oobe.accountLink.ConnectedDeviceOOBEActivity
import com.amazon.cosmos.ui.oobe.accountLink.events.VendorLinkEvent
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.FlowState
import com.amazon.cosmos.ui.oobe.models.OemUrlHandler
import com.amazon.cosmos.ui.oobe.views.activities.SynchronousOOBEActivity
import com.amazon.cosmos.utils.AlertDialogBuilderFactory
import com.amazon.cosmos.utils.LogUtils
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Common activity for garage OEM linking and setup.
 *
 * Exit Codes:
 *  - [RESULT_CANCELED]: The customer has canceled garage setup before linking was complete
 *  - [RESULT_FIRST_USER]: The setup flow has gone to completion.
 */
class LinkGarageActivity
    : SynchronousOOBEActivity<LinkGarageStateManager.LinkGarageState>(),
      OnBackPressedListener.OnBackPressedBroadcaster,
      ConnectedDeviceSelectionScreenManager, GarageLinkScreenManager {

    @Inject @get:JvmName("getLinkGarageStateManager") lateinit var stateManager: LinkGarageStateManager
    @Inject lateinit var outgoingDeepLinkHandler: OutgoingDeepLinkHandler
    @Inject lateinit var oemUrlHandler: OemUrlHandler
    @Inject lateinit var helpRouter: HelpRouter
    @Inject lateinit var accessPointUtils: AccessPointUtils
    @Inject lateinit var alertDialogBuilderFactory: AlertDialogBuilderFactory

    private lateinit var errorManager: ErrorManager

    // The deviceId is filled in lazily when a setup metric needs this device.
    private val metricDevice = ConnectedDeviceOOBEActivity.ConnectedDeviceMetricDevice("GARAGE_DOOR")
    private val backPressedListeners = ArrayList<OnBackPressedListener>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CosmosApplication.getInstance().appComponent.inject(this)
        setContentView(R.layout.linear_oobe_activity)
        initViews()
        errorManager = ErrorManager(
                supportFragmentManager,
                R.id.error_container
        )

        // Extras are read and the first screen is chosen only on a fresh start. On restore, only
        // the saved state manager state is applied and no screen update is issued here.
        if(savedInstanceState == null) {
            // fresh start: take the ids from the launching intent

            val accessPointId = intent.getStringExtra("accessPointId")
            val addressId = intent.getStringExtra("addressId")

            accessPointId?.let {
                // A missing ID leaves the state untouched. An empty one fails fast with
                // IllegalArgumentException.
                require(accessPointId.isNotEmpty()) { "Access point id cannot be empty" }
                stateManager.accessPointId = it
            }

            addressId?.let {
                require(it.isNotEmpty()) { "Address id cannot be empty" }
                stateManager.addressId = it
            }

            showState(null)
        } else {
            // handle restoration
            val savedStateManagerState =
                    savedInstanceState.getParcelable<Parcelable>("stateManagerSavedStateKey")
            // Throws if the bundle lacks the saved state, and fails the cast if it holds another
            // Parcelable type.
            stateManager.restoreState(
                    requireNotNull(savedStateManagerState) as LinkGarageStateManager.SavedState)
        }
    }

    /**
     * Builds the result intent returned to the caller.
     */
    private fun createResultIntent() : Intent {
        return Intent().apply {
            putExtra("accessPointId", stateManager.accessPointId)
            putExtra("requestedCameraSetup", stateManager.garageSelectionRequired)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // The key must match the one read back in onCreate.
        outState.putParcelable("stateManagerSavedStateKey", stateManager.saveState())
    }

    /**
     * Sets the canceled result before the activity exits.
     */
    override fun onBeforeExit() {
        super.onBeforeExit()

        setResult(RESULT_CANCELED, createResultIntent())
    }

    /**
     * Finishes the flow with a completed result.
     */
    private fun completeFlow() {
        eventBus.post(OOBECompletedEvent())

        setResult(RESULT_FIRST_USER, createResultIntent())
        finish()
    }

    // The canceled result must be set before finish so the caller receives it.
    override fun cancelSetup() {
        // onBeforeExit sets the canceled result
        onBeforeExit()
        finish()
    }

    override fun onNativeSetupUnavailable() {
        // This only logs. The flow is neither changed nor ended.
        LogUtils.error(TAG, "Native setup shouldn't be available for garage")
    }

    /**
     * Attempts to extract the authorization code passed in during the linking process. If the code
     * is successfully extracted, the [LinkGarageStateManager] is notified; otherwise the state
     * manager is reset.
     */
    private fun handleDeepLink(uri: Uri?) {
        // Links that arrive when no account link is in progress, or with no URI, are dropped
        // without a screen update.
        if(stateManager.isAccountLinkInProgress() && uri != null) {
            val authCode = oemUrlHandler.extractAuthCode(uri.toString())
            if(authCode != null) {
                stateManager.authCode = authCode

            } else {
                // A link without an auth code clears the linking state, and the screen update then
                // follows from the reset state.
                stateManager.reset()
            }
            showState(null)
        }
    }

    /**
     * A link that can be retried clears the linking state and shows the screen that follows from
     * it, as a deep link without an auth code does; otherwise setup ends with the canceled result.
     */
    private fun onLinkFailed(canRetry: Boolean) {
        if (canRetry) {
            stateManager.reset()
            showState(null)
        } else {
            cancelSetup()
        }
    }

    override fun openDeviceSetupDeepLink(vendor: VendorInfo) {
        outgoingDeepLinkHandler.sendSetupLink("deviceSetupDeepLinkURL", vendor)
    }

    /**
     * Handles a deep link delivered to this activity.
     *
     * @param intent the [Intent] that was received
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        // Both the intent and its data may be null. handleDeepLink ignores a null URI.
        handleDeepLink(intent?.data)
    }

    override fun onStart() {
        super.onStart()
        eventBus.register(this)
    }

    override fun onStop() {
        super.onStop()
        eventBus.unregister(this)
    }

    /**
     * Updates the screen; going back is disallowed once the access point has a single camera.
     */
    override fun getStateManager(): LinkGarageStateManager = stateManager

    override fun getErrorManager(): ErrorManager = errorManager

    override fun showState(context : LinkGarageStateManager.LinkGarageState?) {
        // Once the access point has a single camera, back is turned off. Nothing here turns it on
        // again.
        if(accessPointUtils.hasSingleCameraById(stateManager.accessPointId)) {
            stateManager.allowBack = false
        }

        val fragment = getFragmentForState(context)
        if(fragment != null) {
            navigateToFragment(fragment)
        } else {
            completeFlow()
        }
    }

    /**
     * Posts [DeviceSetupEvent] to metrics system.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeviceSetupEvent(deviceSetupEventBuilder: DeviceSetupEvent.DeviceSetupEventBuilder) {
        // Throws if the activity was started without sessionParams. createIntent always supplies
        // them.
        val sessionParams = requireNotNull(intent.getParcelableExtra<Parcelable>("sessionParams"))
                as FlowState.SetupSessionParams
        deviceSetupEventBuilder.apply {
            setSessionState("INPROGRESS")
            setSessionId(sessionParams.sessionId)
            setSessionType(sessionParams.setupFlowType)
            // A device set by the poster is kept. Otherwise the fallback device's ID is refreshed
            // from the current access point on every event.
            if(device == null) {
                metricDevice.deviceId = stateManager.accessPointId
                device = metricDevice
            }
        }

        oobeMetrics.recordSetupEvent(deviceSetupEventBuilder.build())
    }

    /**
     * Continues the flow when the vendor was linked, otherwise reports the failure.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVendorLinkEvent(event: VendorLinkEvent) {
        if(event.linked) {
            showState(null)
        } else {
            LogUtils.error(TAG, "Failed to link vendor")
            onLinkFailed(false)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCompleteGarageFlowEvent(completeGarageFlowEvent: CompleteGarageFlowEvent) {
        // Back is disabled before moving on, so the customer cannot return into completed steps.
        stateManager.allowBack = false
        showState(null)
    }

    /**
     * Moves on once a device has been selected.
     */
    override fun onDeviceSelected(vendor: Device) {
        showState(null)
    }

    override fun onVendorSelectedWithCameraSetup(vendor: VendorInfo) {
        stateManager.vendorInfo = vendor
        // The camera path adds a garage selection step that the path without a camera skips.
        stateManager.garageSelectionRequired = true
        showState(null)
    }

    override fun onVendorSelectedWithoutCameraSetup(vendor: VendorInfo) {
        stateManager.vendorInfo = vendor
        stateManager.garageSelectionRequired = false
        showState(null)
    }

    override fun openOemDeepLink(vendor: VendorInfo) {
        stateManager.vendorInfo = vendor
        // The vendor is recorded before leaving the app through the OEM link.
        outgoingDeepLinkHandler.sendSetupLink("garageSetup1.5OemDeepLinkURL", vendor)
    }

    override fun navigateBack() {
        // This exits the whole setup rather than stepping back one screen.
        exitSetup()
    }

    /**
     * Adds a [OnBackPressedListener] that will receive notice when the back button is pressed
     *
     * @param listener the listener to add
     */
    override fun addListener(listener: OnBackPressedListener?) {
        if(listener != null) {
            backPressedListeners.add(listener)
        }
    }

    /**
     * Removes a [OnBackPressedListener] that had previously been added to
     * act on a back press.
     *
     * @param listener the listener to remove
     */
    override fun removeListener(listener: OnBackPressedListener?) {
        if(listener != null) {
            backPressedListeners.remove(listener)
        }
    }

    /**
     * Handler for back presses that allows fragments to handle backward navigation from within a
     * flow rather than having the global OOBE navigation system to handle it.
     */
    override fun onBackPressed() {
        for(listener in backPressedListeners) {
            if(listener.onBackPressed(this)) {
                return
            }
        }

        super.onBackPressed()
    }

    /**
     * Navigates to the appropriate help screen applicable to the current screen the user is on.
     */
    override fun showHelp(helpKey: HelpKey) {
        helpRouter.route(this, helpKey)
    }

    /**
     * Intercepts web-view auth results and passes the result to [handleDeepLink]
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWebViewAuthResult(authComplete: VendorAuthCompleteEvent) {
        // The web-view auth result is treated as a URI, so it goes through the same in-progress
        // check and code extraction as an incoming deep link.
        val authCode = Uri.parse(authComplete.authCode)
        handleDeepLink(authCode)
    }

    companion object {
        fun createIntent(accessPointId: String,
                         addressId: String,
                         sessionParams: FlowState.SetupSessionParams,
                         shouldShowNotificationPrompt: Boolean) : Intent {
            // The prompt flag is stored under the key shouldShowNotificationsPrompt.
            return Intent(CosmosApplication.getInstance(), LinkGarageActivity::class.java)
                    .putExtra("accessPointId", accessPointId)
                    .putExtra("addressId", addressId)
                    .putExtra("sessionParams", sessionParams)
                    .putExtra("shouldShowNotificationsPrompt",
                            shouldShowNotificationPrompt)
        }

        @JvmStatic private val TAG = LogUtils.getThisLogTag(LinkGarageActivity::class.java)
    }
}
