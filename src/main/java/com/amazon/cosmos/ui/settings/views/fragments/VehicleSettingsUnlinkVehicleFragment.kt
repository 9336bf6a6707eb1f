/*
 * Shows the unlink-vehicle screen for one access point. In onCreate it injects dependencies,
 * subscribes to the view model's message stream, and asks the view model to load the vehicle for
 * the id stored in the arguments. Each message becomes a spinner or help event on the event bus,
 * or finishes the host activity. The subscription is kept in a CompositeDisposable that onDestroy
 * clears. Build the fragment with newInstance so that the id argument exists.
 */
package com.amazon.cosmos.ui.settings.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.amazon.cosmos.CosmosApplication
import com.amazon.cosmos.R
import com.amazon.cosmos.events.ChangeToolbarTextEvent
import com.amazon.cosmos.events.HideSpinnerEvent
import com.amazon.cosmos.events.ShowSpinnerEvent
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo
import com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsFragment
import com.amazon.cosmos.ui.help.events.GotoHelpEvent
import com.amazon.cosmos.ui.help.model.HelpKey
import com.amazon.cosmos.ui.settings.viewModels.VehicleSettingsUnlinkViewModel
import com.amazon.cosmos.utils.LogUtils
import io.reactivex.disposables.CompositeDisposable
import org.greenrobot.eventbus.EventBus

/**
 * This fragment takes care of showing the unlink vehicle screen.
 *
 */
class VehicleSettingsUnlinkVehicleFragment : AbstractMetricsFragment() {
  private val disposables = CompositeDisposable()

  lateinit var viewModel: VehicleSettingsUnlinkViewModel
  lateinit var eventBus: EventBus

  /**
   * Turns each view-model message into one side effect; any other message value is ignored.
   */
  private fun handleMessage(message: VehicleSettingsUnlinkViewModel.Message) = when (message) {
    VehicleSettingsUnlinkViewModel.Message.SHOW_LOADING -> eventBus.post(ShowSpinnerEvent())
    VehicleSettingsUnlinkViewModel.Message.HIDE_LOADING -> eventBus.post(HideSpinnerEvent())
    VehicleSettingsUnlinkViewModel.Message.EXIT -> activity?.finish()
    VehicleSettingsUnlinkViewModel.Message.GO_TO_CUSTOMER_SERVICE ->
      eventBus.post(GotoHelpEvent(HelpKey.CANTILEVER_CUSTOMER_SERVICE))
    else -> {
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Must run before the with(viewModel) block, because viewModel and eventBus are lateinit and
    // throw if read before injection.
    CosmosApplication.getInstance().appComponent.inject(this)

    with(viewModel) {
      // doOnSubscribe captures the Disposable so that onDestroy can end this subscription.
      messages
        .doOnSubscribe { d -> disposables.add(d) }
        .subscribe(::handleMessage)

      // Throws if the fragment has no arguments or the id is missing, which happens when it was
      // not created through newInstance.
      val accessPointId = requireNotNull(requireArguments().getString(KEY_ACCESS_POINT_ID))
      loadVehicle(accessPointId)
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    // Stops message delivery, so handleMessage is not called after the fragment is destroyed.
    disposables.clear()
  }

  override fun onResume() {
    super.onResume()
    // Posted on every resume, so the toolbar title is set again when the user returns to this
    // screen.
    eventBus.post(ChangeToolbarTextEvent(R.string.vs_unlink_vehicle_action))

  }

  override fun getScreenInfo() = ScreenInfo("VS_UNLINK_VEHICLE")

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? = inflateView(inflater, container, R.layout.fragment_unlink_vehicle, viewModel);

  companion object {
    val tag = LogUtils.getTag(VehicleSettingsUnlinkVehicleFragment::class.java)
    val KEY_ACCESS_POINT_ID = "KEY_ACCESS_POINT_ID"

    fun newInstance(accessPointId: String) = VehicleSettingsUnlinkVehicleFragment().apply {
      arguments = Bundle(1).apply { putString(KEY_ACCESS_POINT_ID, accessPointId) }
    }
  }
}
