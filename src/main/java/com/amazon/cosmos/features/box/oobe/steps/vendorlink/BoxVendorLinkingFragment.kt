/*
 * Runs the vendor account linking step of box setup by injecting its dependencies and registering
 * the view model as a lifecycle observer, so the view model's resume and pause handlers follow
 * this fragment. It then hands the view model the shared setup state and the nav controller, and
 * inflates a data-bound layout that reads its text and click handling from the view model. Screen
 * metrics are reported through the MetricFragment contract, using screenInfo and the injected
 * MetricsService.
 */
package com.amazon.cosmos.features.box.oobe.steps.vendorlink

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
import com.amazon.cosmos.databinding.BoxVendorLinkingFragmentBinding
import com.amazon.cosmos.features.box.oobe.BoxSetupActionBarDelegate
import com.amazon.cosmos.features.box.oobe.BoxSetupActivity
import com.amazon.cosmos.features.box.oobe.BoxSetupState
import com.amazon.cosmos.features.common.MetricFragment
import com.amazon.cosmos.metrics.MetricsService
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo
import javax.inject.Inject

class BoxVendorLinkingFragment : Fragment(),
    BoxSetupActionBarDelegate, MetricFragment {

    val enabled = true

    @Inject lateinit var vendorLinkingViewModel: BoxVendorLinkingViewModel
    /**
     * Scoped to the box_setup_nav_graph navigation graph, so every setup step shares this state. It can only
     * be read while that graph is on the back stack.
     */
    val setupState: BoxSetupState by navGraphViewModels(R.id.box_setup_nav_graph)

    @Inject lateinit var metricsService: MetricsService

    /**
     * Screen name that identifies this step in the metrics reported through MetricFragment.
     */
    override val screenInfo = ScreenInfo("BOX_SETUP_VENDOR_LINK")

    override fun provideMetricsService(): MetricsService =
        metricsService

    /**
     * Safe cast, so a host other than BoxSetupActivity yields null instead of throwing.
     */
    override fun getBoxSetupActivity(): BoxSetupActivity? =
        activity as? BoxSetupActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come first: vendorLinkingViewModel and metricsService are lateinit, and reading
        // either before injection throws UninitializedPropertyAccessException.
        CosmosApplication.getInstance().getAppComponent().inject(this)
        // After this, the view model's ON_RESUME handler starts or skips the account lookup, and
        // its ON_PAUSE handler cancels it, in step with this fragment.
        lifecycle.addObserver(vendorLinkingViewModel)
        lifecycle.addObserver(this)
        // Both setters run in onCreate, before the first ON_RESUME, because the view model's
        // onResume does nothing until it has a setup state and navigates only through this
        // controller.
        vendorLinkingViewModel.setSetupState(setupState)
        vendorLinkingViewModel.setNavController(findNavController())
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val binding = DataBindingUtil.inflate<BoxVendorLinkingFragmentBinding>(
            inflater, R.layout.box_vendor_linking_fragment, container, false
        )
        binding.viewModel = vendorLinkingViewModel
        // Ties binding updates to the view's lifecycle, which can end before the fragment's does.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
