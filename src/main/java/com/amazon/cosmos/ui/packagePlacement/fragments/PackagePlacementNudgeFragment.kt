/*
 * Hosts the package placement nudge screen. onCreate injects the view model, onCreateView inflates
 * the nudge layout through the base class with that view model, and the screen reports a fixed
 * metrics name. viewsById is cleared once the view is destroyed.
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
import com.amazon.cosmos.ui.packagePlacement.viewmodels.PackagePlacementNudgeViewModel
import com.amazon.cosmos.utils.LogUtils
import javax.inject.Inject

class PackagePlacementNudgeFragment : AbstractMetricsFragment() {

    @Inject
    lateinit var viewModel: PackagePlacementNudgeViewModel

    private val viewsById = mutableMapOf<Int, View>()

    companion object {
        val TAG = LogUtils.getTag(javaClass)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection precedes onCreateView, where the lateinit viewModel is first read.
        CosmosApplication.getInstance().appComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflateView(inflater, container, R.layout.fragment_package_placement_nudge, viewModel)
    }

    override fun getScreenInfo(): ScreenInfo = ScreenInfo("PACKAGE_PLACEMENT_NUDGE")

    private fun clearViews() {
        viewsById.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }
}
