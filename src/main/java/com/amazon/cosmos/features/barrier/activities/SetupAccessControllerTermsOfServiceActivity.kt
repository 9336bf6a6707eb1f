/*
 * Shows the terms-of-service step of access controller setup and routes the user according to
 * messages from its view model. The view model is injected directly and bound through
 * setContentViewWithBinding. Its messages are observed with this activity as lifecycle owner.
 * Accepting opens the activation-code screen, declining opens the setup dashboard with false, and
 * the two legal messages open help pages through the router.
 */
package com.amazon.cosmos.features.barrier.activities

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.lifecycle.Observer
import com.amazon.cosmos.CosmosApplication
import com.amazon.cosmos.R
import com.amazon.cosmos.databinding.ActivitySetupAccessControllerTermsOfServiceBinding
import com.amazon.cosmos.features.barrier.viewmodels.SetupAccessControllerTermsOfServiceViewModel
import com.amazon.cosmos.features.barrier.viewmodels.SetupAccessControllerTermsOfServiceViewModel.Message
import com.amazon.cosmos.features.oobe.dashboard.views.activities.SetupDashboardActivity
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo
import com.amazon.cosmos.ui.common.views.activities.AbstractMetricsActivity
import com.amazon.cosmos.ui.help.HelpRouter
import com.amazon.cosmos.ui.help.model.HelpKey
import com.amazon.cosmos.utils.LogUtils
import javax.inject.Inject

class SetupAccessControllerTermsOfServiceActivity : AbstractMetricsActivity() {
    @Inject
    lateinit var viewModel: SetupAccessControllerTermsOfServiceViewModel

    @Inject
    lateinit var helpRouter: HelpRouter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must come before binding, because binding uses the injected view model.
        CosmosApplication.getInstance().getAppComponent().inject(this)

        setContentViewWithBinding(R.layout.activity_setup_access_controller_terms_of_service, viewModel)
        // The cast assumes the base class's binding was inflated from this layout and throws
        // otherwise.
        setUpToolbar((binding as ActivitySetupAccessControllerTermsOfServiceBinding).toolbar)

        // Observed with this activity as owner, so delivery follows its lifecycle; null messages
        // are skipped.
        viewModel.messages.observe(this, Observer { message -> message?.let { handleMessage(it) } })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's home item acts exactly like the back button; other items fall through
            // to the superclass.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun getScreenInfo() = ScreenInfo("ACO_TERMS_OF_SERVICE")

    companion object {
        // Declared but not read anywhere in this class.
        private val logTag = LogUtils.getTag(SetupAccessControllerTermsOfServiceActivity::class.java)

        fun createIntent() =
            Intent(CosmosApplication.getInstance(), SetupAccessControllerTermsOfServiceActivity::class.java)
    }

    private fun handleMessage(message: Message) {
        // Accept moves forward to activation code; decline goes to the dashboard with false. Any
        // other message is ignored.
        when (message) {
            Message.Accept -> startActivity(SetupAccessControllerActivationCodeActivity.createIntent())
            Message.Decline -> startActivity(SetupDashboardActivity.createIntent(false))
            Message.GoToRingTermsOfService -> helpRouter.route(this, HelpKey.LEGAL_RING_TERMS)
            Message.GoToRingPrivacyPolicy -> helpRouter.route(this, HelpKey.LEGAL_RING_PRIVACY)
            else -> { }
        }
    }
}
