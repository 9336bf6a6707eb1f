/*
 * Runs the flow in which a user looks up, verifies and accepts or declines shared access to an
 * access point. The injected state manager reports the current step. Each event subscriber first
 * updates that manager or logs a metric, then calls showState with getCurrentStep. showState
 * either navigates to the matching fragment or, when none is left, posts completion, sets the
 * result, launches with the accepted access point and finishes. Subscriptions are active only
 * between onStart and onStop. acceptedAccessPointId is set only by a single-inviter accept event,
 * so that event must arrive before the flow completes.
 */
package com.amazon.cosmos.ui.oobe.views.activities

import android.content.Intent
import android.os.Bundle
import com.amazon.cosmos.CosmosApplication
import com.amazon.cosmos.R
import com.amazon.cosmos.events.OOBECompletedEvent
import com.amazon.cosmos.metrics.kinesis.KinesisHelper
import com.amazon.cosmos.metrics.kinesis.event.InvitationEvent
import com.amazon.cosmos.ui.error.ErrorManager
import com.amazon.cosmos.ui.help.HelpRouter
import com.amazon.cosmos.ui.help.events.GotoHelpEvent
import com.amazon.cosmos.ui.oobe.MultiOwnerOOBEStateManager
import com.amazon.cosmos.ui.oobe.viewModels.OOBEMultiOwnerLookUpInvitationViewModel
import com.amazon.cosmos.ui.oobe.viewModels.OOBEMultiOwnerVerificationCompleteViewModel
import com.amazon.cosmos.ui.oobe.viewModels.OOBEMultiOwnerVerifyAccessViewModel
import com.amazon.cosmos.ui.oobe.viewModels.ViewMultiOwnerInvitationEvent
import com.amazon.cosmos.ui.oobe.views.fragments.AcceptOrDeclineInviteCompletedEvent
import com.amazon.cosmos.utils.TaskUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import javax.inject.Inject

class MultiOwnerOOBEActivity : SynchronousOOBEActivity<MultiOwnerOOBEStateManager.MultiOwnerOOBEState>() {

    companion object {
        private const val EXTRA_SOURCE = "EXTRA_SOURCE"

        /**
         * Built against the application instance, so callers need no Context of their own.
         */
        fun createIntent(source: String): Intent {
            return Intent(CosmosApplication.getInstance(), MultiOwnerOOBEActivity::class.java).apply {
                putExtra(EXTRA_SOURCE, source)
            }
        }

        /**
         * Carries only a metric name, which onRecordMultiOwnerBusinessEvent logs through
         * oobeMetrics.
         */
        class RecordMultiOwnerBusinessEvent(val eventName: String)
    }

    /**
     * The getter is renamed on the JVM so the property does not clash with the getStateManager()
     * override, which returns this same object.
     */
    @Inject
    @get:JvmName("getMultiOwnerStateManager")
    lateinit var stateManager: MultiOwnerOOBEStateManager

    @Inject
    lateinit var helpRouter: HelpRouter

    @Inject
    lateinit var kinesisHelper: KinesisHelper

    private lateinit var errorManager: ErrorManager
    private lateinit var acceptedAccessPointId: String

    /**
     * Publishes one successful "started" invitation event tagged with the launch source.
     */
    private fun sendAcceptInvitationStarted(source: String) {
        kinesisHelper.publishEvents(
                InvitationEvent.InvitationEventBuilder()
                        .setSuccess(true)
                        .setAction("ACCEPT_INVITATION_STARTED")
                        .setSource(source)
                        .build()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CosmosApplication.getInstance().getAppComponent().inject(this)
        setContentView(R.layout.activity_enable_delivery)
        initViews()
        errorManager = ErrorManager(supportFragmentManager, R.id.placeHolderError)

        // The start metric and the first step are sent only on first creation; after recreation
        // the restored fragment stays in place.
        if (savedInstanceState == null) {
            val source = intent.getStringExtra(EXTRA_SOURCE)
            // A launch without the source extra throws here.
            requireNotNull(source)
            sendAcceptInvitationStarted(source)
            showState(stateManager.getCurrentStep())
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onInitiateMobileNumberVerificationEvent(event: OOBEMultiOwnerLookUpInvitationViewModel.VerifySharedAccessEvent) {
        // The metric is logged before moving on, so it is recorded even if showState ends the
        // flow.
        oobeMetrics.logMetric("INVITATION_LOOKUP_MOBILE_NUMBER_FOUND")
        showState(stateManager.getCurrentStep())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSharedAccessVerifiedEvent(event: OOBEMultiOwnerVerifyAccessViewModel.SharedAccessVerifiedEvent) {
        oobeMetrics.logMetric("SHARED_ACCESS_VERIFIED")
        showState(stateManager.getCurrentStep())
    }

    override fun onStart() {
        super.onStart()
        eventBus3.register(this)
    }

    override fun onStop() {
        super.onStop()
        eventBus3.unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onViewMultiOwnerInvitationEvent(event: ViewMultiOwnerInvitationEvent) {
        // Invitations and the single-inviter flag are stored before getCurrentStep is called, so
        // the step it returns is computed after the update.
        stateManager.setInvitations(event.sharedAccessInvitations)
        stateManager.setInviteConfirmed(event.isSingleInviter)
        showState(stateManager.getCurrentStep())
    }

    /**
     * A null fragment ends the flow. It posts completion, sets RESULT_FIRST_USER, launches with the
     * accepted access point, and finishes.
     */
    override fun showState(state: MultiOwnerOOBEStateManager.MultiOwnerOOBEState?) {
        val fragment = getFragmentForState(state)
        when {
            fragment == null -> {
                eventBus3.post(OOBECompletedEvent())
                setResult(RESULT_FIRST_USER)
                // acceptedAccessPointId is lateinit, so reaching completion before a
                // single-inviter accept event throws UninitializedPropertyAccessException.
                TaskUtils.launchWithAccessPoint(acceptedAccessPointId)
                finish()
            }
            else -> {
                navigateToFragment(fragment)
            }
        }
    }

    override fun getErrorManager(): ErrorManager {
        return errorManager
    }

    /**
     * The back arrow is visible only during the invitation step.
     */
    override fun shouldShowBackArrow(): Boolean {
        return stateManager.isInvitationStep()
    }

    /**
     * The help action opens the exit dialog instead; help pages are reached through GotoHelpEvent.
     */
    override fun gotoHelp() {
        showExitDialog()
    }

    override fun getStateManager(): MultiOwnerOOBEStateManager {
        return stateManager
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGotoHelpEvent(event: GotoHelpEvent) {
        helpRouter.route(this, event.helpKey)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAcceptOrDeclineInviteCompletedEvent(event: AcceptOrDeclineInviteCompletedEvent) {
        // Only a single inviter continues to the next step and records the accepted access point.
        // Otherwise finish() ends the flow without reading acceptedAccessPointId.
        if (event.isSingleInviter) {
            acceptedAccessPointId = event.acceptedAccessPointId
            showState(stateManager.getCurrentStep())
        } else {
            finish()
        }
    }

    /**
     * Verification completion only re-queries the current step, and the state manager decides what
     * follows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onInviteVerificationCompleteEvent(event: OOBEMultiOwnerVerificationCompleteViewModel.InviteVerificationCompleteEvent) {
        showState(stateManager.getCurrentStep())
    }

    /**
     * Lets fragments log a business metric through this activity's oobeMetrics without holding a
     * reference to it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRecordMultiOwnerBusinessEvent(event: MultiOwnerOOBEActivity.Companion.RecordMultiOwnerBusinessEvent) {
        oobeMetrics.logMetric(event.eventName)
    }
}
