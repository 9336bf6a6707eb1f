/*
 * Shows a cancelable confirmation dialog for unlinking the vendor account stored in the box-setup
 * flow's shared state. onCreate injects dependencies and gives VendorUnlinkViewModel the linked
 * account and nav controller. onCreateDialog runs later and builds the dialog from that prepared
 * view model. Confirming starts the unlink, and the neutral button pops this destination off the
 * back stack.
 */
package com.amazon.cosmos.features.box.oobe.steps.vendorlink

import android.app.Dialog
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels

import com.amazon.cosmos.CosmosApplication
import com.amazon.cosmos.R
import com.amazon.cosmos.features.box.oobe.BoxSetupState
import com.amazon.cosmos.features.common.MetricFragment
import com.amazon.cosmos.metrics.MetricsService
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo

import javax.inject.Inject

class VendorUnlinkDialogFragment : DialogFragment(), MetricFragment {

    @Inject
    lateinit var vendorUnlinkViewModel: VendorUnlinkViewModel

    @Inject
    lateinit var metricsService: MetricsService

    /**
     * Scoped to box_setup_nav_graph, so it is the same instance that other destinations in that
     * graph share.
     */
    val boxSetupState by navGraphViewModels<BoxSetupState>(R.id.box_setup_nav_graph)
    override val screenInfo = ScreenInfo("BOX_SETUP_VENDOR_UNLINK")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers this fragment as an observer of its own lifecycle so the ON_RESUME-annotated
        // method below gets called.
        lifecycle.addObserver(this)
        // Injection must run before the next two lines, which use the injected view model.
        CosmosApplication.getInstance().appComponent.inject(this)
        // Requires the setup flow to have stored a linked account already; a null value throws
        // here.
        vendorUnlinkViewModel.linkedAccount = boxSetupState.linkedAccount!!
        vendorUnlinkViewModel.navController = findNavController()
    }

    override fun provideMetricsService(): MetricsService = metricsService

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext(), R.style.oobe_alert_dialog_theme)
            .setTitle(R.string.vendor_unlink_confirm_title)
            .setMessage(vendorUnlinkViewModel.getWarningMessage())
            .setPositiveButton(R.string.vendor_unlink_confirm_action) { _, _ -> vendorUnlinkViewModel.unlinkAccount() }
            .setNeutralButton(R.string.automatic_reminders_cancel) { _, _ -> findNavController().popBackStack() }
            .setCancelable(true)
            .create()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onMetricFragmentLifecycleResume() {
        super.onMetricFragmentLifecycleResume()
    }
}
