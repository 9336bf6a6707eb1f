/*
 * Shows a data-bound screen for typing a custom box location for one access point. newInstance
 * puts the id in the arguments, and onCreate reads it back, injects the view model and has it load
 * that access point. onCreateView then binds the same view model to the layout, so newInstance
 * must be used before the fragment is created.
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

class BoxCustomLocationSettingsFragment : AbstractMetricsFragment() {

    @Inject
    lateinit var viewModel: BoxCustomLocationSettingsViewModel

    private var accessPointId: String? = null
    val viewCache: MutableMap<Int, View> = LinkedHashMap()

    companion object {
        private val logTag = LogUtils.getTag(BoxCustomLocationSettingsFragment::class.java)

        @JvmStatic
        fun newInstance(accessPointId: String): BoxCustomLocationSettingsFragment {
            // The key written here must match the one onCreate reads back.
            return BoxCustomLocationSettingsFragment().apply {
                val args = Bundle()
                args.putString("access_point_id", accessPointId)
                arguments = args
            }
        }

        @JvmStatic
        fun getLogTag(): String {
            return logTag
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come first, because the lateinit view model is used on the next lines.
        CosmosApplication.getInstance().appComponent.inject(this)
        accessPointId = requireArguments().getString("access_point_id")
        // Loading runs once per fragment creation, and requireNotNull throws if the id key was
        // absent.
        viewModel.loadAccessPoint(requireNotNull(accessPointId))
        lifecycle.addObserver(viewModel)
    }

    /**
     * Inflates without attaching, since the fragment manager adds the returned root to the
     * container, and sets the layout's viewModel variable to the injected instance.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = DataBindingUtil
        .inflate<ViewDataBinding>(inflater, R.layout.fragment_box_custom_location_settings, container, false)
        .apply { setVariable(BR.viewModel, viewModel) }
        .root

    override fun getScreenInfo(): ScreenInfo {
        return ScreenInfo(logTag)
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Clearing here keeps cached views from outliving the view hierarchy they belong to.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}
