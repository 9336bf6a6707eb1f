/*
 * Runs the location-selection step of box setup. It takes the shared BoxSetupState from the box
 * setup navigation graph's back stack entry, injects the view model and the metrics service, and
 * binds that view model to the inflated layout. In onCreate, injection must come before the view
 * model is registered as a lifecycle observer and given the setup state and nav controller. The
 * action bar overrides pass through to the delegate interface's default implementations.
 */
package com.amazon.cosmos.features.box.oobe.steps.location

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.findNavController
import com.amazon.cosmos.CosmosApplication
import com.amazon.cosmos.R
import com.amazon.cosmos.databinding.FragmentBoxSelectLocationBinding
import com.amazon.cosmos.features.box.oobe.BoxSetupActionBarDelegate
import com.amazon.cosmos.features.box.oobe.BoxSetupActivity
import com.amazon.cosmos.features.box.oobe.BoxSetupState
import com.amazon.cosmos.features.common.MetricFragment
import com.amazon.cosmos.metrics.MetricsService
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo
import javax.inject.Inject

/**
 * Fragment corresponding to the location selection screen in the box setup flow.
 */
class BoxLocationFragment : Fragment(), BoxSetupActionBarDelegate, MetricFragment {

    // The setup state is scoped to the back stack entry of the box setup navigation graph
    private val backStackEntryLazy = lazy { findNavController().getBackStackEntry(R.id.box_setup_nav_graph) }
    /**
     * The store, creation extras and factory all come from the nav-graph back stack entry rather
     * than this fragment, so fragments in that graph that read BoxSetupState the same way share
     * one instance, and it outlives navigation between steps.
     */
    private val setupStateLazy = createViewModelLazy(BoxSetupState::class, {
        backStackEntryLazy.value.viewModelStore
    }, {
        backStackEntryLazy.value.defaultViewModelCreationExtras
    }, {
        backStackEntryLazy.value.defaultViewModelProviderFactory
    })

    /**
     * Reading this resolves the back stack entry, so the fragment must already be attached to a
     * NavController, which holds by onCreate.
     */
    val setupState: BoxSetupState by setupStateLazy

    @Inject
    lateinit var boxLocationViewModel: BoxLocationViewModel

    private var actionBarShown: Boolean = false
    private val views: MutableMap<Int, View> = mutableMapOf()

    @Inject
    lateinit var metricsService: MetricsService

    override val screenInfo: ScreenInfo = ScreenInfo("BOX_SETUP_LOCATION_SELECT")

    override fun provideMetricsService(): MetricsService = metricsService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run first because boxLocationViewModel and metricsService are lateinit,
        // and reading either before this line throws UninitializedPropertyAccessException.
        CosmosApplication.getApplication().appComponent.inject(this)
        // Registering the view model lets its ON_RESUME handler rebuild the list each time this
        // fragment resumes, such as on returning from another step.
        lifecycle.addObserver(boxLocationViewModel)
        lifecycle.addObserver(this)
        // setSetupState rebuilds the items at once, so the list already reflects a saved location
        // before the view exists.
        boxLocationViewModel.setSetupState(setupState)
        // Must be set before any item can be tapped, since the view model's lateinit navController
        // is read on a custom-location selection.
        boxLocationViewModel.navController = findNavController()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<FragmentBoxSelectLocationBinding>(inflater, R.layout.fragment_box_select_location, container, false)
        binding.let {
            // Setting the lifecycle owner lets the binding observe lifecycle-aware data for as
            // long as this fragment is active.
            it.lifecycleOwner = this
            it.setViewModel(boxLocationViewModel)
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }

    private fun clearViews() {
        views.clear()
    }

    override fun isNavButtonShown(): Boolean = actionBarShown

    override fun showNavButton() {
        super.showNavButton()
    }

    override fun hideNavButton() {
        super.hideNavButton()
    }

    override fun showActionBar() {
        super.showActionBar()
    }

    override fun hideActionBar() {
        super.hideActionBar()
    }

    override fun enableHomeUp() {
        super.enableHomeUp()
    }

    override fun disableHomeUp() {
        super.disableHomeUp()
    }

    override fun isHomeUpEnabled(): Boolean = super.isHomeUpEnabled()

    /**
     * as? yields null when the fragment is detached or hosted by a different activity.
     */
    override fun getBoxSetupActivity(): BoxSetupActivity? = activity as? BoxSetupActivity
}
