/*
 * Shows the delivery preference screen used when video is unavailable. createArguments stores an
 * access point id under a private key. onCreateView reads that id back, initializes the view model
 * with it and a screen name equal to the one getScreenInfo reports, and then inflates the layout
 * bound to the view model.
 */
package com.amazon.cosmos.ui.oobe.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.amazon.cosmos.CosmosApplication
import com.amazon.cosmos.R
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo
import com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsFragment
import com.amazon.cosmos.ui.oobe.viewModels.VideoUnavailableDeliveryViewModel
import javax.inject.Inject

/**
 * OOBEVideoUnavailableDeliveryPreferenceFragment is the fragment to be used for
 * the video unavailable delivery preference screen.
 */
class OOBEVideoUnavailableDeliveryPreferenceFragment : AbstractMetricsFragment() {

    @Inject
    lateinit var viewModel: VideoUnavailableDeliveryViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CosmosApplication.getInstance().appComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Because this runs in onCreateView, initialize is called again whenever the view is
        // recreated; the !! throws when arguments or the key are missing.
        viewModel.initialize(arguments!!.getString(ACCESS_POINT_ID_KEY)!!, "BO_VIDEO_UNAVAILABLE_DELIVERY_PREFERENCE")
        return inflateView(inflater, container, R.layout.fragment_video_unavailable_delivery_preference, viewModel)
    }

    companion object {

        /**
         * Keeping the key private means only createArguments produces bundles in the form this
         * fragment reads.
         */
        private const val ACCESS_POINT_ID_KEY = "access_point_id"

        fun createArguments(accessPointId: String): Bundle {
            val arguments = Bundle()
            arguments.putString(ACCESS_POINT_ID_KEY, accessPointId)
            return arguments
        }
    }

    override fun getScreenInfo(): ScreenInfo {
        return ScreenInfo("BO_VIDEO_UNAVAILABLE_DELIVERY_PREFERENCE")
    }
}
