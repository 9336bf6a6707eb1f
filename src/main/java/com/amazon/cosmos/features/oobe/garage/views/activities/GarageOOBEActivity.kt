package com.amazon.cosmos.features.oobe.garage.views.activities

import android.content.Intent
import android.os.Bundle
import com.amazon.cosmos.CosmosApplication
import com.amazon.cosmos.R
import com.amazon.cosmos.devices.model.ResidenceMetricDevice
import com.amazon.cosmos.events.AddAddressCompleteEvent
import com.amazon.cosmos.events.OOBECompletedEvent
import com.amazon.cosmos.features.oobe.garage.views.activities.statemanagers.GarageOOBEStateManager
import com.amazon.cosmos.features.oobe.garage.views.events.GarageAddressRegisteredEvent
import com.amazon.cosmos.metrics.kinesis.event.DeviceSetupEvent
import com.amazon.cosmos.ui.common.views.interfaces.OnBackPressedListener
import com.amazon.cosmos.ui.error.ErrorManager
import com.amazon.cosmos.ui.help.HelpRouter
import com.amazon.cosmos.ui.help.events.GotoHelpEvent
import com.amazon.cosmos.ui.oobe.views.activities.SynchronousOOBEActivity
import com.amazon.cosmos.ui.settings.events.GotoCreateAddressEvent
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Garage setup flow. Receives the access point ID of the garage and the setup session ID.
 *
 * Exit codes:
 *  - [RESULT_CANCELED]: The customer has canceled garage setup before it was complete
 *  - [RESULT_FIRST_USER]: Garage setup went to completion.
 */
class GarageOOBEActivity
    : SynchronousOOBEActivity<GarageOOBEStateManager.GarageOOBEState>(),
      OnBackPressedListener.OnBackPressedBroadcaster {

    companion object {
        /**
         * Held in the companion object, so one instance is shared by every activity of this class.
         */
        private val residenceMetricDevice = ResidenceMetricDevice()

        /**
         * A null accessPointId is allowed. sessionId is mandatory because onCreate rejects a
         * missing one.
         */
        fun createIntent(accessPointId: String?, sessionId: String) : Intent {
            return Intent(CosmosApplication.getInstance(), GarageOOBEActivity::class.java)
                    .putExtra("accessPointId", accessPointId)
                    .putExtra("sessionId", sessionId)
        }
    }

    @Inject @get:JvmName("getGarageOobeStateManager") lateinit var stateManager: GarageOOBEStateManager
    @Inject lateinit var helpRouter: HelpRouter
    private lateinit var errorManager: ErrorManager

    private val backPressedListeners = ArrayList<OnBackPressedListener>()


    private fun createResultIntent() : Intent {
        return Intent()
                .putExtra("accessPointId", stateManager.accessPointId)
                .putExtra("addressId", stateManager.addressId)
    }

    /**
     * Sets the canceled result before the activity exits.
     */
    override fun onBeforeExit() {
        super.onBeforeExit()

        // The caller still receives whatever access point and address IDs were known when the
        // customer backed out.
        setResult(RESULT_CANCELED, createResultIntent())
    }

    @Suppress("RedundantOverride")
    public override fun showExitDialog() {
        super.showExitDialog()
    }

    /**
     * Handler for back presses that allows fragments to handle backward navigation from within a
     * flow rather than having the global OOBE navigation system to handle it.
     */
    override fun onBackPressed() {
        // Listeners are asked in the order they were added. The first one returning true consumes
        // the press, and later listeners and default handling are skipped.
        for(listener in backPressedListeners) {
            if(listener.onBackPressed(this)) {
                return
            }
        }

        super.onBackPressed()
    }

    override fun onCreate( savedInstanceState: Bundle? ) {
        super.onCreate(savedInstanceState)
        // Injection must happen before stateManager or helpRouter is touched below.
        CosmosApplication.getInstance().appComponent.inject(this)
        setContentView(R.layout.linear_oobe_activity)
        initViews()
        // The error fallback targets error_container, so this runs after the layout containing it
        // is set.
        errorManager = ErrorManager(
                supportFragmentManager,
                R.id.error_container
        )

        val accessPointId = intent.getStringExtra("accessPointId")
        val sessionId = intent.getStringExtra("sessionId")

        stateManager.accessPointId = accessPointId
        // Throws IllegalArgumentException if the activity was launched without a session ID.
        stateManager.sessionId = requireNotNull(sessionId)

        // A null state lets the state manager choose the first screen.
        showState(null)
    }

    /**
     * Posts [DeviceSetupEvent] to the metrics system.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeviceSetupEvent(deviceSetupEventBuilder: DeviceSetupEvent.DeviceSetupEventBuilder) {
        deviceSetupEventBuilder.apply {
            setSessionState("INPROGRESS")
            setSessionId(stateManager.sessionId)
            setSessionType("GARAGE")
            device = residenceMetricDevice
        }

        oobeMetrics.recordSetupEvent(deviceSetupEventBuilder.build())
    }

    /**
     * Invoked when the garage address was registered; stores the resulting IDs and moves on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGarageAddressRegistered(event: GarageAddressRegisteredEvent) {
        // IDs are stored before showState, so the next state and any result intent see them.
        stateManager.accessPointId = event.accessPointId
        stateManager.addressId = event.addressId
        showState(null)
    }

    /**
     * Invoked when the customer asks to create an address; switches the flow to address creation.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGoToCreateAddressEvent(event: GotoCreateAddressEvent) {
        stateManager.requestAddressCreation()
        showState(null)
    }

    override fun onStart() {
        super.onStart()
        // Subscribers receive events only between onStart and onStop.
        eventBus.register(this)
    }

    override fun onStop() {
        super.onStop()
        eventBus.unregister(this)
    }

    override fun getStateManager(): GarageOOBEStateManager = stateManager

    override fun getErrorManager(): ErrorManager = errorManager

    override fun showState(context: GarageOOBEStateManager.GarageOOBEState?) {
        val fragment = getFragmentForState(context)
        // A null fragment means the flow has no further screen. The flow posts completion, returns
        // RESULT_FIRST_USER with the IDs, and finishes.
        if(fragment != null) {
            navigateToFragment(fragment)
        } else {
            eventBus.post(OOBECompletedEvent())

            setResult(RESULT_FIRST_USER, createResultIntent())
            finish()
        }
    }

    /**
     * Adds a [OnBackPressedListener] that will receive notice when the back button is pressed
     *
     * @param listener the listener to add
     */
    override fun addListener(listener: OnBackPressedListener?) {
        // Null is ignored. Duplicates are not checked, so a listener added twice is asked twice.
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
            // ArrayList.remove drops only the first matching occurrence.
            backPressedListeners.remove(listener)
        }
    }

    /**
     * Invoked when an address has been added; continues the flow.
     */
    @Suppress("UNUSED_PARAMETER")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddAddressCompleted(event: AddAddressCompleteEvent) {
        showState(null)
    }

    /**
     * Navigates to the appropriate help screen applicable to the current screen the user is on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGotoHelpEvent(event: GotoHelpEvent) {
        helpRouter.route(this, event.helpKey)
    }
}
