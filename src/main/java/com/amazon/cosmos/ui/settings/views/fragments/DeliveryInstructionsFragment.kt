/*
 * Shows delivery instructions for one access point. The arguments carry the access point id and a
 * first-run flag. `onCreate` injects dependencies and builds the view model directly from them and
 * those arguments, then registers it for lifecycle events. The view is inflated bound to that
 * model, and each resume posts the toolbar title. The companion also holds two mutable flags
 * shared by every instance, which the shown code never writes past their defaults.
 */
package com.amazon.cosmos.ui.settings.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.amazon.cosmos.CosmosApplication
import com.amazon.cosmos.R
import com.amazon.cosmos.devices.AccessPointUtils
import com.amazon.cosmos.eligibility.EligibilityStateRepository
import com.amazon.cosmos.events.ChangeToolbarTextEvent
import com.amazon.cosmos.metrics.kinesis.KinesisHelper
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo
import com.amazon.cosmos.networking.adms.AdmsClient
import com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsFragment
import com.amazon.cosmos.ui.settings.viewModels.DeliveryInstructionsViewModel
import com.amazon.cosmos.utils.LogUtils
import com.amazon.cosmos.utils.OSUtils
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

class DeliveryInstructionsFragment : AbstractMetricsFragment() {
    companion object {
        const val KEY_ACCESS_POINT_ID = "KEY_ACCESS_POINT_ID"
        const val KEY_IS_OOBE = "is_oobe"
        val TAG = LogUtils.getTag(DeliveryInstructionsFragment::class.java)
        fun getTag() = TAG

        /**
         * Shared process-wide across all instances. This is separate from the per-instance
         * `KEY_IS_OOBE` argument that is passed to the view model.
         */
        var isOobe: Boolean = false

        /** The screen's own switch, apart from the service flag; off unless turned on. */
        var enabled = false

        fun isEnabled() = enabled

        @JvmStatic
        fun createArguments(accessPointId: String, isOobe: Boolean): Bundle {
            val args = Bundle()
            args.putString(KEY_ACCESS_POINT_ID, accessPointId)
            args.putBoolean(KEY_IS_OOBE, isOobe)
            return args
        }

        @JvmStatic
        fun newInstance(accessPointId: String, isOobe: Boolean): DeliveryInstructionsFragment {
                val args = createArguments(accessPointId, isOobe)
                val fragment = DeliveryInstructionsFragment()
                fragment.arguments = args
                return fragment
        }
    }

    @Inject lateinit var eventBus: EventBus
    @Inject lateinit var admsClient: AdmsClient
    @Inject lateinit var accessPointUtils: AccessPointUtils
    @Inject lateinit var osUtils: OSUtils
    @Inject lateinit var kinesisHelper: KinesisHelper
    @Inject lateinit var eligibilityStateRepository: EligibilityStateRepository

    lateinit var viewModel: DeliveryInstructionsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CosmosApplication.getInstance().appComponent.inject(this)

        // The arguments must contain `KEY_ACCESS_POINT_ID`. Otherwise `viewModel` is never
        // assigned, and the `addObserver` call below throws
        // `UninitializedPropertyAccessException`.
        arguments?.let {
            if(it.containsKey(KEY_ACCESS_POINT_ID)) {
                viewModel = DeliveryInstructionsViewModel(accessPointUtils,
                        requireNotNull(it.getString(KEY_ACCESS_POINT_ID)),
                        admsClient,
                        osUtils,
                        eventBus,
                        kinesisHelper,
                        it.getBoolean(KEY_IS_OOBE, false),
                        eligibilityStateRepository)
            }
        }
        // Registering the model as an observer is how it receives this fragment's lifecycle
        // events.
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflateView(inflater, container, R.layout.fragment_delivery_instructions, viewModel)
    }

    override fun onResume() {
        super.onResume()
        // Posted on every resume, so the title is set again when the user returns from another
        // screen.
        eventBus.post(ChangeToolbarTextEvent(R.string.oobe_borealis_building_code_title))
    }

    /**
     * Metrics use this fixed screen name rather than the class tag held in `TAG`.
     */
    override fun getScreenInfo(): ScreenInfo = ScreenInfo("DELIVERY_SETTINGS_BUILDING_CODE")
}
