/*
 * Hosts the onboarding step that checks whether a camera on an access point can stream live view,
 * and lets the user open the camera's video settings when it can't. The fragment reads the access
 * point id and flow type from its arguments and hands them to the nested ViewModel. It then starts
 * a status fetch on each resume and cancels it on each pause. The ViewModel picks the camera, asks
 * the device service for its status, and either posts the next-step event or turns access
 * activation off. A per-camera storage flag, keyed by access point and camera, records that this
 * screen was already completed.
 */
package com.amazon.cosmos.ui.oobe.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableBoolean
import com.amazon.accessdevicemanagementservice.GetDeviceStatusResponse
import com.amazon.cosmos.CosmosApplication
import com.amazon.cosmos.R
import com.amazon.cosmos.dagger.SchedulerProvider
import com.amazon.cosmos.deeplink.OutgoingDeepLinkHandler
import com.amazon.cosmos.devices.AccessPointUtils
import com.amazon.cosmos.devices.model.CameraDevice
import com.amazon.cosmos.events.OOBENextStepEvent
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo
import com.amazon.cosmos.networking.adms.AdmsClient
import com.amazon.cosmos.storage.PersistentStorageManager
import com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsFragment
import com.amazon.cosmos.ui.common.views.interfaces.HideBackArrow
import com.amazon.cosmos.ui.oobe.BorealisKitOOBEStateManager
import com.amazon.cosmos.ui.settings.events.SettingsLiveViewCheckResultsEvent
import com.amazon.cosmos.ui.settings.tasks.UpdateAccessActivationTask
import com.amazon.cosmos.utils.LogUtils
import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

/**
 * A fragment that checks a user's camera for live view stream ability.
 *
 * If the camera is unable to stream, the user can open the video settings to enable streaming.
 *
 * When the camera can stream, SettingsLiveViewCheckResultsEvent is posted in the live view
 * setting flow, and OOBENextStepEvent otherwise.
 */
class OOBEBorealisEnableLiveViewFragment : AbstractMetricsFragment() {

    @Inject
    lateinit var viewModel: ViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must happen here, before onCreateView calls viewModel.initialize, or the
        // lateinit viewModel is unset.
        CosmosApplication.instance.appComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Both arguments are required; the `!!` throws if the fragment was not built with
        // buildArguments.
        val setupFlow = arguments!!.getSerializable(SETUP_FLOW_TYPE)!! as BorealisKitOOBEStateManager.FlowType
        viewModel.initialize(arguments!!.getString(ACCESS_POINT_ID)!!, setupFlow)
        return inflateView(inflater, container, R.layout.fragment_oobe_enable_liveview, viewModel)
    }

    override fun onResume() {
        super.onResume()
        // The check is re-run on every resume, so returning from the video settings re-tests the
        // camera.
        viewModel.fetchDeviceStatus()
        if (activity is HideBackArrow) {
            (activity as HideBackArrow).setHideBackArrow(false)
        }
    }

    override fun onPause() {
        // Disposing here also fires the chain's doFinally, so leaving the screen mid-fetch still
        // marks setup complete.
        viewModel.stopFetchingDeviceStatus()
        super.onPause()
    }

    override fun getScreenInfo() = ScreenInfo("ENABLE_LIVE_VIEW")

    class ViewModel(
        private val accesspointUtils: AccessPointUtils,
        private val eventBus: EventBus,
        private val schedulerProvider: SchedulerProvider,
        private val admsClient: AdmsClient,
        private val appStorage: PersistentStorageManager,
        private val outgoingDeepLinkHandler: OutgoingDeepLinkHandler,
        private val updateAccessActivationTask: UpdateAccessActivationTask
    ) {

        private lateinit var accesspointId: String
        val loading = ObservableBoolean(true)
        val setupComplete = ObservableBoolean(false)
        // Only set when initialize finds a matching camera; fetchDeviceStatus checks it before
        // use.
        private lateinit var ringCamera: CameraDevice
        private lateinit var setupFlowType: BorealisKitOOBEStateManager.FlowType
        private var deviceStatusDisposable: Disposable? = null

        fun initialize(accesspointId: String, setupFlowType: BorealisKitOOBEStateManager.FlowType) {
            this.accesspointId = accesspointId
            this.setupFlowType = setupFlowType

            // The first camera whose vendor name equals one of the two listed strings is used; any
            // other vendor is ignored.
            val ringCamera = accesspointUtils.getCameraDevicesById(accesspointId)
                ?.firstOrNull { "RING" == it.vendorName || "DARKMATTER" == it.vendorName }

            ringCamera?.let {
                this.ringCamera = it
                // Have we already been here before?
                if (appStorage.getBoolean(buildStorageKey(ringCamera.deviceId), false)) {
                    setupComplete.set(true)
                }
            } ?: run {
                // With no matching camera the step is skipped by moving straight to the next
                // onboarding step.
                eventBus.post(OOBENextStepEvent<Any>())
            }
        }

        fun onVideoSettingsClick(v: View) {
            openVideoSettings()
        }

        fun onRetryClick(v: View) {
            fetchDeviceStatus()
        }

        private fun openVideoSettings() {
            // The flag is written before leaving the app, so a later visit counts as already done
            // even if no fetch finishes.
            appStorage.putBoolean(buildStorageKey(ringCamera.deviceId), true)
            outgoingDeepLinkHandler.sendDeviceLink(
                "videoSettingsDeepLinkURL",
                ringCamera
            )
        }

        fun fetchDeviceStatus() {
            // Without a matching camera there is nothing to query, and onSetupFinished would fail
            // on the unset camera.
            if (!::ringCamera.isInitialized) return
            // A retry cancels the previous request first, so only one status request is ever live.
            deviceStatusDisposable?.dispose()
            deviceStatusDisposable = admsClient.getDeviceStatusRx(ringCamera.deviceId, "DEEP")
                .flatMapCompletable(this::handleDeviceStatus)
                .compose(schedulerProvider.completableSchedulers())
                .doOnSubscribe(this::showLoading)
                .doFinally(this::onSetupFinished)
                .subscribe(
                    this::doNothing,
                    this::logError
                )
        }

        fun stopFetchingDeviceStatus() {
            deviceStatusDisposable?.dispose()
            deviceStatusDisposable = null
        }

        private fun showLoading(disposable: Disposable) {
            loading.set(true)
        }

        private fun onSetupFinished() {
            loading.set(false)
            setupComplete.set(true)
            // Set that we've been here before.
            appStorage.putBoolean(buildStorageKey(ringCamera.deviceId), true)
        }
        private fun handleDeviceStatus(response: GetDeviceStatusResponse): Completable {
            return checkDeviceStatus(response)
        }

        private fun checkDeviceStatus(response: GetDeviceStatusResponse): Completable {
            var isCapable = false
            response.deviceStatus.firstOrNull()?.let {
                // A missing key compares null to "ON" and counts as not capable.
                isCapable = it["cameraStreamableMode"] == "ON"

                return when {
                    isCapable -> {
                        // In the live view settings flow the result goes back to settings; every
                        // other flow advances onboarding.
                        when (setupFlowType) {
                            BorealisKitOOBEStateManager.FlowType.LIVE_VIEW_SETTING_FLOW -> {
                                eventBus.post(SettingsLiveViewCheckResultsEvent(true))
                                return Completable.complete()
                            }
                            else ->{
                                eventBus.post(OOBENextStepEvent<Any>())
                                return Completable.complete()
                            }
                        }
                    }
                    else -> {
                        // When streaming is off, access activation for this access point is set to
                        // false, and that Completable becomes the chain's result.
                        updateAccessActivationTask.updateActivationById(
                            accesspointId,
                            false
                        )
                    }
                }
            }
           // Reached only when the response holds no status entries: nothing is posted and the
           // chain completes.
           return Completable.complete()

        }

        private fun doNothing() {
            // Nothing to do
        }

        private fun logError(e: Throwable) {
            LogUtils.error(TAG, e)
        }

        // For access point "ap1" and camera "cam7" the key is "ap1-cam7", so each camera under
        // each access point has its own flag.
        private fun buildStorageKey(cameraId: String): String = "$accesspointId-$cameraId"
    }

    companion object {
        private const val ACCESS_POINT_ID = "accesspoint_id"
        private const val SETUP_FLOW_TYPE = "setup_flow_type"

        val TAG: String = LogUtils.getTag(OOBEBorealisEnableLiveViewFragment::class.java)

        @JvmStatic
        fun buildArguments(accesspointId: String, setupFlowType: BorealisKitOOBEStateManager.FlowType): Bundle =
            Bundle().apply {
                putString(ACCESS_POINT_ID, accesspointId)
                putSerializable(SETUP_FLOW_TYPE, setupFlowType)
            }
    }
}
