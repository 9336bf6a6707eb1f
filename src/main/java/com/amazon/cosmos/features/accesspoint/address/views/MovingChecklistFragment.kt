/*
 * Shows a moving checklist for the access point whose address is changing: a bulleted list of
 * three strings, built once. onCreate injects the fragment through the activity's component, then
 * builds the ViewModel from the interactor's access point and two helpers. The layout binds to
 * checklistText, which nothing here updates after it is built.
 */
package com.amazon.cosmos.features.accesspoint.address.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ObservableField

import com.amazon.cosmos.R
import com.amazon.cosmos.devices.AccessPointUtils
import com.amazon.cosmos.devices.model.AccessPoint
import com.amazon.cosmos.features.accesspoint.address.ChangeAddressActivity
import com.amazon.cosmos.features.accesspoint.address.ChangeAddressInteractor
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo
import com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsFragment
import com.amazon.cosmos.utils.AlertDialogBuilderFactory
import com.amazon.cosmos.utils.LogUtils
import com.amazon.cosmos.utils.ResourceHelper
import com.amazon.cosmos.utils.UIUtils

import javax.inject.Inject

class MovingChecklistFragment : AbstractMetricsFragment() {

    companion object {
        private val TAG = LogUtils.getTag(MovingChecklistFragment::class.java)

        fun newInstance() = MovingChecklistFragment()
    }

    private val viewCache = mutableMapOf<Int, View>()

    @Inject
    lateinit var changeAddressInteractor: ChangeAddressInteractor

    @Inject
    lateinit var uiUtils: UIUtils

    @Inject
    lateinit var alertDialogBuilderFactory: AlertDialogBuilderFactory

    @Inject
    lateinit var accessPointUtils: AccessPointUtils

    lateinit var viewModel: ViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (activity as ChangeAddressActivity).changeAddressComponent.injectChecklistFragment(this)

        // Must run after the inject call above, because it reads the injected fields.
        viewModel = ViewModel(
            changeAddressInteractor.accessPoint,
            uiUtils,
            accessPointUtils
        )
    }

    override fun getScreenInfo() = ScreenInfo(TAG)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflateView(inflater, container, R.layout.fragment_change_address_moving, viewModel)

    override fun onDestroyView() {
        super.onDestroyView()

        viewCache.clear()
    }

    /**
     * A nested class, not an inner one, so it keeps no reference to the fragment and gets
     * everything through its constructor.
     */
    class ViewModel(
        private val accessPoint: AccessPoint,
        private val uiUtils: UIUtils,
        private val accessPointUtils: AccessPointUtils
    ) {

        /**
         * Kotlin runs initializers in declaration order; this works because buildChecklistText
         * reads only constructor properties, which are assigned first. A property declared below
         * this one would still be uninitialized when it is read here.
         */
        val checklistText = ObservableField<CharSequence>(buildChecklistText())

        // The first bullet is formatted with a text chosen by the access point's garage door setup.
        private fun buildChecklistText(): CharSequence = uiUtils.getBulletedList(
            4, 32,
            ResourceHelper.getFormattedString(
                R.string.move_checklist_unassigned_rides,
                ResourceHelper.getString(
                    when {
                        // Only a single garage door gets the "assign" string; every other case
                        // gets the "unassign" string.
                        accessPointUtils.hasSingleGarageDoor(accessPoint) -> R.string.move_checklist_assign_garage_door
                        else -> R.string.move_checklist_unassign_garage_door
                    }
                )
            ),
            ResourceHelper.getString(R.string.move_checklist_invite_friends),
            ResourceHelper.getString(R.string.move_checklist_enable_trust_apps)
        )
    }
}
