/*
 * Shows the box-setup vendor selection screen by binding its inflated layout to an injected view
 * model that does the loading and navigation. In onCreate the fragment injects itself and
 * registers the view model as a lifecycle observer, so the view model's resume and pause handlers
 * start and cancel the vendor load. It then gives the view model the setup state shared across the
 * nav graph, the nav controller and the hosting activity's dialog factory. Injection has to come
 * first, because the steps after it read the lateinit fields.
 */
package com.amazon.cosmos.features.box.oobe.steps.vendorselect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.amazon.cosmos.CosmosApplication
import com.amazon.cosmos.R
import com.amazon.cosmos.databinding.BoxSetupVendorSelectionFragmentBinding
import com.amazon.cosmos.features.box.oobe.BoxSetupActionBarDelegate
import com.amazon.cosmos.features.box.oobe.BoxSetupActivity
import com.amazon.cosmos.features.box.oobe.BoxSetupState
import com.amazon.cosmos.features.common.MetricFragment
import com.amazon.cosmos.metrics.MetricsService
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo
import com.amazon.cosmos.ui.oobe.OOBEMetrics
import javax.inject.Inject

class BoxVendorSelectionFragment : Fragment(), BoxSetupActionBarDelegate, MetricFragment {

    @Inject
    lateinit var vendorSelectionViewModel: BoxVendorSelectionViewModel
    @Inject
    lateinit var oobeMetrics: OOBEMetrics
    @Inject
    lateinit var metricsService: MetricsService

    private var actionBarVisible: Boolean = false

    override val screenInfo = ScreenInfo("BOX_SETUP_VENDOR_SELECT")

    // Scoped to the box setup nav graph, so it is shared between the setup steps
    val boxSetupState: BoxSetupState by navGraphViewModels(R.id.box_setup_nav_graph)

    companion object {
        private val TAG: String = BoxVendorSelectionFragment::class.java.simpleName
    }

    override fun onCreate(savedInstanceState : Bundle?) {
        super.onCreate(savedInstanceState)
        // The lines below read the lateinit fields, and Kotlin throws
        // UninitializedPropertyAccessException for any field read before this injection assigns
        // it.
        CosmosApplication.getInstance().appComponent.inject(this)

        // Once registered, the view model's ON_RESUME handler starts a vendor load and its
        // ON_PAUSE handler cancels it.
        lifecycle.addObserver(vendorSelectionViewModel)
        lifecycle.addObserver(this)
        vendorSelectionViewModel.boxSetupState = boxSetupState
        // findNavController only works when this fragment sits inside a NavHostFragment.
        vendorSelectionViewModel.navController = findNavController()
        // This is null when the host is not a BoxSetupActivity. The view model then still records
        // the load-error metric but shows no dialog.
        vendorSelectionViewModel.dialogFactory = getBoxSetupActivity()?.dialogFactory
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<BoxSetupVendorSelectionFragmentBinding>(
                inflater, R.layout.box_setup_vendor_selection_fragment, container, false)
        binding.viewModel = vendorSelectionViewModel
        // Using the view's lifecycle owner stops the binding from observing once the view is
        // destroyed, even though the fragment itself may live on.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        showActionBar()
        enableHomeUp()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so returning to this screen from a later step logs the metric
        // again.
        oobeMetrics.logNormalPriorityMetric("BOX_DEVICE_SETUP_STARTED")
    }

    /**
     * This returns the actionBarVisible flag, which starts as false in this class.
     */
    override fun isHomeUpEnabled(): Boolean {
        return actionBarVisible
    }

    override fun getBoxSetupActivity(): BoxSetupActivity? {
        return activity as? BoxSetupActivity
    }

    override fun provideMetricsService(): MetricsService = metricsService

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
