/*
 * Shows the screen where a custom location is typed, backed by an injected CustomLocationViewModel
 * and a BoxSetupState shared across box_setup_nav_graph. onCreate injects dependencies, hands the
 * shared state and this fragment's NavController to the view model, and registers itself as a
 * lifecycle observer. onCreateView then binds that same view model into the layout, so saving and
 * navigating back happen in the view model. Metrics and action bar behaviour come from the
 * MetricFragment and BoxSetupActionBarDelegate interfaces through the overrides at the end.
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
import com.amazon.cosmos.databinding.FragmentBoxCustomLocationBinding
import com.amazon.cosmos.features.box.oobe.BoxSetupActionBarDelegate
import com.amazon.cosmos.features.box.oobe.BoxSetupActivity
import com.amazon.cosmos.features.box.oobe.BoxSetupState
import com.amazon.cosmos.features.common.MetricFragment
import com.amazon.cosmos.metrics.MetricsService
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo
import javax.inject.Inject

class CustomLocationFragment : Fragment(), BoxSetupActionBarDelegate, MetricFragment {
    /**
     * Set by injection in onCreate; reading it before then throws, because it is lateinit.
     */
    @Inject lateinit var metricsService: MetricsService

    /**
     * Scoped to the box_setup_nav_graph back stack entry, so every screen in the graph shares one
     * BoxSetupState and values saved here outlive popBackStack.
     */
    val state: BoxSetupState by navGraphViewModels(R.id.box_setup_nav_graph)

    /**
     * The accessors are visible for testing, so a test can put in its own view model.
     */
    @Inject lateinit var customLocationViewModel: CustomLocationViewModel
        @VisibleForTesting set
        @VisibleForTesting get

    var hidesActionBar = false

    /**
     * Reported to metrics through screenInfo.
     */
    private val screen = ScreenInfo("BOX_SETUP_LOCATION_SELECT")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before the view model is used below, since reading a lateinit property before
        // injection throws.
        CosmosApplication.getInstance().appComponent.inject(this)
        // Registers this fragment as an observer of its own lifecycle, which works because one of
        // the interfaces it implements is a lifecycle observer.
        lifecycle.addObserver(this)

        // Binding the state copies any saved serialNumber into the text field, so coming back to
        // this screen shows the value saved last time.
        customLocationViewModel.apply {
            bindSetupState(state)
            navController = findNavController()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: FragmentBoxCustomLocationBinding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_box_custom_location, container, false)

        binding.apply {
            // Lets the binding tie its updates to this fragment's lifecycle.
            lifecycleOwner = this@CustomLocationFragment
            customLocationViewModel = this@CustomLocationFragment.customLocationViewModel
        }

        return binding.root
    }

    /**
     * Keeps the interface's default showActionBar behaviour.
     */
    override fun showNavButton() = super<BoxSetupActionBarDelegate>.showActionBar()

    override val screenInfo get() = screen

    /**
     * Gives null instead of throwing when the host activity is not a BoxSetupActivity.
     */
    override fun getBoxSetupActivity() = activity as? BoxSetupActivity

    override fun provideMetricsService() = metricsService
}
