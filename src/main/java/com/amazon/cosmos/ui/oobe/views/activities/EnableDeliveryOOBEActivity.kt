/*
 * Runs a step-by-step delivery setup for one access point. A state manager decides the next state,
 * showState maps it to a fragment, and the flow ends when no fragment is left. On first launch the
 * state manager is built from the access point id. After recreation it is rebuilt from the
 * parcelled snapshot that onSaveInstanceState writes under the same key. While the activity is
 * resumed, two fragment events move the flow forward by calling showState(null).
 */
package com.amazon.cosmos.ui.oobe.views.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import com.amazon.cosmos.CosmosApplication
import com.amazon.cosmos.R
import com.amazon.cosmos.events.InHomeDeliverySelectionEvent
import com.amazon.cosmos.ui.error.ErrorManager
import com.amazon.cosmos.ui.oobe.EnableDeliveryOOBEStateManager
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEBorealisContinueGarageSetupWithoutCameraFragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class EnableDeliveryOOBEActivity : SynchronousOOBEActivity<EnableDeliveryOOBEStateManager.EnableDeliveryOOBEState>() {
    companion object {
        /**
         * Launch extra key is "accessPointId"; onCreate requires it and throws if it is absent.
         */
        fun createIntent(context: Context, accessPointId: String): Intent {
            val intent = Intent(context, EnableDeliveryOOBEActivity::class.java)
            intent.putExtra("accessPointId", accessPointId)
            return intent
        }
    }

    private lateinit var stateManager: EnableDeliveryOOBEStateManager
    private lateinit var errorManager: ErrorManager

    private fun returnAccessPointResult() {
        val intent = Intent()
        // The result key is all lower case, unlike the launch key, so callers must read
        // "accesspointid" from the result intent.
        intent.putExtra("accesspointid",
                this.intent.getStringExtra("accessPointId"))
        // Callers see RESULT_FIRST_USER on completion. When the flow ends without completing, no
        // result is set.
        setResult(RESULT_FIRST_USER, intent)
        finish()
    }

    override fun showState(state: EnableDeliveryOOBEStateManager.EnableDeliveryOOBEState?) {
        // A null fragment means no screen is left. If the state manager reports completion, the
        // access point result is returned; otherwise the activity finishes with no result.
        val fragment = getFragmentForState(state) ?: return when {
            stateManager.isCompleted() -> returnAccessPointResult()
            else -> finish()
        }
        navigateToFragment(fragment)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CosmosApplication.getInstance().getAppComponent().inject(this)
        setContentView(R.layout.activity_enable_delivery)
        initViews()
        // Error UI is placed into the placeHolderError container of this layout.
        errorManager = ErrorManager(supportFragmentManager, R.id.placeHolderError)
        if (savedInstanceState == null) {
            val accessPointId: String? = intent.getStringExtra("accessPointId")
            requireNotNull(accessPointId)
            stateManager = EnableDeliveryOOBEStateManager(accessPointId, true, true)
            // The first screen is chosen by passing a null state to showState.
            showState(null)
        } else {
            // This key must match the one written in onSaveInstanceState, or requireNotNull throws
            // on recreation.
            val state: Parcelable? = savedInstanceState.getParcelable("stateManagerSavedState")
            requireNotNull(state)
            stateManager = EnableDeliveryOOBEStateManager(state)
            // Only the back arrow is refreshed here, because the fragment manager restores the
            // fragment already shown.
            updateBackArrowVisibility()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.contextualhelp -> gotoHelp()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    /**
     * Registering in onResume and unregistering in onPause means events are only handled while the
     * activity is in the foreground.
     */
    override fun onPause() {
        super.onPause()
        eventBus3.unregister(this)
    }

    override fun onResume() {
        super.onResume()
        eventBus3.register(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("stateManagerSavedState", stateManager.saveState())
    }

    override fun getErrorManager(): ErrorManager {
        return errorManager
    }

    override fun getStateManager(): EnableDeliveryOOBEStateManager {
        return stateManager
    }

    /**
     * Both events only re-run showState(null), so the state manager's next state decides what
     * appears or whether the flow ends.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onContinueGarageSetupWithoutCameraEvent(event: OOBEBorealisContinueGarageSetupWithoutCameraFragment.ContinueGarageSetupWithoutCameraEvent) {
        showState(null)
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onInHomeDeliverySelectionEvent(event: InHomeDeliverySelectionEvent) {
        showState(null)
    }

}
