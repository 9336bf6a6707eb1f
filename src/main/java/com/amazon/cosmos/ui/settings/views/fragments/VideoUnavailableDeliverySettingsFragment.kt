/*
 * Shows the video-unavailable-delivery preference for one access point and saves the user's choice
 * each time the fragment pauses. onCreate injects dependencies, then reads the access point id
 * from the arguments Bundle. onCreateView ties the view model to that id. onPause sends the id and
 * the view model's current selection to the update task, on the schedulers from SchedulerProvider.
 * A failed update is logged and shown as a generic error toast; a successful one triggers no
 * visible action.
 */
package com.amazon.cosmos.ui.settings.views.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.amazon.cosmos.CosmosApplication
import com.amazon.cosmos.R
import com.amazon.cosmos.dagger.SchedulerProvider
import com.amazon.cosmos.events.ChangeToolbarTextEvent
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo
import com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsFragment
import com.amazon.cosmos.ui.oobe.viewModels.VideoUnavailableDeliveryViewModel
import com.amazon.cosmos.ui.settings.tasks.UpdateVideoUnavailableDeliveryPrefTask
import com.amazon.cosmos.utils.LogUtils
import org.greenrobot.eventbus.EventBus

/**
 * Fragment class used for the Video Unavailable Delivery preference setting.
 */

class VideoUnavailableDeliverySettingsFragment : AbstractMetricsFragment() {
  private lateinit var accessPointId: String

  lateinit var eventBus: EventBus
  lateinit var viewModel: VideoUnavailableDeliveryViewModel
  lateinit var updatePrefTask: UpdateVideoUnavailableDeliveryPrefTask
  lateinit var schedulerProvider: SchedulerProvider

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    CosmosApplication.getInstance().appComponent.inject(this)

    // Throws if the arguments are missing or lack the "access_point_id" key that newInstance
    // writes.
    accessPointId = arguments!!.getString("access_point_id")!!
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // Runs before inflateView, so the layout binds to a view model that is already set up for this
    // access point.
    viewModel.initializeForAccessPoint(accessPointId)
    return inflateView(inflater, container, R.layout.fragment_video_unavailable_delivery_preference, viewModel)
  }

  /**
   * The Disposable returned by subscribe is not kept, so the save is not cancelled when the
   * fragment goes away.
   */
  @SuppressLint("CheckResult")
  override fun onPause() {
    super.onPause()
    // Runs on every pause, so the current selection is sent whenever the user leaves or
    // backgrounds the screen, even if it did not change.
    updatePrefTask.updatePreference(accessPointId, viewModel.currentSelection)
      .compose(schedulerProvider.completableSchedulers())
      .subscribe(
        { onUpdateSuccess() },
        { e -> showUpdateError(e) }
      )
  }

  override fun onResume() {
    super.onResume()
    eventBus.post(ChangeToolbarTextEvent(R.string.vs_notification_settings_video_unavailable_delivery_title))
  }

  override fun getScreenInfo() = ScreenInfo("BO_VIDEO_UNAVAILABLE_DELIVERY_SETTINGS")

  companion object {

    val tag = LogUtils.getTag(VideoUnavailableDeliverySettingsFragment::class.java)

    fun newInstance(accessPointId: String): VideoUnavailableDeliverySettingsFragment {
      val arguments = Bundle()
      arguments.putString("access_point_id", accessPointId)
      return VideoUnavailableDeliverySettingsFragment().apply { setArguments(arguments) }
    }

    private fun onUpdateSuccess() {}
    private fun showUpdateError(e: Throwable) {
      LogUtils.error(tag, "Error encountered while updating video unavailable delivery preference: ", e)
      // Uses the application context, since the error can arrive after the fragment is no longer
      // attached.
      Toast.makeText(CosmosApplication.getInstance(),
                     R.string.generic_error, Toast.LENGTH_SHORT).show()

    }
  }
}
