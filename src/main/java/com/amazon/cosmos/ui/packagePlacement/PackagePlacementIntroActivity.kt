/*
 * Intro screen shown before package placement for one access point. On create it shows the intro
 * fragment and reads the eligibility state once. An eligible garage door whose access point has no
 * placement image is sent to the key setup flow instead. After that, the intro fragment's events
 * drive the screen: going on starts PackagePlacementActivity if the camera is already allowed, or
 * asks for the permission, and the answer picks the camera screen or
 * EnableCameraAccessSettingActivity. The event bus is registered only between onResume and
 * onPause.
 */
package com.amazon.cosmos.ui.packagePlacement

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.amazon.cosmos.CosmosApplication
import com.amazon.cosmos.R
import com.amazon.cosmos.devices.AccessPointUtils
import com.amazon.cosmos.eligibility.EligibilityState
import com.amazon.cosmos.eligibility.EligibilityStateRepository
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo
import com.amazon.cosmos.ui.common.views.activities.AbstractMetricsActivity
import com.amazon.cosmos.ui.oobe.views.activities.KeySetupDeprecatedActivity
import com.amazon.cosmos.ui.packagePlacement.events.CloseIntroClickEvent
import com.amazon.cosmos.ui.packagePlacement.events.GoToPackagePlacementEvent
import com.amazon.cosmos.ui.packagePlacement.fragments.PackagePlacementIntroFragment
import com.amazon.cosmos.utils.LogUtils

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PackagePlacementIntroActivity : AbstractMetricsActivity() {

    /**
     * Holds the eligibility subscription, which is cleared in onStop. A check still pending when
     * the screen stops is dropped and not repeated, because it starts only in onCreate.
     */
    private val disposables = CompositeDisposable()
    private val requiredPermissions: Array<String> = arrayOf(
            android.Manifest.permission.CAMERA
    )

    /**
     * Must be set before onCreate reaches the eligibility subscription; reading an unset lateinit
     * throws UninitializedPropertyAccessException.
     */
    lateinit var eligibilityStateRepository: EligibilityStateRepository
    lateinit var accessPointUtils: AccessPointUtils
    lateinit var accessPointId: String

    companion object {

        @JvmStatic
        fun createIntent(accessPointId: String): Intent {
            require(accessPointId.isNotBlank()) { "Access Point Id cannot be blank" }
            // Built on the application context, so callers need no Activity to create it.
            return Intent(CosmosApplication.getInstance(), PackagePlacementIntroActivity::class.java).apply {
                putExtra("ACCESS_POINT_ID", accessPointId)
            }
        }
    }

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

        // Unlike the other screens, this one accepts a blank id; only a missing one fails.
        accessPointId = intent.extras?.getString("ACCESS_POINT_ID")
                ?: throw IllegalArgumentException("Required value was null.")

        CosmosApplication.getInstance().appComponent.inject(this)
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_package_placement)

        val fragment: PackagePlacementIntroFragment = if (savedInstanceState != null && supportFragmentManager.getFragment(savedInstanceState, "package_placement_intro_fragment") != null) {
            supportFragmentManager.getFragment(savedInstanceState, "package_placement_intro_fragment") as PackagePlacementIntroFragment
        } else {
            PackagePlacementIntroFragment.newInstance()
        }

        replaceFragment(fragment, R.id.activity_content_container, "package_placement_intro_fragment", false)

        // firstOrError takes only the first state. If the source completes without one, the
        // NoSuchElementException goes to the error branch and is only logged.
        val disposable: Disposable = eligibilityStateRepository.eligibility
                .firstOrError()
                .subscribe(
                        { eligibilityState -> handleEligibilityState(eligibilityState) },
                        { error -> logEligibilityError(error) }
                )
        disposables.add(disposable)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGoToPackagePlacementEvent(@Suppress("UNUSED_PARAMETER") event: GoToPackagePlacementEvent) {
        if (hasPermissions(this, requiredPermissions)) {
            startActivity(PackagePlacementActivity.createIntent(this, accessPointId))
            finish()
        } else {
            ActivityCompat.requestPermissions(this, requiredPermissions, 2021)
        }
    }

    override fun onPause() {
        super.onPause()
        eventBus.unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCloseIntroClickEvent(@Suppress("UNUSED_PARAMETER") event: CloseIntroClickEvent) {
        finish()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Every result must be a grant, and the count is compared with the one requested
        // permission. An interrupted request has empty results, giving a count of 0, so it goes to
        // the settings screen, as does any other request code. This activity is not finished in
        // that branch, so it stays beneath the settings screen.
        if (requestCode == 2021 && grantResults.count { it == PackageManager.PERMISSION_GRANTED } == requiredPermissions.size) {
            startActivity(PackagePlacementActivity.createIntent(this, accessPointId))
            finish()
        } else {
            startActivity(EnableCameraAccessSettingActivity.createIntent(this, accessPointId))
        }
    }

    override fun onResume() {
        super.onResume()
        eventBus.register(this)
    }

    override fun onStop() {
        super.onStop()
        disposables.clear()
    }

    private fun handleEligibilityState(eligibilityState: EligibilityState) {
        // A state that is not eligible, or an access point without a garage door, leaves the user
        // on the intro.
        if (eligibilityState.isEligible() && accessPointUtils.hasGarageDoor(accessPointId)) {
            val accessPoint = accessPointUtils.getAccessPointById(accessPointId)
            // The safe call makes an unknown access point count as lacking an image too:
            // null?.getPackagePlacementImageUrl() is null, and isNullOrEmpty is then true.
            if (accessPoint?.getPackagePlacementImageUrl().isNullOrEmpty()) {
                startActivity(KeySetupDeprecatedActivity.createIntent(this, "change_settings_setup_flow", accessPointId))
                finish()
            }
        }
    }

    private fun logEligibilityError(throwable: Throwable) {
        LogUtils.error("package_placement_intro_fragment", "Could not get eligibility state: $throwable")
    }

    override fun getScreenInfo() = ScreenInfo("PACKAGE_PLACEMENT_INTRO")
}
