/*
 * Hosts the camera-access intro screen. onCreate injects the view model and event bus from the
 * application component, and onCreateView hands the layout and that view model to the base class's
 * inflateView. It reports a fixed screen name for metrics and empties its viewsById map when the
 * view is destroyed.
 */
package com.amazon.cosmos.ui.packagePlacement.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.amazon.cosmos.CosmosApplication
import com.amazon.cosmos.R
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo
import com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsFragment
import com.amazon.cosmos.ui.packagePlacement.viewmodels.EnableCameraAccessIntroViewModel
import com.amazon.cosmos.utils.LogUtils
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

class EnableCameraAccessIntroFragment : AbstractMetricsFragment() {

    @Inject
    lateinit var viewModel: EnableCameraAccessIntroViewModel

    @Inject
    lateinit var eventBus: EventBus

    private val viewsById = mutableMapOf<Int, View>()

    companion object {
        private val TAG = LogUtils.getTag(javaClass)

        fun newInstance(): EnableCameraAccessIntroFragment = EnableCameraAccessIntroFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to happen here, before onCreateView reads the lateinit viewModel; reading
        // it earlier throws UninitializedPropertyAccessException.
        CosmosApplication.getInstance().appComponent.inject(this)
    }

    override fun getScreenInfo(): ScreenInfo = ScreenInfo("ENABLE_CAMERA_ACCESS_ACTIVITY")

    private fun clearViews() {
        viewsById.clear()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflateView(inflater, container, R.layout.fragment_camera_access_intro, viewModel)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after the base class has torn down the view, so the map never outlives the view
        // hierarchy.
        clearViews()
    }
}
