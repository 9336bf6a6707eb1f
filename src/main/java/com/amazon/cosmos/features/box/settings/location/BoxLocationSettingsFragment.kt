/*
 * Hosts the data-bound box location settings screen for one access point, whose id comes from the
 * fragment's arguments. onCreate injects the view model and checks the id, and onCreateView binds
 * the view model to the layout. onStart then asks the view model to load the access point, so the
 * load repeats each time the fragment starts rather than once per creation.
 */
package com.amazon.cosmos.features.box.settings.location

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.amazon.cosmos.BR
import com.amazon.cosmos.CosmosApplication
import com.amazon.cosmos.R
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo
import com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsFragment
import com.amazon.cosmos.utils.LogUtils
import javax.inject.Inject

class BoxLocationSettingsFragment : AbstractMetricsFragment() {

    @Inject lateinit var viewModel: BoxLocationSettingsViewModel

    private var accessPointId: String? = null
    val viewCache: MutableMap<Int, View> = LinkedHashMap()

    companion object {
        private val logTag = LogUtils.getTag(BoxLocationSettingsFragment::class.java)

        @JvmStatic
        fun newInstance(accessPointId: String): BoxLocationSettingsFragment {
            return BoxLocationSettingsFragment().apply {
                // The key must match the one onCreate reads back.
                arguments = Bundle().apply {
                    putString("access_point_id", accessPointId)
                }
            }
        }

        @JvmStatic
        fun getLogTag(): String {
            return logTag
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CosmosApplication.getInstance().appComponent.inject(this)
        // A missing key fails here with an explicit message, so the requireNotNull in onStart does
        // not fail for an id set through newInstance.
        accessPointId = requireArguments().getString("access_point_id")
            ?: throw IllegalArgumentException("The access point id cannot be null")
        // Registers the view model to receive this fragment's lifecycle events.
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = DataBindingUtil
        .inflate<ViewDataBinding>(inflater, R.layout.fragment_box_location_settings, container, false)
        .apply { setVariable(BR.viewModel, viewModel) }
        .root

    override fun onStart() {
        super.onStart()
        // The load sits in onStart, so the screen is refreshed from the stored access point each
        // time the fragment comes back to the foreground.
        viewModel.loadAccessPoint(requireNotNull(accessPointId))
    }

    override fun getScreenInfo(): ScreenInfo {
        return ScreenInfo(logTag)
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Empties viewCache whenever the view is torn down, so cached views do not outlive their
     * hierarchy.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

}
