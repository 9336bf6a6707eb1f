/*
 * Shows the last step of box setup: as soon as the fragment is created it starts saving the box
 * through its injected view model, binds that view model to the layout so the screen follows its
 * saving state, and ends setup through completeSetup when back is pressed. The setup state comes
 * from the box setup navigation graph, so it is shared with the earlier steps. The activity
 * toolbar is hidden while this screen is resumed and shown again on pause.
 */
package com.amazon.cosmos.features.box.oobe.steps.complete

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.navGraphViewModels
import com.amazon.cosmos.CosmosApplication
import com.amazon.cosmos.R
import com.amazon.cosmos.databinding.FragmentBoxSaveAndCompleteBinding
import com.amazon.cosmos.features.box.oobe.BoxSetupActionBarDelegate
import com.amazon.cosmos.features.box.oobe.BoxSetupActivity
import com.amazon.cosmos.features.box.oobe.BoxSetupState
import com.amazon.cosmos.features.common.MetricFragment
import com.amazon.cosmos.metrics.MetricsService
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo
import javax.inject.Inject

class SaveBoxAndCompleteFragment : Fragment(), BoxSetupActionBarDelegate, MetricFragment {
    @Inject
    lateinit var saveBoxAndCompleteVM: SaveBoxAndCompleteVM
    val boxSetupStateViewModel: BoxSetupState by navGraphViewModels(R.id.box_setup_nav_graph)

    val showNavigationButton: Boolean = false
    val showHelpButton: Boolean = false

    override fun isNavButtonShown(): Boolean = showNavigationButton

    override val screenInfo: ScreenInfo = ScreenInfo("BOX_SAVE_COMPLETE_SCREEN")

    @Inject
    lateinit var metricsService: MetricsService

    override fun getBoxSetupActivity(): BoxSetupActivity? = activity as? BoxSetupActivity

    override fun provideMetricsService(): MetricsService = metricsService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come first, because saveBoxAndCompleteVM and metricsService are lateinit
        // and reading them earlier throws.
        CosmosApplication.getInstance().appComponent.inject(this)
        // The state is scoped to the box setup graph, so it holds what earlier steps
        // collected; saveBox reads it.
        saveBoxAndCompleteVM.boxSetupState = boxSetupStateViewModel
        // Saving starts here, before any view exists, and runs again for every new instance of the
        // fragment, such as after recreation.
        saveBoxAndCompleteVM.saveBox()
        lifecycle.addObserver(this)
        // Back press is taken over and ends setup instead of returning to earlier steps.
        requireActivity().onBackPressedDispatcher.addCallback {
            saveBoxAndCompleteVM.completeSetup()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: FragmentBoxSaveAndCompleteBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_box_save_and_complete,
            container,
            false
        )

        binding.lifecycleOwner = this
        binding.viewModel = saveBoxAndCompleteVM

        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Restores the toolbar hidden in onResume so other screens show it.
        activity?.findViewById<Toolbar>(R.id.toolbarAndChipView)?.visibility = View.VISIBLE
    }

    override fun onResume() {
        super.onResume()
        activity?.findViewById<Toolbar>(R.id.toolbarAndChipView)?.visibility = View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
