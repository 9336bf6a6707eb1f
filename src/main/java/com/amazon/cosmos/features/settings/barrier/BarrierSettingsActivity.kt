/*
 * Hosts the barrier settings screen for one access point, whose ID travels in the intent extra
 * "access_point_id". onCreate injects dependencies, blocks screenshots, sets the toolbar and
 * title, reads the ID and adds BarrierSettingsMainFragment only on a fresh start. The fragment
 * drives the overlay through showLoading and hideLoading. Both the toolbar home button and the
 * back listener end up finishing the activity.
 */
package com.amazon.cosmos.features.settings.barrier

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.amazon.cosmos.CosmosApplication
import com.amazon.cosmos.R
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo
import com.amazon.cosmos.ui.common.views.activities.AbstractMetricsActivity
import com.amazon.cosmos.ui.common.views.interfaces.OnBackPressedListener
import com.amazon.cosmos.ui.common.views.widgets.OverlayView
import com.amazon.cosmos.utils.LogUtils
import com.amazon.cosmos.utils.ResourceHelper

/**
 * Activity that hosts the barrier settings.
 */

class BarrierSettingsActivity : AbstractMetricsActivity(), OnBackPressedListener {
    companion object {
        @JvmStatic
        fun newIntent(accessPointId: String): Intent {
            // Uses the application instance as the Context, so callers need none of their own.
            return Intent(CosmosApplication.getInstance(),
                    BarrierSettingsActivity::class.java).apply {
                // The key must match the one onCreate reads, or onCreate throws.
                putExtra("access_point_id", accessPointId)
            }
        }

        /** The log tag. */
        private val TAG = LogUtils.getTag(this::class.java)
    }

    private lateinit var accessPointId: String
    private lateinit var overlayView: OverlayView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CosmosApplication.getInstance().appComponent.inject(this)
        disableScreenshots()

        setContentView(R.layout.activity_barrier_settings)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        if (toolbar != null) {
            setUpToolbar(toolbar)
        }

        findViewById<TextView>(R.id.title)?.text = ResourceHelper.getString(R.string.barrier_settings_name)
        // The !! throws if the layout lacks overlay_view, so showLoading and hideLoading work only
        // after onCreate has run.
        overlayView = findViewById<OverlayView>(R.id.overlay_view)!!

        // Starting the activity without this extra fails here, so it should be launched through
        // newIntent.
        accessPointId = intent.getStringExtra("access_point_id")
            ?: throw IllegalArgumentException("Required value was null.")
        // On recreation the fragment manager restores the existing fragment, and adding another
        // here would stack a duplicate.
        if (savedInstanceState == null) {
            replaceFragment(BarrierSettingsMainFragment.newInstance(accessPointId),
                R.id.content, BarrierSettingsMainFragment.TAG, false)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up arrow is handled exactly like a back press.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed(activity: Activity): Boolean {
        // Finishes on every back press, whatever screen state the fragment holds.
        finish()
        return false
    }

    override fun getScreenInfo(): ScreenInfo? = ScreenInfo(TAG)

    fun showLoading() = overlayView.showAnimated()

    fun hideLoading() = overlayView.hide()
}
