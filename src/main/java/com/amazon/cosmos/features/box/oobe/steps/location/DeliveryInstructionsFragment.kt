/*
 * Shows the delivery instructions screen, backed by an injected DeliveryInstructionsViewModel and
 * the BoxSetupState shared by every screen in box_setup_nav_graph. onCreate injects dependencies,
 * gives the view model the shared state and this fragment's NavController, and then registers the
 * fragment as a lifecycle observer. onCreateView binds the same view model into the layout, so the
 * Save button's handling and the navigation back both live in the view model. Metrics and action
 * bar handling come through the overrides at the end.
 */
package com.amazon.cosmos.features.box.oobe.steps.location

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.amazon.cosmos.CosmosApplication
import com.amazon.cosmos.R
import com.amazon.cosmos.databinding.FragmentDeliveryInstructionsNavBinding
import com.amazon.cosmos.features.box.oobe.BoxSetupActionBarDelegate
import com.amazon.cosmos.features.box.oobe.BoxSetupActivity
import com.amazon.cosmos.features.box.oobe.BoxSetupState
import com.amazon.cosmos.features.common.MetricFragment
import com.amazon.cosmos.metrics.MetricsService
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo
import javax.inject.Inject

class DeliveryInstructionsFragment : Fragment(), BoxSetupActionBarDelegate, MetricFragment {
    @Inject lateinit var metricsService: MetricsService

    /**
     * Shared with the other box_setup_nav_graph screens, so the boxId saved here is still visible after this
     * screen pops.
     */
    val state: BoxSetupState by navGraphViewModels(R.id.box_setup_nav_graph)
    /**
     * The accessors are visible for testing, so a test can swap in its own view model.
     */
    @Inject lateinit var viewModel: DeliveryInstructionsViewModel
        @VisibleForTesting set
        @VisibleForTesting get

    var hidesActionBar = false

    /**
     * Screen name reported to metrics through screenInfo.
     */
    private val screen = ScreenInfo("BOX_SETUP_DELIVERY_INSTRUCTIONS")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Has to come before the view model is used below, because the view model is lateinit
        // until injected.
        CosmosApplication.getInstance().appComponent.inject(this)

        // Binding copies any boxId already saved into the text field, so returning to the screen
        // shows it.
        viewModel.apply {
            bindSetupState(state)
            navController = findNavController()
        }

        // Here this is done after the view model setup, unlike the custom location screen, which
        // registers before it.
        lifecycle.addObserver(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: FragmentDeliveryInstructionsNavBinding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_delivery_instructions_nav, container, false)

        binding.apply {
            // Lets the binding tie its updates to this fragment's lifecycle.
            lifecycleOwner = this@DeliveryInstructionsFragment
            viewModel = this@DeliveryInstructionsFragment.viewModel
        }

        return binding.root
    }

    override fun showNavButton() = super<BoxSetupActionBarDelegate>.showActionBar()

    override val screenInfo get() = screen

    /**
     * Gives null rather than throwing when not hosted by a BoxSetupActivity.
     */
    override fun getBoxSetupActivity() = activity as? BoxSetupActivity

    override fun provideMetricsService() = metricsService
}
