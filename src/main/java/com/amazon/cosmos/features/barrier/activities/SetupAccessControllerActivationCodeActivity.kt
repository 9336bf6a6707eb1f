/*
 * Shows the activation-code step of access controller setup and turns messages from its view model
 * into navigation. onCreate injects dependencies, gets the view model through the injected
 * factory, subscribes to its message stream and then binds the layout. onDestroy disposes that
 * subscription. Two help messages open help pages through the router, and the quit message opens
 * the setup dashboard.
 */
package com.amazon.cosmos.features.barrier.activities

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.amazon.cosmos.BR
import com.amazon.cosmos.CosmosApplication
import com.amazon.cosmos.R
import com.amazon.cosmos.dagger.ViewModelFactory
import com.amazon.cosmos.databinding.ActivityAccessControllerActivationCodeBinding
import com.amazon.cosmos.features.barrier.viewmodels.SetupAccessControllerActivationCodeViewModel
import com.amazon.cosmos.features.barrier.viewmodels.SetupAccessControllerActivationCodeViewModel.Message
import com.amazon.cosmos.features.oobe.dashboard.views.activities.SetupDashboardActivity
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo
import com.amazon.cosmos.ui.common.views.activities.AbstractMetricsActivity
import com.amazon.cosmos.ui.help.HelpRouter
import com.amazon.cosmos.ui.help.model.HelpKey
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class SetupAccessControllerActivationCodeActivity : AbstractMetricsActivity() {
    private lateinit var viewModel: SetupAccessControllerActivationCodeViewModel
    /**
     * Holds the message subscription from onCreate until onDestroy disposes it.
     */
    private var disposable: Disposable? = null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var helpRouter: HelpRouter

    private fun handleMessage(message: Message) {
        // Any message not listed here is ignored.
        when (message) {
            Message.GoToInstallInstructions -> openHelp(HelpKey.RING_RACP_INSTALL)
            Message.GoToLearnMore -> openHelp(HelpKey.RING_RACP_LEARN_MORE)
            Message.Quit -> openDashboard()
            else -> { }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must come first, since the factory used on the next line is an injected field.
        CosmosApplication.getInstance().getAppComponent().inject(this)

        // ViewModelProviders keeps one instance per activity across configuration changes, while a
        // new subscription is made on each onCreate.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SetupAccessControllerActivationCodeViewModel::class.java);

        // No scheduler is set here, so handleMessage runs on whichever thread the stream emits on.
        disposable = viewModel.messages.subscribe { handleMessage(it) }

        val binding = DataBindingUtil.setContentView<ActivityAccessControllerActivationCodeBinding>(this, R.layout.activity_access_controller_activation_code)
        binding.setVariable(BR.viewModel, viewModel)

        setUpToolbar(binding.toolbar)
        // Both flags are off, so the toolbar shows no up arrow, in line with back presses being
        // ignored.
        supportActionBar?.let {
            it.setDisplayShowHomeEnabled(false)
            it.setDisplayHomeAsUpEnabled(false)
        }
    }

    override fun onBackPressed() {
        // Back presses are ignored on this screen.
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops messages from reaching this activity after it is destroyed, then clears the
        // reference.
        disposable?.dispose()
        disposable = null;
    }

    private fun openHelp(key: HelpKey) {
        helpRouter.route(this, key)
    }

    private fun openDashboard() {
        // Passes true to the dashboard intent; the terms screen passes false when the user
        // declines.
        startActivity(SetupDashboardActivity.createIntent(true))
    }

    override fun getScreenInfo() = ScreenInfo("ACO_ACTIVATION_CODE")

    companion object {
        fun createIntent() =
            Intent(CosmosApplication.getInstance(), SetupAccessControllerActivationCodeActivity::class.java)
    }
}
