/*
 * Runs the winback garage delivery screen. It injects its dependencies, binds the layout to the
 * view model and logs a notification click when launched from a notification. It then reacts to
 * navigation messages that the view model posts. The back key and the close menu item both go
 * through the view model, so the view model decides where to go. Each message is read through
 * getContentIfNotHandled, so an already consumed message comes back null and is skipped. The error
 * dialog is kept in a field so onStop can dismiss it.
 */
package com.amazon.cosmos.features.winback

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.amazon.cosmos.CosmosApplication
import com.amazon.cosmos.R
import com.amazon.cosmos.dagger.ViewModelFactory
import com.amazon.cosmos.databinding.ActivityWinbackGarageDeliveryBinding
import com.amazon.cosmos.metrics.MetricsHelper
import com.amazon.cosmos.metrics.kinesis.event.NotificationKinesisEvent
import com.amazon.cosmos.ui.common.views.activities.AbstractActivity
import com.amazon.cosmos.ui.oobe.views.activities.BorealisOOBEManagerActivity
import com.amazon.cosmos.utils.TaskUtils
import com.amazon.cosmos.utils.arch.LiveDataEvent
import javax.inject.Inject

/**
 * Offers to turn on garage delivery for one access point. Every outcome but a failed enable, whose
 * dialog retries it, leaves this screen by finishing the task's activities and starting a new
 * destination.
 */
class WinbackGarageDeliveryActivity : AbstractActivity() {

    companion object {

        /**
         * The id may be null; the view model then sends enable requests to garage setup and back
         * presses to the main screen with no id.
         */
        fun createIntent(accessPointId: String?) =
                Intent(CosmosApplication.getInstance(), WinbackGarageDeliveryActivity::class.java).apply {
                    putExtra("accessPointId", accessPointId)
                }
    }

    @Inject
    lateinit var metricsHelper: MetricsHelper

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var viewModel: WinbackGarageDeliveryViewModel

    private var errorDialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before anything reads metricsHelper or viewModelFactory, since lateinit fields
        // throw if read before assignment.
        CosmosApplication.getInstance().appComponent.inject(this)

        val binding = DataBindingUtil.setContentView<ActivityWinbackGarageDeliveryBinding>(this, R.layout.activity_winback_garage_delivery)
        setUpToolbar(binding.toolbar)
        // The up arrow is hidden, so leaving goes only through back or the close item, and both
        // ask the view model where to go.
        supportActionBar?.setDisplayHomeAsUpEnabled(false)

        // ViewModelProvider keeps the same instance across configuration changes, so this re-sets
        // the same id from the unchanged intent on each recreate.
        viewModel = ViewModelProvider(this, viewModelFactory).get(WinbackGarageDeliveryViewModel::class.java).apply {
            setAccessPointId(intent.getStringExtra("accessPointId"))
        }
        binding.viewModel = viewModel

        // Only notification launches carry this bundle; its data is sent with stage CLICKED to the
        // Notifications stream.
        if (intent.hasExtra("EXTRA_NOTIFICATION_DATA")) {
            val bundle = intent.getBundleExtra("EXTRA_NOTIFICATION_DATA")

            val kinesisEvent = NotificationKinesisEvent.Builder()
                    .fromBundle(bundle)
                    .withStage("CLICKED")
                    .build()
            metricsHelper.sendKinesisEvent(kinesisEvent, "Notifications")
        }

        // Bound to this activity's lifecycle, so messages arrive only while it is started and stop
        // when it is destroyed.
        viewModel.messages.observe(this, Observer(::onMessageEvent))
    }

    /**
     * Super is not called, so back never just pops this screen; the view model replies with
     * LaunchMainScreen.
     */
    override fun onBackPressed() {
        viewModel.onBackClicked()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_close, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        R.id.action_close -> {
            viewModel.onBackClicked()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    /**
     * Dismissed so the dialog window does not outlive a stopped activity; nothing shows it again
     * on return.
     */
    override fun onStop() {
        super.onStop()
        errorDialog?.dismiss()
    }

    private fun onMessageEvent(event: LiveDataEvent<WinbackGarageDeliveryViewModel.Message>) {
        event.getContentIfNotHandled()?.let(::handleMessage)
    }

    private fun handleMessage(message: WinbackGarageDeliveryViewModel.Message) {
        when (message) {
            is WinbackGarageDeliveryViewModel.Message.ShowGenericError -> showGenericErrorDialog()
            is WinbackGarageDeliveryViewModel.Message.LaunchGarageSetup -> launchGarageSetup()
            is WinbackGarageDeliveryViewModel.Message.LaunchMainScreen -> launchMainScreen(message.accessPointId)
        }
    }

    /**
     * The dialog cannot be cancelled, so Retry is its only exit. Each failure builds a new dialog
     * and overwrites the field.
     */
    private fun showGenericErrorDialog() {
        errorDialog = AlertDialog.Builder(this)
                .setTitle(R.string.move_txt_activation_failed_title)
                .setMessage(R.string.move_txt_activation_failed_msg)
                .setPositiveButton(R.string.btn_retry) { _, _ -> onErrorDialogRetry() }
                .setCancelable(false)
                .create()
        errorDialog?.show()
    }

    private fun launchGarageSetup() {
        // Clears this activity and those below it in the task first, so back from setup cannot
        // return here.
        finishAffinity()

        val intent = BorealisOOBEManagerActivity.createIntent("garage_setup_flow_1_5", null)
        TaskUtils.createTaskStack(null)
                .addNextIntent(intent)
                .startActivities()
    }

    private fun launchMainScreen(accessPointId: String?) {
        // accessPointId is null when the screen was opened without one.
        finishAffinity()
        TaskUtils.launchWithAccessPoint(accessPointId)
    }

    private fun onErrorDialogRetry() {
        viewModel.enableDelivery()
    }
}
