/*
 * Hosts the camera overlay screen for one access point. onCreate asks for camera permission and
 * prepares the overlay fragment. onResume decides what to show: the fragment in full screen when
 * the permission is held, otherwise a hand-off to EnableCameraAccessSettingActivity followed by
 * finish. The companion flags live at class level, so every instance shares them, and they go back
 * to false only when the process starts again.
 */
package com.amazon.cosmos.ui.packagePlacement

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.amazon.cosmos.CosmosApplication
import com.amazon.cosmos.R
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo
import com.amazon.cosmos.ui.common.views.activities.AbstractMetricsActivity
import com.amazon.cosmos.ui.packagePlacement.fragments.CameraOverlayFragment

class PackagePlacementActivity : AbstractMetricsActivity() {

    companion object {
        private val requiredPermissions: Array<String> = arrayOf(android.Manifest.permission.CAMERA)
        private var permissionGranted = false

        fun isPermissionGranted() = permissionGranted

        /** The screen's own switch, apart from the service flag; off unless turned on. */
        var enabled = false

        fun isEnabled() = enabled

        fun setPermissionGranted(granted: Boolean) {
            permissionGranted = granted
        }

        fun createIntent(context: Context, accessPointId: String): Intent {
            require(accessPointId.isNotBlank()) { "Access Point Id cannot be blank" }
            return Intent(context, PackagePlacementActivity::class.java).apply {
                putExtra("ACCESS_POINT_ID", accessPointId)
            }
        }
    }

    private lateinit var overlayFragment: CameraOverlayFragment
    private lateinit var accessPointId: String

    /**
     * Counts granted permissions and compares that count with the list size, so it is true only
     * when all are granted.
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
        check(intent.extras != null) { "Extras with Access Point Id required" }

        check(!intent.extras!!.getString("ACCESS_POINT_ID").isNullOrBlank()) { "Access Point Id cannot be null or blank" }

        CosmosApplication.getInstance().appComponent.inject(this)
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_package_placement)
        // The non-null assertion holds because the two checks above already stopped any null or
        // blank id.
        accessPointId = intent.extras!!.getString("ACCESS_POINT_ID")!!

        // The answer returns through onRequestPermissionsResult under request code 2021, which
        // this class does not override. What to show is decided from the live permission state in
        // onResume.
        ActivityCompat.requestPermissions(this, requiredPermissions, 2021)

        // A fragment saved under this tag is reused after recreation; otherwise a new one is built
        // for this access point. Either way it is attached only later, in showOverlayFragment.
        overlayFragment = if (savedInstanceState != null && supportFragmentManager.getFragment(savedInstanceState, "camera_overlay_fragment") != null) {
            supportFragmentManager.getFragment(savedInstanceState, "camera_overlay_fragment") as CameraOverlayFragment
        } else {
            CameraOverlayFragment.newInstance(accessPointId)
        }
    }

    private fun showOverlayFragment() {
        replaceFragment(overlayFragment, R.id.activity_content_container, "camera_overlay_fragment", false)

        // Re-applied on each resume, since showOverlayFragment runs from onResume every time the
        // screen returns.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
    }

    override fun onResume() {
        super.onResume()
        if (hasPermissions(this, requiredPermissions)) {
            showOverlayFragment()
        } else {
            startActivity(
                    EnableCameraAccessSettingActivity.createIntent(this, accessPointId)
            )
            finish()
        }
    }

    override fun getScreenInfo() = ScreenInfo("PACKAGE_PLACEMENT")
}
