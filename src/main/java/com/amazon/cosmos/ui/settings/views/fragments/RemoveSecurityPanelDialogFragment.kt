/*
 * Confirmation dialog for removing a security panel, built on the shared remove-setting base. The
 * access point id is read from the arguments only when createViewModel is called and is passed to
 * the factory's security panel removal view model. performRemoval records a click metric for the
 * removal.
 */
package com.amazon.cosmos.ui.settings.views.fragments

import android.os.Bundle
import com.amazon.cosmos.CosmosApplication
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo
import com.amazon.cosmos.ui.settings.views.adapters.RemoveSettingViewModelFactory
import com.amazon.cosmos.utils.LogUtils

class RemoveSecurityPanelDialogFragment : AbstractRemoveSettingDialogFragment() {
    override fun createViewModel(): RemoveSettingViewModelFactory.RemoveSettingViewModel {
        // requireArguments throws IllegalStateException when there are no arguments, and
        // requireNotNull throws IllegalArgumentException when the id is missing.
        return viewModelFactory.createRemoveSecurityPanelViewModel(
            requireNotNull(requireArguments().getString(ACCESS_POINT_ID_KEY))
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CosmosApplication.getInstance().appComponent.inject(this)
    }

    override fun getScreenInfo(): ScreenInfo {
        return ScreenInfo("REMOVE_SECURITY_PANEL_WARNING")
    }

    override fun performRemoval() {
        // Logs the removal as a click event under this fixed name.
        metricsService.recordClick("SecurityPanelRemovedFromApp")
    }

    companion object {
        @JvmStatic
        val TAG: String = LogUtils.getTag(RemoveSecurityPanelDialogFragment::class.java)
        /**
         * Must match the key that newInstance writes, since createViewModel reads the id through
         * it.
         */
        private const val ACCESS_POINT_ID_KEY = "accesspoint_id"

        @JvmStatic
        fun newInstance(accessPointId: String): RemoveSecurityPanelDialogFragment {
            val fragment = RemoveSecurityPanelDialogFragment()
            val arguments = Bundle(1)
            arguments.putString(ACCESS_POINT_ID_KEY, accessPointId)
            fragment.arguments = arguments
            return fragment
        }
    }
}
