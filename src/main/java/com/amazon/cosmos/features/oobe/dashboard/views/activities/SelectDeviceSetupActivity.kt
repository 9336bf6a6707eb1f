/*
 * Lets the user choose which kind of device setup to start and sends each choice to the matching
 * setup screen. onCreate injects dependencies, gets the view model from the factory, gives it the
 * "accessPointId" extra and the event bus, binds it to the layout and subscribes to its message
 * stream. handleMessage then turns each message into an activity launch, a dialog or a toast, and
 * records a metrics event before every launch. A SettingDeprecatedEvent that arrives between
 * onStart and onStop replaces this screen with the deprecated key setup screen. The companion flag
 * activationCodeEnabled decides which access controller screen opens.
 */
package com.amazon.cosmos.features.oobe.dashboard.views.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import com.amazon.cosmos.BR
import com.amazon.cosmos.CosmosApplication
import com.amazon.cosmos.R
import com.amazon.cosmos.dagger.ViewModelFactory
import com.amazon.cosmos.databinding.ActivitySelectDeviceSetupBinding
import com.amazon.cosmos.features.barrier.activities.SetupAccessControllerActivationCodeActivity
import com.amazon.cosmos.features.barrier.activities.SetupAccessControllerTermsOfServiceActivity
import com.amazon.cosmos.features.box.oobe.BoxSetupActivity
import com.amazon.cosmos.features.oobe.dashboard.views.activities.viewmodels.SelectDeviceSetupViewModel
import com.amazon.cosmos.metrics.kinesis.event.DeviceSetupEvent
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo
import com.amazon.cosmos.ui.common.views.activities.AbstractMetricsActivity
import com.amazon.cosmos.ui.oobe.OOBEMetrics
import com.amazon.cosmos.ui.oobe.events.SettingDeprecatedEvent
import com.amazon.cosmos.ui.oobe.views.activities.BorealisOOBEManagerActivity
import com.amazon.cosmos.ui.oobe.views.activities.KeySetupDeprecatedActivity
import com.amazon.cosmos.utils.OSUtils

import io.reactivex.disposables.CompositeDisposable

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SelectDeviceSetupActivity : AbstractMetricsActivity() {

    companion object {
        /**
         * Lives in the companion, so every instance shares it for the life of the process. It is
         * false until configureActivationCode sets it, and false selects the terms of service
         * screen in startAccessControllerSetup.
         */
        private var activationCodeEnabled: Boolean = false

        fun createDefaultIntent(): Intent {
            return Intent(
                CosmosApplication.getInstance(),
                SelectDeviceSetupActivity::class.java
            )
        }

        @JvmStatic
        fun createIntentForAccessPoint(accessPointId: String): Intent {
            return Intent(
                CosmosApplication.getInstance(),
                SelectDeviceSetupActivity::class.java)
                .putExtra("accessPointId", accessPointId)
        }

        fun configureActivationCode(isEnabled: Boolean) {
            activationCodeEnabled = isEnabled
        }
    }

    /**
     * These four fields are filled by the inject call in onCreate. Reading any of them before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var oobeMetrics: OOBEMetrics
    lateinit var osUtils: OSUtils
    lateinit var eventBus: EventBus
    private lateinit var viewModel: SelectDeviceSetupViewModel
    private var alertDialog: AlertDialog? = null
    private val disposables: CompositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come before the ViewModelProviders call, because viewModelFactory and
        // eventBus are only set here.
        CosmosApplication.getInstance().getAppComponent().inject(this)

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SelectDeviceSetupViewModel::class.java)
        viewModel.deviceName = intent.getStringExtra("accessPointId")
        viewModel.eventBus = eventBus
        // The view model receives this activity's lifecycle callbacks from here on.
        lifecycle.addObserver(viewModel)

        binding = DataBindingUtil.setContentView<ActivitySelectDeviceSetupBinding>(this, R.layout.activity_select_device_setup).apply {
            setVariable(BR.viewModel, viewModel)
            setUpToolbar(this.toolbar)
        }

        // The subscription is kept in disposables so that onDestroy can drop it. After that,
        // messages no longer reach this activity.
        disposables.add(viewModel.messages.subscribe(this::handleMessage))
    }

    /**
     * ThreadMode.MAIN delivers on the main thread whatever thread posted the event, so starting an
     * activity here is allowed. Events arrive only while registered, between onStart and onStop.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeprecated(settingDeprecatedEvent: SettingDeprecatedEvent) {
        val accessPointId = settingDeprecatedEvent.flowEntryPoint
        // Passes the event's flowEntryPoint and the current device name on. finish then removes
        // this screen, so pressing back from the new screen does not return here.
        startActivity(KeySetupDeprecatedActivity.createIntent(this, accessPointId, viewModel.deviceName))
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // clear disposes the message subscription but leaves the composite usable.
        disposables.clear()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // android.R.id.home is the toolbar's up arrow, and it is handled exactly like a back
        // press.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onPause() {
        super.onPause()
        // Any open dialog is dismissed and the reference dropped whenever the activity leaves the
        // foreground.
        dismissDialog()
    }

    private fun dismissDialog() {
        alertDialog?.dismiss()
        alertDialog = null
    }


    /**
     * Every event carries the screen name "CO_SELECT_DEVICE_SETUP", the same name getScreenInfo
     * reports.
     */
    private fun recordSetupEvent(event: String) {
        oobeMetrics.recordSetupEvent(
            DeviceSetupEvent.DeviceSetupEventBuilder()
                .setScreenName("CO_SELECT_DEVICE_SETUP")
                .setEvent(event)
                .build()
        )
    }

    private fun handleMessage(message: SelectDeviceSetupViewModel.Message) {
        // Ids not listed here fall into the empty else branch and are ignored.
        when (message.messageId) {
            SelectDeviceSetupViewModel.MessageId.START_LOCK_SETUP -> {
                startNewLockSetup()
            }

            SelectDeviceSetupViewModel.MessageId.START_GARAGE_SETUP -> {
                startNewGarageSetup()
            }

            SelectDeviceSetupViewModel.MessageId.SHOW_LOCK_SETUP_RESTART_FAILED -> {
                showLockRestartFailed()
            }
            SelectDeviceSetupViewModel.MessageId.START_ADD_A_LOCK_SETUP -> {
                // data must be a non-null String holding the access point id. A null or another
                // type throws at this cast.
                val accessPointId = message.data as String
                startAddLockSetup(accessPointId)
            }
            SelectDeviceSetupViewModel.MessageId.START_ADD_A_GARAGE_SETUP -> {
                val accessPointId = message.data as String
                startAddGarageSetup(accessPointId)
            }
            SelectDeviceSetupViewModel.MessageId.START_ADD_ACCESS_CONTROLLER_SETUP -> {
                startAccessControllerSetup()
            }
            SelectDeviceSetupViewModel.MessageId.START_ADD_A_BOX -> {
                startBoxSetup()
            }
            SelectDeviceSetupViewModel.MessageId.SHOW_RESUME_LOCK_SETUP_PROMPT -> {
                showResumeLockPrompt()
            }
            SelectDeviceSetupViewModel.MessageId.SHOW_RACP_SETUP_UNAVAILABLE -> {
                showRacpUnavailableDialog()
            }
            else -> {
            }
        }
    }

    private fun startBoxSetup() {
        recordSetupEvent("BOX_SETUP_STARTED")
        startActivity(BoxSetupActivity.createIntent(CosmosApplication.getInstance()))
    }

    private fun showResumeLockPrompt() {
        val lockName = getString(R.string.setup_option_resume_type_lock)
        // Neither button launches anything directly. The answer goes back to the view model
        // through handleLockSetupRequest: true to resume, false for no.
        alertDialog = AlertDialog.Builder(this)
            .setTitle(getString(R.string.resume_setup_title, lockName))
            .setMessage(getString(R.string.resume_setup_body, lockName))
            .setPositiveButton(R.string.resume_setup_allow_resume_button) { _, _ ->
                viewModel.handleLockSetupRequest(true)
            }
            .setNegativeButton(R.string.resume_setup_no_button) { _, _ ->
                viewModel.handleLockSetupRequest(false)
            }
            .create()
        alertDialog?.show()
    }

    private fun showRacpUnavailableDialog() {
        // The positive button opens the help URL through osUtils, passing the fallback URL as
        // well. The neutral button only closes the dialog.
        alertDialog = AlertDialog.Builder(this, R.style.Theme_Default_Dialog_Alert)
            .setTitle(R.string.racp_not_available_at_this_time_title)
            .setMessage(R.string.racp_not_available_at_this_time_message)
            .setPositiveButton(R.string.racp_unavailable_help_button) { _, _ ->
                osUtils.openUriWithFallback(
                    this@SelectDeviceSetupActivity,
                    Uri.parse(getString(R.string.help_url)),
                    Uri.parse(getString(R.string.help_fallback_url))
                )
            }
            .setNeutralButton(R.string.cancel_button) { _, _ -> }
            .create()
        alertDialog?.show()
    }

    private fun showLockRestartFailed() {
        Toast.makeText(this, R.string.lock_resume_failed_error_message, Toast.LENGTH_SHORT).show()
    }

    private fun startAddGarageSetup(garageAccessPointId: String) {
        recordSetupEvent("ADD_GARAGE")
        // New and add garage setups both start "garage_setup_flow_1_5". This one passes the access
        // point id, while startNewGarageSetup passes null.
        startActivity(BorealisOOBEManagerActivity.createIntent("garage_setup_flow_1_5", garageAccessPointId))
    }

    private fun startAddLockSetup(lockAccessPointId: String) {
        recordSetupEvent("ADD_LOCK")
        // Adding a lock starts "lock_reconnect" with the given id, whereas a new lock setup starts
        // "complete_home_setup_flow" with null.
        startActivity(BorealisOOBEManagerActivity.createIntent("lock_reconnect", lockAccessPointId))
    }

    private fun startAccessControllerSetup() {
        recordSetupEvent("ADD_ACCESS_CONTROLLER")
        // Reads the shared companion flag at the moment of the tap, so a later
        // configureActivationCode call changes what the next tap opens.
        when (activationCodeEnabled) {
            true -> startActivity(SetupAccessControllerActivationCodeActivity.createIntent())
            false -> startActivity(SetupAccessControllerTermsOfServiceActivity.createIntent())
        }
    }

    private fun startNewGarageSetup() {
        recordSetupEvent("NEW_SETUP_WITH_GARAGE")
        startActivity(BorealisOOBEManagerActivity.createIntent("garage_setup_flow_1_5", null))
    }

    private fun startNewLockSetup() {
        recordSetupEvent("NEW_SETUP_WITH_LOCK")
        startActivity(BorealisOOBEManagerActivity.createIntent("complete_home_setup_flow", null))
    }

    override fun onStart() {
        // Registering in onStart and unregistering in onStop form a pair, so bus events reach
        // onDeprecated only while the activity is started.
        eventBus.register(this)
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
        eventBus.unregister(this)
    }

    override fun getScreenInfo(): ScreenInfo {
        return ScreenInfo("CO_SELECT_DEVICE_SETUP")
    }
}
