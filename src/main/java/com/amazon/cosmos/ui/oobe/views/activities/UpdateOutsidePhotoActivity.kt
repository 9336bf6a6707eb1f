/*
 * Hosts the outside photo settings fragment for the access point named in the KEY_ACCESS_POINT_ID
 * extra. The fragment is added only on first creation. Event bus subscribers, registered between
 * onStart and onStop, update the toolbar title and spinner overlay. A SettingDeprecatedEvent hands
 * off to KeySetupDeprecatedActivity, and both Back and Up finish the activity.
 */
package com.amazon.cosmos.ui.oobe.views.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import com.amazon.cosmos.CosmosApplication
import com.amazon.cosmos.R
import com.amazon.cosmos.databinding.ActivityUpdateOutsidePhotoBinding
import com.amazon.cosmos.events.ChangeToolbarTextEvent
import com.amazon.cosmos.events.HideSpinnerEvent
import com.amazon.cosmos.events.ShowSpinnerEvent
import com.amazon.cosmos.ui.common.views.activities.AbstractActivity
import com.amazon.cosmos.ui.oobe.events.SettingDeprecatedEvent
import com.amazon.cosmos.ui.settings.views.fragments.SettingsUpdateOutsidePhotoFragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * UpdateOutsidePhotoActivity serves as a container for showing the settings update outside photo
 * fragment.
 */
class UpdateOutsidePhotoActivity : AbstractActivity() {
    private lateinit var viewBinding: ActivityUpdateOutsidePhotoBinding
    private lateinit var accessPointId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CosmosApplication.getInstance().appComponent.inject(this)
        // Throws IllegalArgumentException if the caller did not supply the extra.
        accessPointId = requireNotNull(intent.getStringExtra("KEY_ACCESS_POINT_ID"))

        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_update_outside_photo)
        setUpToolbar(viewBinding.toolbar)

        // On recreation the FragmentManager restores the existing fragment, so adding it again
        // here would create a duplicate.
        if (savedInstanceState == null) {
            val fragment = SettingsUpdateOutsidePhotoFragment.newInstance(accessPointId, true)
            replaceFragment(fragment, R.id.content_layout,
                    SettingsUpdateOutsidePhotoFragment.logTag, true)
        }
    }

    /**
     * Each ChangeToolbarTextEvent also reaches onToolbarTextChangeEvent, which sets the text from
     * event.title, so whichever handler runs last decides the title.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangeToolbarTextEvent(event: ChangeToolbarTextEvent) {
        viewBinding.textView.setText(event.titleResId)
    }

    /**
     * Replaces this screen with the deprecated key setup screen for the same access point and
     * finishes, so Back does not return here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeprecated(event: SettingDeprecatedEvent) {
        startActivity(KeySetupDeprecatedActivity.createIntent(this, event.flowEntryPoint, accessPointId))
        finish()
    }

    /**
     * The toolbar Up button is treated as Back.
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
     * Registering in onStart and unregistering in onStop limits event delivery to when the
     * activity is visible.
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
     * Finishes immediately instead of using the default back handling, so Back and Up both close
     * the activity.
     */
    override fun onBackPressed() {
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHideSpinnerEvent(event: HideSpinnerEvent) {
        viewBinding.overlayView.hide()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowSpinnerEvent(event: ShowSpinnerEvent) {
        viewBinding.overlayView.showOverlay(event.message, null, event.progress, true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onToolbarTextChangeEvent(event: ChangeToolbarTextEvent) {
        viewBinding.textView.setText(event.title)
    }

    companion object {
        /**
         * Creates the intent that starts this activity for the given access point id.
         */
        fun createIntent(context: Context, apId: String): Intent {
            // The extra key must match the one onCreate reads with requireNotNull.
            return Intent(context, UpdateOutsidePhotoActivity::class.java)
                    .putExtra("KEY_ACCESS_POINT_ID", apId)
        }
    }
}
