/*
 * Shows the box setup screen that tells the user Prime is required. In onCreate the fragment
 * injects its dependencies, gets BoxPrimeRequiredViewModel through the injected factory and hands
 * it the NavController. onCreateView then binds that view model into the layout, so onCreate must
 * already have run. The remaining overrides give the metrics and action-bar code the injected
 * service, the hosting BoxSetupActivity and the up-button flag.
 */
package com.amazon.cosmos.features.box.oobe.steps.primeRequired

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.amazon.cosmos.BR
import com.amazon.cosmos.CosmosApplication
import com.amazon.cosmos.R
import com.amazon.cosmos.dagger.ViewModelFactory
import com.amazon.cosmos.features.box.oobe.BoxSetupActionBarDelegate
import com.amazon.cosmos.features.box.oobe.BoxSetupActivity
import com.amazon.cosmos.features.common.MetricFragment
import com.amazon.cosmos.metrics.MetricsService
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo
import com.amazon.cosmos.ui.common.views.fragments.AbstractFragment
import javax.inject.Inject

/**
 * Fragment for Box Setup Prime Required screen.
 */
class BoxPrimeRequiredFragment : AbstractFragment(), BoxSetupActionBarDelegate, MetricFragment {
    /**
     * Screen name this fragment reports with its metrics through MetricFragment.
     */
    override val screenInfo = ScreenInfo("PRIME_UPSELL")
    @Inject
    lateinit var metricsService: MetricsService
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private lateinit var viewModel: BoxPrimeRequiredViewModel
    lateinit var navController: NavController
    /**
     * Returned by isHomeUpEnabled; it starts false and nothing in this class assigns it.
     */
    private var backEnabled = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills metricsService and viewModelFactory. It has to run before the provider call below,
        // which reads the factory and would otherwise hit an uninitialized lateinit.
        CosmosApplication.getInstance().appComponent.inject(this)
        // Setting the view model with injected dependencies of Fragment.
        val fragment = this
        // The provider keeps one view model per fragment scope, so after a configuration change
        // the same instance comes back and initialize just rebinds its NavController.
        viewModel = ViewModelProviders.of(
            fragment,
            viewModelFactory
        ).get(BoxPrimeRequiredViewModel::class.java)
        lifecycle.addObserver(this)
        // findNavController throws IllegalStateException when this fragment is not hosted inside a
        // navigation graph.
        navController = findNavController();
        // Must run before the view model's onBackClicked, which reads its lateinit navController.
        viewModel.initialize(navController)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: ViewDataBinding = DataBindingUtil.inflate(inflater, R.layout.box_prime_required_fragment, container, false)
        // 208 is the data binding variable that holds the view model
        binding.setVariable(BR.viewModel, viewModel)

        return binding.root
    }

    override fun provideMetricsService(): MetricsService = metricsService

    /**
     * The safe cast yields null when the host activity is not a BoxSetupActivity.
     */
    override fun getBoxSetupActivity(): BoxSetupActivity? = activity as? BoxSetupActivity

    override fun isHomeUpEnabled(): Boolean = backEnabled
}
