/*
 * Runs a multi-step change-of-address flow for one access point by rendering whatever state the
 * injected ChangeAddressInteractor publishes. User input from dialogs, the back key and the
 * toolbar up arrow becomes state-machine actions sent through dispatchAction. The interactor
 * answers with a new state on its LiveData, and handleState maps that state to a fragment, a
 * dialog, a help route, an interactor call or the end of the activity. The activity needs an
 * accesspoint_id extra, which createIntent supplies. Between onCreate and onDestroy it is
 * registered on the event bus, and spinner events show or hide an overlay.
 */
package com.amazon.cosmos.features.accesspoint.address

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import com.amazon.cosmos.CosmosApplication
import com.amazon.cosmos.R
import com.amazon.cosmos.devices.AccessPointUtils
import com.amazon.cosmos.events.HideSpinnerEvent
import com.amazon.cosmos.events.ShowOOBESpinnerEvent
import com.amazon.cosmos.events.ShowSpinnerEvent
import com.amazon.cosmos.features.accesspoint.address.ChangeAddressStateMachine.Action.UserClickedBack
import com.amazon.cosmos.features.accesspoint.address.ChangeAddressStateMachine.Action.UserClickedCancelToHeadsUp
import com.amazon.cosmos.features.accesspoint.address.ChangeAddressStateMachine.Action.UserClickedContinueToHeadsUp
import com.amazon.cosmos.features.accesspoint.address.ChangeAddressStateMachine.Action.UserRespondedNoToMovingPrompt
import com.amazon.cosmos.features.accesspoint.address.ChangeAddressStateMachine.Action.UserRespondedYesToMovingPrompt
import com.amazon.cosmos.features.accesspoint.address.ChangeAddressStateMachine.States.AddNewAddress
import com.amazon.cosmos.features.accesspoint.address.ChangeAddressStateMachine.States.AddressHelp
import com.amazon.cosmos.features.accesspoint.address.ChangeAddressStateMachine.States.AfterApiUpdate
import com.amazon.cosmos.features.accesspoint.address.ChangeAddressStateMachine.States.ApiUpdateAccessPointWithNewAddress
import com.amazon.cosmos.features.accesspoint.address.ChangeAddressStateMachine.States.Cancelled
import com.amazon.cosmos.features.accesspoint.address.ChangeAddressStateMachine.States.Complete
import com.amazon.cosmos.features.accesspoint.address.ChangeAddressStateMachine.States.CurrentAddressDeliveryNotification
import com.amazon.cosmos.features.accesspoint.address.ChangeAddressStateMachine.States.EnableDelivery
import com.amazon.cosmos.features.accesspoint.address.ChangeAddressStateMachine.States.EnableDeliveryApi
import com.amazon.cosmos.features.accesspoint.address.ChangeAddressStateMachine.States.Error
import com.amazon.cosmos.features.accesspoint.address.ChangeAddressStateMachine.States.IsUserMovingCheck
import com.amazon.cosmos.features.accesspoint.address.ChangeAddressStateMachine.States.MovingChecklist
import com.amazon.cosmos.features.accesspoint.address.ChangeAddressStateMachine.States.NewAddressConfirmation
import com.amazon.cosmos.features.accesspoint.address.ChangeAddressStateMachine.States.NewAddressSelection
import com.amazon.cosmos.features.accesspoint.address.ChangeAddressStateMachine.States.PrimeDelivery
import com.amazon.cosmos.features.accesspoint.address.ChangeAddressStateMachine.States.SwitchDelivery
import com.amazon.cosmos.features.accesspoint.address.di.ChangeAddressComponent
import com.amazon.cosmos.features.accesspoint.address.di.DaggerChangeAddressComponent
import com.amazon.cosmos.features.accesspoint.address.views.ChangeAddressConfirmationFragment
import com.amazon.cosmos.features.accesspoint.address.views.ChangeAddressSaveFragment
import com.amazon.cosmos.features.accesspoint.address.views.MovingChecklistFragment
import com.amazon.cosmos.features.accesspoint.address.views.SwitchDeliveryFragment
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo
import com.amazon.cosmos.ui.common.views.activities.AbstractMetricsActivity
import com.amazon.cosmos.ui.common.views.fragments.AbstractFragment
import com.amazon.cosmos.ui.common.views.interfaces.HideBackArrow
import com.amazon.cosmos.ui.common.views.interfaces.OnBackPressedListener
import com.amazon.cosmos.ui.common.views.widgets.OverlayView
import com.amazon.cosmos.ui.help.HelpRouter
import com.amazon.cosmos.ui.main.views.fragments.AddAddressFragment
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEBorealisEnableDeliveryFragment
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEBorealisSelectAddressFragment
import com.amazon.cosmos.ui.oobe.views.fragments.PrimeRequiredFragment
import com.amazon.cosmos.utils.AlertDialogBuilderFactory
import com.amazon.cosmos.utils.LogUtils
import com.amazon.cosmos.utils.TaskUtils
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements HideBackArrow so code holding it through that interface can toggle the up arrow, and
 * OnBackPressedListener so back presses can be routed into the state machine.
 */
class ChangeAddressActivity : AbstractMetricsActivity(),
    HideBackArrow,
    OnBackPressedListener {

    /**
     * Source of the state LiveData and the current accessPoint; it is filled by injectActivity in
     * onCreate, so reading it earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var changeAddressInteractor: ChangeAddressInteractor

    /**
     * Builds the themed prompts and the OK-only error dialog used below.
     */
    @Inject
    lateinit var alertDialogBuilderFactory: AlertDialogBuilderFactory

    @Inject
    lateinit var accessPointUtils: AccessPointUtils
    /**
     * Built in onCreate from the application's appComponent and used to inject this activity.
     */
    lateinit var changeAddressComponent: ChangeAddressComponent
    /**
     * Created in onCreate; handleState uses it to route AddressHelp states by their help key.
     */
    lateinit var helpRouter: HelpRouter
    /**
     * Metrics screen info keyed by this class's log tag.
     */
    override fun getScreenInfo() = ScreenInfo(TAG)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_address)
        // The component depends on the application-wide component, so the application singleton
        // must already exist here.
        changeAddressComponent = DaggerChangeAddressComponent.builder()
            .setAppComponent(CosmosApplication.getInstance().appComponent)
            .build()
        // Injection must come before every use of the lateinit fields, starting with the lifecycle
        // observer and intent parsing a few lines down.
        changeAddressComponent.injectActivity(this)
        // Registering enables the @Subscribe spinner handlers below; it is paired with unregister
        // in onDestroy.
        eventBus.register(this)
        helpRouter = HelpRouter()
        setUpToolbar(findViewById<Toolbar>(R.id.change_address_toolbar))
        // Lets the interactor receive this activity's lifecycle callbacks.
        lifecycle.addObserver(changeAddressInteractor)
        // Throws if accesspoint_id is missing, which aborts onCreate before any state observer is
        // attached.
        parseIntentArguments()
        // Observed with this activity as lifecycle owner, so states arrive only while it is at
        // least started and the observer is dropped on destroy; null states are ignored.
        changeAddressInteractor.getStateLiveData().observe(this, Observer<ChangeAddressStateMachine.State> {
            it?.let { state -> handleState(state) }
        })
    }

    override fun onDestroy() {
        // Unregistering before super.onDestroy stops bus events from reaching a destroyed
        // activity.
        eventBus.unregister(this)
        super.onDestroy()
    }

    private fun completeFlow() {
        // Hands the current access point's id to TaskUtils.returnToAccessPoint, then closes this
        // flow.
        TaskUtils.returnToAccessPoint(changeAddressInteractor.accessPoint.accessPointId)
        finish()
    }

    private fun parseIntentArguments() {
        // address_id is optional; when present it sets the old address by id, and the key must
        // match createIntent.
        intent?.extras?.getString("address_id")?.let {
            changeAddressInteractor.setOldAddressById(it)
        }
        // Required; a missing extra or a null intent throws, and the exception is not caught in
        // onCreate.
        val accessPointId = intent?.extras?.getString("accesspoint_id")
            ?: throw Exception("Activity was started without accesspoint_id in the intent")
        changeAddressInteractor.initialize(accessPointId)
    }

    private fun showCurrentAddressDeliveryDialog() {
        // The dialog is not cancelable, so back or outside taps cannot dismiss it; the flow
        // continues only through one of its two buttons, each of which dispatches its own action.
        val dialog = alertDialogBuilderFactory
            .newBuilderWithTheme(this, R.style.ThemeOverlay_Cosmos_AlertDialog_ChangeAddress)
            .setTitle(getString(R.string.change_address_title))
            .setMessage(
                getString(
                    R.string.change_address_text,
                    changeAddressInteractor.accessPoint.accessPointName
                )
            )
            .setPositiveButton(R.string.send_invite_text) { _, _ ->
                changeAddressInteractor.dispatchAction(
                    UserClickedContinueToHeadsUp
                )
            }
            .setNegativeButton(R.string.change_address_negative_button_2) { _, _ ->
                changeAddressInteractor.dispatchAction(
                    UserClickedCancelToHeadsUp
                )
            }
            .setCancelable(false)
            .create()
        dialog.show()
    }

    private fun showErrorDialog(exception: Throwable) {
        // Pressing OK finishes the activity; this dialog dispatches no action to the state
        // machine.
        alertDialogBuilderFactory.buildOkDialog(this) { _, _ ->
            finish()
        }.show()
    }

    private fun showMovingPrompt() {
        // A yes/no question with only a title; like the delivery dialog, it cannot be dismissed
        // without an answer.
        val dialog = alertDialogBuilderFactory
            .newBuilderWithTheme(this, R.style.ThemeOverlay_Cosmos_AlertDialog_ChangeAddress)
            .setTitle(getString(R.string.change_address_title_2))
            .setPositiveButton(R.string.change_address_positive_button) { _, _ ->
                changeAddressInteractor.dispatchAction(UserRespondedYesToMovingPrompt)
            }
            .setNegativeButton(R.string.change_address_negative_button) { _, _ ->
                changeAddressInteractor.dispatchAction(UserRespondedNoToMovingPrompt)
            }
            .setCancelable(false)
            .create()
        dialog.show()
    }

    /**
     * Called for each non-null state from the interactor's LiveData. Most states replace the
     * content fragment. AfterApiUpdate and EnableDeliveryApi only call back into the interactor,
     * AddressHelp opens help, and Cancelled, Error and Complete end the activity, directly or
     * after a dialog.
     */
    fun handleState(state: ChangeAddressStateMachine.State) {
        // Fragments shown with addToBackStack true can be popped by the system back press that
        // onBackPressed always runs: address selection, enable delivery and switch delivery. The
        // others replace the content without a history entry.
        when (state) {
            is IsUserMovingCheck -> showMovingPrompt()

            is MovingChecklist -> showFragment(MovingChecklistFragment.newInstance(), addToBackStack = false)

            is NewAddressSelection -> {
                // The access point type maps to a device label: IN_BOX gives BOX, IN_HOME gives
                // LOCK, IN_GARAGE gives GARAGE_DOOR, and any other value gives null. The old
                // address id is null when oldAddress or its address is null.
                val fragment = OOBEBorealisSelectAddressFragment().apply {
                    arguments = OOBEBorealisSelectAddressFragment.createArguments(
                        when (changeAddressInteractor.accessPoint.accessPointType) {
                            "IN_BOX" -> "BOX"
                            "IN_HOME" -> "LOCK"
                            "IN_GARAGE" -> "GARAGE_DOOR"
                            else -> null
                        },
                        changeAddressInteractor.oldAddress?.address?.addressId,
                        changeAddressInteractor.accessPoint.accessPointType
                    )
                }

                showFragment(fragment, addToBackStack = true)
            }

            is AddNewAddress -> showFragment(AddAddressFragment().apply { arguments = AddAddressFragment.createArguments(changeAddressInteractor.accessPoint.accessType) }, addToBackStack = false)

            is NewAddressConfirmation -> {
                val fragment = ChangeAddressConfirmationFragment.newInstance()
                showFragment(fragment, addToBackStack = false)
            }

            is AddressHelp -> helpRouter
                .route(applicationContext, state.helpKey)

            is CurrentAddressDeliveryNotification -> showCurrentAddressDeliveryDialog()

            is ApiUpdateAccessPointWithNewAddress -> {
                // The save call is started first, and then the save fragment replaces the content.
                changeAddressInteractor.saveNewAddress()
                showFragment(ChangeAddressSaveFragment.newInstance(), addToBackStack = false)
            }
            is AfterApiUpdate -> changeAddressInteractor
                .determineNewAddressEligibility()

            is PrimeDelivery -> {
                val fragment = PrimeRequiredFragment().apply {
                    arguments = PrimeRequiredFragment.createArguments(changeAddressInteractor.accessPoint.accessPointId,
                        true)
                }
                showFragment(fragment, addToBackStack = false)
                // Turns off display-home-as-up, so the prime screen shows no up arrow.
                setHideBackArrow(true)
            }

            is EnableDelivery -> {
                val fragment = OOBEBorealisEnableDeliveryFragment().apply {
                    arguments =  OOBEBorealisEnableDeliveryFragment.createArguments(changeAddressInteractor.accessPoint.accessPointId,
                    false,
                    null)
                }
                showFragment(fragment, addToBackStack = true)
            }

            is SwitchDelivery -> showFragment(SwitchDeliveryFragment.newInstance(), addToBackStack = true)

            is EnableDeliveryApi -> changeAddressInteractor.confirmAddressChange()

            is Error -> showErrorDialog(state.throwable)

            is Cancelled -> finish()

            is Complete -> completeFlow()
        }
    }

    private fun showFragment(fragment: AbstractFragment, addToBackStack: Boolean) {
        // Replaces whatever is in change_address_content, using the fragment's current tag.
        replaceFragment(fragment, R.id.change_address_content, fragment.tag, addToBackStack)
    }

    override fun onBackPressed() {
        // The state machine hears about the back press first, along with whether the address list
        // has entries; a failure there is only logged.
        try {
            changeAddressInteractor
                .dispatchAction(UserClickedBack(changeAddressInteractor.hasNonEmptyAddressList()))
        } catch (e: Exception) {
            LogUtils.error(TAG, "Failed to apply action", e)
        } finally {
            // Runs in every case, so the system back behaviour always follows the dispatched
            // action: it pops a back-stack entry or finishes.
            super.onBackPressed()
        }
    }

    /**
     * Interface variant of back handling; it dispatches the same UserClickedBack action and
     * returns false on success, on an Exception (logged) and on any other Throwable (not logged).
     */
    override fun onBackPressed(activity: Activity) = try {
        changeAddressInteractor.dispatchAction(UserClickedBack(changeAddressInteractor.hasNonEmptyAddressList()))
        false
    } catch (e: Exception) {
        LogUtils.error(TAG, "Failed to apply action", e)
        false
    } catch (e: Throwable) {
        false
    }

    /**
     * The toolbar up arrow shares the back path and reports the item as handled; other items go to
     * the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    /**
     * Passing true hides the arrow by disabling home-as-up; nothing happens when there is no
     * support action bar.
     */
    override fun setHideBackArrow(hideBackArrow: Boolean) {
        supportActionBar?.setDisplayHomeAsUpEnabled(!hideBackArrow)
    }

    private fun showOverlaySpinner(headline: String?,
                                   subhead: String?,
                                   progress: Float?, showEvenIfShowing: Boolean) {
        // Looks up the OverlayView on each call; if the view is absent, the call does nothing.
        findViewById<OverlayView>(R.id.c)?.showOverlay(headline, subhead, progress, showEvenIfShowing)
    }

    private fun hideSpinner() {
        findViewById<OverlayView>(R.id.c)?.hide()
    }

    /**
     * Every bus handler here runs on the main thread, because each one touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHideOOBESpinner(event: HideSpinnerEvent?) = hideSpinner()

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowOOBESpinner(event: ShowOOBESpinnerEvent) {
        // Passes no subhead and sets showEvenIfShowing to true, the same arguments as the plain
        // show-spinner handler.
        showOverlaySpinner(event.message,
            null, event.progress, true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowSpinnerEvent(event: ShowSpinnerEvent) {
        showOverlaySpinner(event.message, null, event.progress, true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHideSpinnerEvent(event: HideSpinnerEvent?) {
        hideSpinner()
    }

    companion object {
        /**
         * Log tag, also used for the metrics screen info.
         */
        val TAG: String = LogUtils.getTag(ChangeAddressActivity::class.java)
        /**
         * Uses the application instance as the context; the extra keys match those read in
         * parseIntentArguments.
         */
        fun createIntent(userAddressId: String?, accessPointId: String) = Intent(
            CosmosApplication.getInstance(),
            ChangeAddressActivity::class.java).apply {
            // address_id is put only when it is non-null, so the activity sees a null id as absent
            // and skips setting the old address.
            if (userAddressId != null) putExtra("address_id", userAddressId)
            putExtra("accesspoint_id", accessPointId)
        }
    }
}
