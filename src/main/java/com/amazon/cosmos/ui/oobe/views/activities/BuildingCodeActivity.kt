/*
 * Shows one screen for editing either a building code or delivery instructions for one address and
 * access point, and picks which fragment to show on first creation. Both ids come from intent
 * extras set by createIntent. Between onStart and onStop it listens on the event bus for toolbar
 * title changes, deprecation notices and building-code updates. It closes itself on back, on the
 * up arrow, or once a building-code update event arrives.
 */
package com.amazon.cosmos.ui.oobe.views.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import com.amazon.cosmos.CosmosApplication
import com.amazon.cosmos.R
import com.amazon.cosmos.data.ServiceConfigurations
import com.amazon.cosmos.databinding.ActivityBuildingCodeBinding
import com.amazon.cosmos.events.ChangeToolbarTextEvent
import com.amazon.cosmos.ui.common.views.activities.AbstractActivity
import com.amazon.cosmos.ui.oobe.events.BuildingCodeUpdatedEvent
import com.amazon.cosmos.ui.oobe.events.SettingDeprecatedEvent
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEBorealisBuildingCodeFragment
import com.amazon.cosmos.ui.settings.views.fragments.DeliveryInstructionsFragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import javax.inject.Inject

class BuildingCodeActivity : AbstractActivity() {

    companion object {
        private const val KEY_ACCESSPOINT_ID = "KEY_ACCESSPOINT_ID"
        private const val KEY_ADDRESS_ID = "KEY_ADDRESS_ID"

        /**
         * Both extras are required, because onCreate throws if either one is missing.
         */
        fun createIntent(context: Context, addressId: String, accessPointId: String): Intent {
            return Intent(context, BuildingCodeActivity::class.java)
                    .putExtra(KEY_ACCESSPOINT_ID, accessPointId)
                    .putExtra(KEY_ADDRESS_ID, addressId)
        }
    }

    @Inject
    lateinit var serviceConfigurations: ServiceConfigurations

    private lateinit var viewBinding: ActivityBuildingCodeBinding
    private lateinit var accessPointId: String
    private lateinit var addressId: String

    /**
     * Runs on the main thread because it touches the view; viewBinding is always set in onCreate
     * before onStart registers this subscriber.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangeToolbarTextEvent(event: ChangeToolbarTextEvent) {
        viewBinding.titleText.setText(event.titleResId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CosmosApplication.getInstance().getAppComponent().inject(this)
        disableScreenshots()

        // requireNotNull throws IllegalArgumentException when the activity was started without the
        // extras from createIntent.
        accessPointId = requireNotNull(intent.extras?.getString(KEY_ACCESSPOINT_ID))
        addressId = requireNotNull(intent.extras?.getString(KEY_ADDRESS_ID))
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_building_code)

        setUpToolbar(viewBinding.toolbar)

        // After recreation the fragment manager restores the fragment already shown, so adding it
        // again would stack a duplicate.
        if (savedInstanceState == null) {
            // Delivery instructions take the place of the building code screen when either flag is on
            if (serviceConfigurations.isApDeliveryInstructionsEnabled || DeliveryInstructionsFragment.isEnabled()) {
                replaceFragment(DeliveryInstructionsFragment.newInstance(accessPointId, false),
                        R.id.key_container, DeliveryInstructionsFragment.getTag(), true)
            } else {
                replaceFragment(OOBEBorealisBuildingCodeFragment.newInstance(addressId, false),
                        R.id.key_container, OOBEBorealisBuildingCodeFragment.TAG, true)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeprecated(event: SettingDeprecatedEvent) {
        // Opens the deprecation screen with the event's entry point and the stored access point
        // id, then pops the top back stack entry here.
        startActivity(KeySetupDeprecatedActivity.createIntent(this, event.flowEntryPoint, accessPointId))
        supportFragmentManager.popBackStack()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow goes through onBackPressed, so it also finishes the activity.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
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
     * Back ends the whole activity at once instead of using the default fragment back stack
     * handling.
     */
    override fun onBackPressed() {
        finish()
    }

    /**
     * No thread mode is given, so EventBus runs this on the posting thread.
     */
    @Subscribe
    fun onBuildingCodeUpdatedEvent(event: BuildingCodeUpdatedEvent) {
        finish()
    }
}
