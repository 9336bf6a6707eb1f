/*
 * Shows the box information settings for one access point. `newInstance` stores the access point
 * id in the arguments. `onCreate` injects dependencies, reads the id back, passes it to the
 * injected view model and registers that model as a lifecycle observer. The view is inflated from
 * the shared device-settings layout, bound to the same model.
 */
package com.amazon.cosmos.ui.settings.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.amazon.cosmos.CosmosApplication
import com.amazon.cosmos.R
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo
import com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsFragment
import com.amazon.cosmos.ui.settings.viewModels.BoxInformationDetailSettingsViewModel
import com.amazon.cosmos.utils.LogUtils
import javax.inject.Inject

/**
 * This [BoxInformationDetailsFragment] displays the box information of an access point.
 */
class BoxInformationDetailsFragment : AbstractMetricsFragment() {

    companion object {
        val TAG: String = LogUtils.getTag(BoxInformationDetailsFragment::class.java)

        fun newInstance(accessPointId: String): BoxInformationDetailsFragment {
            val args = Bundle()
            // The key must match the one read in `onCreate`, or the view model receives a null id.
            args.putString("access_point_id", accessPointId)
            val fragment = BoxInformationDetailsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    @Inject
    lateinit var boxInformationDetailViewModel: BoxInformationDetailSettingsViewModel

    private var accessPointId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must happen before the view model field is touched on the next lines.
        // Otherwise that lateinit property throws.
        CosmosApplication.getInstance().appComponent.inject(this)
        // `requireArguments` throws when the fragment has no arguments. A missing key yields null,
        // which is passed on as is.
        accessPointId = requireArguments().getString("access_point_id")
        boxInformationDetailViewModel.setAccessPointId(accessPointId)
        lifecycle.addObserver(boxInformationDetailViewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflateView(inflater, container, R.layout.fragment_device_settings_main, boxInformationDetailViewModel)
    }

    /**
     * Metrics for this screen are reported under the class log tag.
     */
    override fun getScreenInfo(): ScreenInfo = ScreenInfo(TAG)
}
