/*
 * Hosts a box setup step whose layout is bound to an injected HelpDeliveryDriversViewModel. In
 * onCreate the fragment injects its dependencies. It then hands the view model the setup state
 * shared across the box setup navigation graph, along with its NavController, and registers the
 * view model as a lifecycle observer so that the view model's resume handler reloads the texts.
 * onCreateView binds the layout to that same view model, which handles all navigation from this
 * screen.
 */
package com.amazon.cosmos.features.box.oobe.steps.location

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
import com.amazon.cosmos.databinding.FragmentBoxLocationHelpDriversBinding
import com.amazon.cosmos.features.box.oobe.BoxSetupActionBarDelegate
import com.amazon.cosmos.features.box.oobe.BoxSetupActivity
import com.amazon.cosmos.features.box.oobe.BoxSetupState
import com.amazon.cosmos.features.common.MetricFragment
import com.amazon.cosmos.metrics.MetricsService
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo
import javax.inject.Inject

/**
 * Box setup step that shows the box location and delivery instructions for delivery drivers.
 */
class HelpDeliveryDriversFragment : Fragment(), BoxSetupActionBarDelegate, MetricFragment {

    override val screenInfo: ScreenInfo = ScreenInfo("BOX_SETUP_LOCATION_DASHBOARD")
    private var helpDriversChecked = false
    @Inject
    lateinit var helpDriversViewModel: HelpDeliveryDriversViewModel
    /**
     * Scoped to box_setup_nav_graph, so every destination in that graph gets the same
     * BoxSetupState instance while the graph stays on the back stack.
     */
    val boxSetupState: BoxSetupState by navGraphViewModels(R.id.box_setup_nav_graph)
    @Inject
    lateinit var metricsService: MetricsService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run first, because the lateinit view model is read on the next lines and
        // would throw if it were unset.
        CosmosApplication.instance.appComponent.inject(this)
        helpDriversViewModel.setBoxSetupState(boxSetupState)
        // Assigned here so it is in place before any click reaches the view model, whose
        // navigation handlers read this lateinit field.
        helpDriversViewModel.navController = findNavController()
        lifecycle.addObserver(helpDriversViewModel)
        lifecycle.addObserver(this)
    }

    override fun onCreateView(inflater: LayoutInflater,
                                       container: ViewGroup?,
                                       savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<FragmentBoxLocationHelpDriversBinding>(
                inflater, R.layout.fragment_box_location_help_drivers, container, false)
        // Lets the binding observe lifecycle-aware values against this fragment's lifecycle.
        binding.lifecycleOwner = this
        binding.helpDriversViewModel = helpDriversViewModel
        return binding.root
    }

    override fun isActionBarShown(): Boolean {
        return  helpDriversChecked
    }

    override fun onDestroyView() {
        super<Fragment>.onDestroyView()
    }

    override fun getBoxSetupActivity(): BoxSetupActivity? {
        // Returns null when the fragment is hosted by any other activity type.
        return activity as? BoxSetupActivity
    }

    override fun provideMetricsService(): MetricsService {
        return metricsService
    }
}
