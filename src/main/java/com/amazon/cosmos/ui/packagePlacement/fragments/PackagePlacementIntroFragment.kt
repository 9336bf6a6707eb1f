/*
 * Hosts the package placement intro screen. onCreate injects its view model from the application
 * component, and onCreateView passes the intro layout with that view model to the base class's
 * inflateView. The screen reports a fixed metrics name and clears viewsById when its view is
 * destroyed.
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
import com.amazon.cosmos.ui.packagePlacement.viewmodels.PackagePlacementIntroViewModel
import com.amazon.cosmos.utils.LogUtils
import javax.inject.Inject

class PackagePlacementIntroFragment : AbstractMetricsFragment() {

    @Inject
    lateinit var viewModel: PackagePlacementIntroViewModel

    private val viewsById = mutableMapOf<Int, View>()

    companion object {
        private val TAG = LogUtils.getTag(javaClass)

        fun newInstance(): PackagePlacementIntroFragment = PackagePlacementIntroFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onCreateView, which reads the lateinit viewModel and would throw if
        // injection had not happened.
        CosmosApplication.getInstance().appComponent.inject(this)
    }

    override fun getScreenInfo(): ScreenInfo = ScreenInfo("PACKAGE_PLACEMENT_INTRO")

    private fun clearViews() {
        viewsById.clear()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflateView(inflater, container, R.layout.fragment_package_placement_intro, viewModel)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }
}
