/*
 * Shown while camera permission is missing: it hosts the intro fragment, opens this app's system
 * settings page when a GoToPermissionSettingsEvent arrives, and checks the permission again on
 * every resume. Once the camera is granted, typically after the user comes back from settings, it
 * starts PackagePlacementActivity with the same access point id and finishes. Events are received
 * only between onStart and onStop, while the screen is visible.
 */
package com.amazon.cosmos.ui.packagePlacement

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.MenuItem

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

import com.amazon.cosmos.CosmosApplication
import com.amazon.cosmos.R
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo
import com.amazon.cosmos.ui.common.views.activities.AbstractMetricsActivity
import com.amazon.cosmos.ui.packagePlacement.events.GoToPermissionSettingsEvent
import com.amazon.cosmos.ui.packagePlacement.fragments.EnableCameraAccessIntroFragment

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class EnableCameraAccessSettingActivity : AbstractMetricsActivity() {

    companion object {
        /**
         * The extra key must match the one that onCreate and onResume read back. A blank id fails
         * here with IllegalArgumentException.
         */
        fun createIntent(context: Context, accessPointId: String): Intent {
            require(accessPointId.isNotBlank()) { "Access Point Id cannot be blank" }
            return Intent(context, EnableCameraAccessSettingActivity::class.java).apply {
                putExtra("ACCESS_POINT_ID", accessPointId)
            }
        }
    }

    private val requiredPermissions: Array<String> = arrayOf(
            android.Manifest.permission.CAMERA
    )

    /**
     * True only when every listed permission is granted; an empty array yields true.
     */
    private fun hasPermissions(context: Context, permissions: Array<String>): Boolean {
        val grantedPermissions = mutableListOf<String>()
        permissions.forEach { permission ->
            if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
                grantedPermissions.add(permission)
            }
        }
        return grantedPermissions.size == permissions.size
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both checks throw IllegalStateException, so a launch without a usable id fails at once
        // rather than later in onResume.
        check(intent.extras != null) { "Extras with Access Point Id required" }

        check(!intent.extras!!.getString("ACCESS_POINT_ID").isNullOrBlank()) { "Access Point Id cannot be null or blank" }

        CosmosApplication.getInstance().appComponent.inject(this)
        setContentView(R.layout.enable_camera_access_setting_activity)

        // After recreation the saved fragment instance is reused; if it is missing or of another
        // type, a new one is made.
        val fragment = savedInstanceState?.let {
            supportFragmentManager.getFragment(it, "EnableCameraAccessIntroFragment") as? EnableCameraAccessIntroFragment
        } ?: EnableCameraAccessIntroFragment.newInstance()

        replaceFragment(fragment, R.id.activity_content_container, "EnableCameraAccessIntroFragment", false)

        setUpToolbar(findViewById<Toolbar>(R.id.enable_camera_access_toolbar))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGoToPermissionSettingsEvent(@Suppress("UNUSED_PARAMETER") event: GoToPermissionSettingsEvent) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            // The package scheme with this app's name opens the app's own details page, where
            // permissions can be changed.
            data = Uri.fromParts("package", packageName, null)
        }
        startActivity(intent)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        if (hasPermissions(this, requiredPermissions)) {
            // Because onResume also runs on return from settings, granting the camera there moves
            // the user on with no further tap. The throw fires only if the extra is gone by then,
            // since onCreate already checked it.
            startActivity(PackagePlacementActivity.createIntent(this, intent.extras?.getString("ACCESS_POINT_ID")
                    ?: throw IllegalArgumentException("Required value was null.")))
            finish()
        }
    }

    override fun onStart() {
        super.onStart()
        eventBus.register(this)
    }

    override fun onStop() {
        super.onStop()
        eventBus.unregister(this)
    }

    override fun getScreenInfo() = ScreenInfo("ENABLE_CAMERA_ACCESS_ACTIVITY")
}
