/*
 * Hosts the switch-delivery step of box setup: it injects its dependencies, hands the nav
 * controller and the graph-scoped BoxSetupState to BoxSwitchDeliveryViewModel, and binds that view
 * model into the inflated layout. Registering the view model as a lifecycle observer lets its
 * ON_CREATE and ON_DESTROY handlers follow this fragment. The remaining overrides route action-bar
 * and metrics behaviour to the interface defaults, with this fragment supplying the values those
 * defaults read.
 */
package com.amazon.cosmos.features.box.oobe.steps.switchDelivery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.amazon.cosmos.BR
import com.amazon.cosmos.CosmosApplication
import com.amazon.cosmos.R
import com.amazon.cosmos.features.box.oobe.BoxSetupActionBarDelegate
import com.amazon.cosmos.features.box.oobe.BoxSetupActivity
import com.amazon.cosmos.features.box.oobe.BoxSetupState
import com.amazon.cosmos.features.common.MetricFragment
import com.amazon.cosmos.metrics.MetricsService
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo
import javax.inject.Inject

class BoxSwitchDeliveryFragment : Fragment(), BoxSetupActionBarDelegate, MetricFragment {
    /**
     * Scoped to the box_setup_nav_graph graph, so this state is shared with the other box setup steps in
     * that graph rather than owned by this fragment.
     */
    private val boxSetupState: BoxSetupState by navGraphViewModels(R.id.box_setup_nav_graph)
    @Inject lateinit var metricsService: MetricsService
    /**
     * Constant true, so isActionBarShown() always reports the action bar as shown for this step.
     */
    private val isActionBarShown = true
    @Inject lateinit var boxSwitchDeliveryViewModel: BoxSwitchDeliveryViewModel

    /**
     * Never reassigned in this class, so isHomeUpEnabled() always returns false.
     */
    private var isHomeUpEnabled = false

    override val screenInfo: ScreenInfo = ScreenInfo("BOX_SETUP_SWITCH_DELIVERY")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
   // Injection must come first, because reading the lateinit fields before it fills them throws.
   CosmosApplication.getInstance().appComponent.inject(this)
        // This lets the view model's ON_CREATE handler build the texts and start the address
        // lookup, and its ON_DESTROY handler dispose that lookup.
        lifecycle.addObserver(boxSwitchDeliveryViewModel)
        lifecycle.addObserver(this)
        // updateUI reads the access point that initialize finds, so initialize has to run before
        // ON_CREATE reaches the view model; it throws when the state has no address id or no
        // matching access point.
        boxSwitchDeliveryViewModel.initialize(findNavController(), boxSetupState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding : ViewDataBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_box_switch_address_delivery,
            container,
            false
        )
        // The layout must declare a variable named viewModel, or this binding has no effect.
        binding.setVariable(BR.viewModel, boxSwitchDeliveryViewModel)
        return binding.root
    }

    override fun getBoxSetupActivity(): BoxSetupActivity? =
        getActivity() as? BoxSetupActivity

    override fun isActionBarShown(): Boolean =
        isActionBarShown

    override fun isHomeUpEnabled(): Boolean =
        isHomeUpEnabled

    override fun provideMetricsService(): MetricsService =
        metricsService

    override fun disableHomeUp() {
        super<BoxSetupActionBarDelegate>.disableHomeUp()
    }

    override fun enableHomeUp() {
        super.enableHomeUp()
    }

    override fun hideActionBar() {
        super.hideActionBar()
    }

    override fun isNavButtonShown(): Boolean{
        return super.isNavButtonShown()
    }

    override fun showNavButton() {
        super.showNavButton()
    }

    override fun showActionBar() {
        super.showActionBar()
    }

    override fun hideNavButton() {
        super.hideNavButton()
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * This handler and the next are both tied to ON_RESUME, so each resume runs the action-bar
     * default and the metric default.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onLifecycleResume() {
        super<BoxSetupActionBarDelegate>.onLifecycleResume()

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onMetricFragmentLifecycleResume() {
        super<MetricFragment>.onMetricFragmentLifecycleResume()

    }
}
