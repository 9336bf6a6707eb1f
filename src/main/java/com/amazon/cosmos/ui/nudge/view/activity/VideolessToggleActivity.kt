/*
 * Hosts VideoUnavailableDeliverySettingsFragment for one access point whose ID arrives as an extra
 * in the launching intent. onCreate injects dependencies, requires that ID, binds the layout and
 * adds the fragment only when there is no saved state, so recreation does not add a second copy.
 * Between onStart and onStop the activity listens on the event bus. A ChangeToolbarTextEvent sets
 * the title text, and a GotoHelpEvent forwards its help key to HelpRouter. createIntent is how
 * callers supply the required extra.
 */
package com.amazon.cosmos.ui.nudge.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.databinding.DataBindingUtil

import com.amazon.cosmos.CosmosApplication
import com.amazon.cosmos.R
import com.amazon.cosmos.databinding.ActivityVideolessToggleBinding
import com.amazon.cosmos.events.ChangeToolbarTextEvent
import com.amazon.cosmos.ui.common.views.activities.AbstractActivity
import com.amazon.cosmos.ui.help.HelpRouter
import com.amazon.cosmos.ui.help.events.GotoHelpEvent
import com.amazon.cosmos.ui.settings.views.fragments.VideoUnavailableDeliverySettingsFragment

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import javax.inject.Inject

class VideolessToggleActivity : AbstractActivity() {
    @Inject
    lateinit var helpRouter: HelpRouter

    private lateinit var viewBinding: ActivityVideolessToggleBinding

    private lateinit var accessPointId: String

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangeToolbarTextEvent(event: ChangeToolbarTextEvent) {
        viewBinding.titleText.setText(event.titleResId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must happen before onStart registers for events, because onGotoHelpEvent uses
        // helpRouter.
        CosmosApplication.instance.appComponent.inject(this)

        // A null extras bundle or an absent key throws here, but an empty string is accepted and
        // passed on to the fragment.
        accessPointId = intent.extras?.getString(KEY_ACCESSPOINT_ID)
            ?: throw IllegalArgumentException("Required value was null.")

        // viewBinding must be set here, before onStart registers for events whose handler writes
        // to viewBinding.titleText.
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_videoless_toggle)
        setUpToolbar(viewBinding.toolbar)

        //When the activity is first created (not on orientation changes) a fragment should
        //  be added to the activity
        if (savedInstanceState == null) {
            // Create new fragment and transaction
            replaceFragment(
                VideoUnavailableDeliverySettingsFragment.newInstance(accessPointId),
                R.id.container,
                VideoUnavailableDeliverySettingsFragment.tag,
                true)
        }
    }

    /**
     * The home arrow is routed to onBackPressed, so it finishes the activity just as Back does.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Registration is paired with the unregister in onStop, so the events above reach the activity
     * only while it is started.
     */
    override fun onStart() {
        super.onStart()
        eventBus.register(this)
    }

    override fun onStop() {
        super.onStop()
        eventBus.unregister(this)
    }

    /**
     * Back finishes the activity directly, without the default back handling.
     */
    override fun onBackPressed() {
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGotoHelpEvent(event: GotoHelpEvent) {
        // The activity itself is passed as the context, together with the key taken from the
        // event.
        helpRouter.route(this, event.helpKey)
    }

    companion object {
        /**
         * This key is shared by createIntent, which writes it, and onCreate, which requires it.
         */
        private const val KEY_ACCESSPOINT_ID = "KEY_ACCESSPOINT_ID"

        fun createIntent(accessPointId: String): Intent {
            return Intent(CosmosApplication.instance, VideolessToggleActivity::class.java)
                .putExtra(KEY_ACCESSPOINT_ID, accessPointId)
        }
    }
}
