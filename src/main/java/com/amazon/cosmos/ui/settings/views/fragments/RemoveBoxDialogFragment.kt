/*
 * Confirmation dialog for removing a box from an access point, built on the shared remove-setting
 * base. onCreate reads the access point id from the arguments and rejects a missing or empty one.
 * createViewModel later hands that id to the factory's key device removal view model, and
 * performRemoval adds no extra step.
 */
package com.amazon.cosmos.ui.settings.views.fragments

import android.os.Bundle
import com.amazon.cosmos.CosmosApplication
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo
import com.amazon.cosmos.ui.settings.views.adapters.RemoveSettingViewModelFactory
import com.amazon.cosmos.utils.LogUtils

class RemoveBoxDialogFragment : AbstractRemoveSettingDialogFragment() {
    private lateinit var accessPointId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CosmosApplication.getInstance().appComponent.inject(this)
        // A missing id is turned into an empty string, so the single isEmpty check below rejects
        // both missing and empty ids with an IllegalStateException.
        accessPointId = requireArguments().getString(ACCESS_POINT_ID_KEY) ?: ""
        if (accessPointId.isEmpty()) {
            throw IllegalStateException("The access point ID cannot be null")
        }
    }

    override fun getScreenInfo(): ScreenInfo {
        return ScreenInfo("REMOVE_BOX_WARNING")
    }

    override fun createViewModel(): RemoveSettingViewModelFactory.RemoveSettingViewModel {
        // Reads the lateinit accessPointId, so onCreate must have run first or this throws.
        return viewModelFactory.createRemoveKeyDeviceViewModel(accessPointId)
    }

    override fun performRemoval() {
        // Nothing extra to do when a box is removed
    }

    companion object {
        private val TAG: String = LogUtils.getTag(RemoveBoxDialogFragment::class.java)
        /**
         * The same key is written by newInstance and read in onCreate, so the two must stay in
         * step.
         */
        private const val ACCESS_POINT_ID_KEY = "accesspoint_id"
        fun getTag(): String {
            return TAG
        }

        fun newInstance(accessPointId: String): RemoveBoxDialogFragment {
            return RemoveBoxDialogFragment().also {
                // The bundle is sized for its one entry.
                it.arguments = Bundle(1).apply {
                    putString(ACCESS_POINT_ID_KEY, accessPointId)
                }
            }
        }
    }
}
