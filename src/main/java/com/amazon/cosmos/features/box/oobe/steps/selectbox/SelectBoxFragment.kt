/*
 * Hosts the box selection step of box setup and acts as the delegate for SelectBoxViewModel. The
 * view model is injected directly rather than obtained from a provider, and it observes this
 * fragment's lifecycle. In onCreate it also receives the NavController, the shared BoxSetupState
 * and this fragment as its delegate. BoxSetupState comes from the view model store of the
 * box_setup_nav_graph back stack entry, so fragments in that graph share one instance. The view
 * model calls back to show the action bar when loading ends, or to warn about an unhealthy device.
 */
package com.amazon.cosmos.features.box.oobe.steps.selectbox

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.findNavController
import com.amazon.cosmos.CosmosApplication
import com.amazon.cosmos.R
import com.amazon.cosmos.databinding.FragmentBoxDevicesLoadingBinding
import com.amazon.cosmos.features.box.oobe.BoxSetupActionBarDelegate
import com.amazon.cosmos.features.box.oobe.BoxSetupActivity
import com.amazon.cosmos.features.box.oobe.BoxSetupState
import com.amazon.cosmos.features.common.MetricFragment
import com.amazon.cosmos.metrics.MetricsService
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo
import javax.inject.Inject

/**
 * Fragment for Box Setup DevicesLoading screen.
 */
class SelectBoxFragment : Fragment(),
    BoxSetupActionBarDelegate,
    SelectBoxViewModel.SelectBoxDelegate,
    MetricFragment {

    override val screenInfo = ScreenInfo("BOX_SETUP_DEVICE_SELECT")
    @Inject
    lateinit var metricsService: MetricsService
    /**
     * Resolved on first read; the init block chooses which store it lives in.
     */
    private val boxStateLazy: Lazy<BoxSetupState>
    @Inject
    lateinit var selectBoxViewModel: SelectBoxViewModel

    /**
     * These two flags back isNextEnabled and isSkipEnabled; both start false and this class never
     * changes them.
     */
    private var nextEnabled:Boolean = false
    private var skipEnabled:Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must come before the lines below, which read the injected selectBoxViewModel and would
        // throw UninitializedPropertyAccessException otherwise.
        CosmosApplication
            .getInstance()
            .appComponent
            .inject(this)

        // Registering the view model lets it react to this fragment's lifecycle events itself.
        lifecycle.addObserver(selectBoxViewModel)
        lifecycle.addObserver(this)

        selectBoxViewModel.navController = findNavController()
        // First read of boxStateLazy. It needs the fragment attached and box_setup_nav_graph on
        // the back stack, or getBackStackEntry throws IllegalArgumentException.
        selectBoxViewModel.setupState = getBoxSetupState()
        // Connects the view model's callbacks to onLoadingFinished and onUnhealthyDevice.
        selectBoxViewModel.delegate = this
    }

    /**
     * Runs during construction, before the fragment is attached, so it only builds lazies and
     * touches no navigation until boxStateLazy is read.
     */
    init {

        // setup state shared across the box setup navigation graph
        val backStackEntry = lazy { findNavController().getBackStackEntry(R.id.box_setup_nav_graph) }
        // All three lambdas read the same lazy entry, so the back stack lookup happens once. The
        // store, creation extras and factory all come from the graph entry, not from this
        // fragment.
        boxStateLazy = createViewModelLazy(
            BoxSetupState::class,
            { backStackEntry.value.viewModelStore },
            { backStackEntry.value.defaultViewModelCreationExtras },
            { backStackEntry.value.defaultViewModelProviderFactory }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: ViewDataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_box_devices_loading, container, false)
        // The cast relies on fragment_box_devices_loading generating
        // FragmentBoxDevicesLoadingBinding; any other binding type would throw ClassCastException.
        val fragmentBoxDevicesLoadingBinding = binding as FragmentBoxDevicesLoadingBinding
        // Giving the binding a lifecycle owner lets it observe LiveData on the view model and
        // refresh the views.
        fragmentBoxDevicesLoadingBinding.lifecycleOwner = this
        fragmentBoxDevicesLoadingBinding.selectBoxViewModel = selectBoxViewModel

        return fragmentBoxDevicesLoadingBinding.root
    }

    fun getBoxSetupState(): BoxSetupState {
        return boxStateLazy.value
    }

    override fun onLoadingFinished() {
        showActionBar()
    }

    /**
     * deviceName is formatted into select_box_message; confirming opens the vendor deep link.
     */
    override fun onUnhealthyDevice(deviceName: String) {
        // Build the alert dialog
        val alertDialog: AlertDialog = AlertDialog.Builder(requireContext(), R.style.ThemeOverlay_Cosmos_AlertDialog)
            .setTitle(R.string.oobe_lock_setup_pairing_text)
            .setMessage(requireContext().getString(R.string.select_box_message, deviceName))
            .setPositiveButton(R.string.select_box_positive_button) { dialog, _ -> onDeviceDialogConfirmed(dialog) }
            .setNeutralButton(R.string.guest_schedule_neutral_button, null) // Default no-op will dismiss
            .create()

        // Display the dialog
        alertDialog.show()
    }

    /**
     * The dialog argument is not used; the view model opens the deep link.
     */
    private fun onDeviceDialogConfirmed(dialog: DialogInterface?) {
        selectBoxViewModel.openVendorDeepLink()
    }

    override fun provideMetricsService(): MetricsService = metricsService

    override fun getBoxSetupActivity(): BoxSetupActivity? = activity as? BoxSetupActivity

    fun isSkipEnabled(): Boolean = skipEnabled

    fun isNextEnabled(): Boolean = nextEnabled

}
