/*
 * Shows the barrier settings list and turns BarrierSettingsMainFragmentViewModel messages into UI
 * actions: dialing support, the disable confirmation, the host's loading overlay and a retry
 * dialog for failed eligibility loads. onCreate injects dependencies, passes the argument ID to
 * the view model and registers the view model on the activity lifecycle. The message subscription
 * exists only between onResume and onPause. onPause clears it and dismisses both dialogs, so no
 * dialog outlives the visible fragment. Each dialog field holds at most one dialog, because every
 * show method dismisses the old one first.
 */
package com.amazon.cosmos.features.settings.barrier

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.amazon.cosmos.CosmosApplication
import com.amazon.cosmos.R
import com.amazon.cosmos.events.ChangeToolbarTextEvent
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo
import com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsFragment
import com.amazon.cosmos.utils.AlertDialogBuilderFactory
import com.amazon.cosmos.utils.LogUtils
import com.amazon.cosmos.utils.OSUtils
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

class BarrierSettingsMainFragment : AbstractMetricsFragment() {
    companion object {
        fun newInstance(accessPointId: String): BarrierSettingsMainFragment {
            val args = Bundle()
            // Same key that onCreate reads back.
            args.putString("access_point_id", accessPointId)
            return BarrierSettingsMainFragment().apply {
                arguments = args
            }
        }

        /** The log tag. */
        val TAG: String = LogUtils.getTag(BarrierSettingsMainFragment::class.java)
    }

    /** The access point ID of the delivery. */
    lateinit var accessPointId: String

    /** The fragment view model. */
    @Inject
    lateinit var viewModel: BarrierSettingsMainFragmentViewModel

    /** The OS utils. */
    @Inject
    lateinit var osUtils: OSUtils

    @Inject
    lateinit var alertDialogBuilderFactory: AlertDialogBuilderFactory

    @Inject
    lateinit var eventBus: EventBus

    private var disableDialog: AlertDialog? = null
    private var eligibilityDialog: AlertDialog? = null
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CosmosApplication.getInstance().appComponent
            .inject(this)
        // Without this argument, neither accessPointId nor the view model is initialized.
        arguments?.let { args ->
            args.getString("access_point_id")?.let { id ->
                accessPointId = id
                viewModel.initialize(accessPointId)
            }
        }
        // Attached to the activity's lifecycle, not the fragment's, so the view model's pause and
        // resume handlers follow the host activity.
        requireActivity().lifecycle.addObserver(viewModel)
    }

    override fun onPause() {
        super.onPause()
        // clear disposes the subscription but leaves the container usable, so onResume can add a
        // fresh one.
        disposables.clear()
        dismissDisableDialog()
        dismissEligibilityDialog()
    }

    override fun onResume() {
        super.onResume()
        eventBus.post(ChangeToolbarTextEvent(R.string.barrier_settings_name))
        // messages comes from a PublishSubject, so anything emitted while paused is lost rather
        // than replayed.
        disposables.add(viewModel.messages.subscribe(::handleMessage))
    }

    fun handleMessage(message: BarrierSettingsMainFragmentViewModel.Message) {
        when (message) {
            is BarrierSettingsMainFragmentViewModel.Message.ClickedCallLeoSupport -> activity?.let { activity ->
                OSUtils.dialPhone(message.phoneNumber, activity)
            }

            is BarrierSettingsMainFragmentViewModel.Message.ShowDisableDeliveryConfirmation ->
                showDisableConfirmation()

            // The safe cast makes loading messages a no-op when hosted by any other activity.
            BarrierSettingsMainFragmentViewModel.Message.ShowLoading -> {
                (activity as? BarrierSettingsActivity)?.showLoading()
            }

            BarrierSettingsMainFragmentViewModel.Message.HideLoading -> {
                (activity as? BarrierSettingsActivity)?.hideLoading()
            }

            BarrierSettingsMainFragmentViewModel.Message.ShowEligibilityLoadFailure ->
                showEligibilityLoadFailure()
        }
    }

    private fun showEligibilityLoadFailure() {
        dismissEligibilityDialog()
        // The button reruns the eligibility load through viewModel.refresh.
        eligibilityDialog = alertDialogBuilderFactory.buildCancelableDialog(requireContext(), false,
            DialogInterface.OnClickListener { dialog: DialogInterface?, _: Int -> viewModel.refresh()
            })
        eligibilityDialog!!.show()
    }

    private fun showDisableConfirmation() {
        dismissDisableDialog()
        // Not cancelable, so the user must choose. Disable calls disableAccess. Cancel re-checks
        // the switch through enableSwitch, so the switch does not stay off while access is still
        // enabled.
        disableDialog = alertDialogBuilderFactory.newStyledBuilder(requireContext())
            .setTitle(R.string.barrier_settings_disable_title)
            .setMessage(R.string.barrier_settings_disable_message)
            .setPositiveButton(R.string.disable
            ) { _, _ -> viewModel.disableAccess() }
            .setNeutralButton(R.string.cancel
            ) { _, _ -> viewModel.enableSwitch() }
            .setCancelable(false)
            .create()
        disableDialog!!.show()
    }

    override fun getScreenInfo(): ScreenInfo? = ScreenInfo(TAG)

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Reuses the generic device settings layout, bound to this view model.
        return inflateView(inflater, container, R.layout.fragment_device_settings_main, viewModel)
    }

    private fun dismissDisableDialog() {
        disableDialog?.dismiss()
        // Nulling the field lets onPause and the show methods call this repeatedly without harm.
        disableDialog = null
    }

    private fun dismissEligibilityDialog() {
        eligibilityDialog?.dismiss()
        eligibilityDialog = null
    }
}
