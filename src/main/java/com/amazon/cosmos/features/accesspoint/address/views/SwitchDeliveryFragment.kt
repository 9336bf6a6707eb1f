/*
 * Presents a choice, during an address change, between the user's current access point and the one
 * already in use at the new address, and passes the user's answer on to the address-change state
 * machine. onCreate injects dependencies through the hosting activity's component and then builds
 * the ViewModel from the interactor's current state. The interactor must therefore already hold a
 * new address and an access point in use there before this fragment is created. The ViewModel
 * works out all of its texts once, at construction: whether the two access points share an access
 * type selects either the "switch" wording or the "add" wording, and location phrases derived from
 * each access point are filled in. Its click handlers dispatch fixed actions through the
 * interactor.
 */
package com.amazon.cosmos.features.accesspoint.address.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ObservableField
import com.amazon.cosmos.R
import com.amazon.cosmos.data.model.AddressInfoWithMetadata
import com.amazon.cosmos.devices.AccessPointUtils
import com.amazon.cosmos.devices.model.AccessPoint
import com.amazon.cosmos.features.accesspoint.address.ChangeAddressActivity
import com.amazon.cosmos.features.accesspoint.address.ChangeAddressInteractor
import com.amazon.cosmos.features.accesspoint.address.ChangeAddressStateMachine
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo
import com.amazon.cosmos.ui.common.views.adapters.BaseListItemAdapter
import com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsFragment
import com.amazon.cosmos.ui.common.views.listitems.FullAddressSelectListItem
import com.amazon.cosmos.utils.LogUtils
import com.amazon.cosmos.utils.ResourceHelper
import javax.inject.Inject

/**
 * Shown while changing an address: asks the user whether to switch delivery between the
 * current access point and the one already set up at the new address.
 */
class SwitchDeliveryFragment : AbstractMetricsFragment() {
    /**
     * Created in onCreate, so it must not be read earlier; onCreateView binds it into the layout.
     */
    lateinit var viewModel: ViewModel

    @Inject
    lateinit var interactor: ChangeAddressInteractor
    @Inject
    lateinit var accessPointUtils: AccessPointUtils

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as ChangeAddressActivity).changeAddressComponent.injectDeliveryFragment(this)
        // Both !! operators throw if the interactor has no new address or no access point in use
        // at it. The current access point is passed as it is.
        viewModel = ViewModel(interactor.newAddress!!, interactor.accessPoint, interactor.addressInUseAccessPoint!!)
    }

    /**
     * Reuses the class log tag as the screen name for metrics.
     */
    override fun getScreenInfo() = ScreenInfo(mLogTag)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflateView(inflater, container, R.layout.fragment_change_address_switch_delivery, viewModel)

    /** The view model for this fragment, bound to its layout. */
    inner class ViewModel(
        val newAddress: AddressInfoWithMetadata,
        private val accessPoint: AccessPoint,
        private val newAddressCurrentAccessPoint: AccessPoint
    ) {
        // The four texts are set only in init and never reassigned here.
        val title: ObservableField<String>
        // Lazy, so the adapter is built only when first read; it always holds exactly one item,
        // the new address.
        val addressListAdapter: BaseListItemAdapter<FullAddressSelectListItem> by lazy {
            BaseListItemAdapter(listOf(FullAddressSelectListItem(newAddress)))
        }

        val subtitle: ObservableField<String>
        val primaryButtonText: ObservableField<String>
        val secondaryButtonText: ObservableField<String>

        // Selects every text below: true gives the switch wording with yes/no buttons, false gives
        // the add wording. It must be declared above init, because initialisers and init blocks
        // run in declaration order.
        private val switchingDelivery = accessPointUtils.haveSameAccessType(accessPoint, newAddressCurrentAccessPoint)

        private val currentLocation: String
        private val newLocation: String

        init {
            // Both location phrases are computed first because every text below uses them.
            currentLocation = describeLocation(accessPoint)
            newLocation = describeLocation(newAddressCurrentAccessPoint)

            // Example: if both points share an access type and the new address's point has type
            // "VEHICLE", the title is formatted with the in-car phrase. Otherwise the title names
            // the current location instead.
            title = ObservableField(if (switchingDelivery) ResourceHelper.getFormattedString(R.string.again_view_title_switch_delivery, newLocation)
                                    else                   ResourceHelper.getFormattedString(R.string.again_view_title_add_delivery, currentLocation))

            // The switch subtitle takes three arguments (current location, new location, current
            // access point name); the add subtitle takes two, new location before current.
            subtitle = ObservableField(if (switchingDelivery) ResourceHelper.getFormattedString(R.string.again_view_subtitle_switch_delivery,
                                                                                 currentLocation, newLocation, accessPoint.getAccessPointName())
                                       else                   ResourceHelper.getFormattedString(R.string.again_view_subtitle_add_delivery,
                                                                                 newLocation, currentLocation))

            // Only the add case formats its primary label, naming the current location.
            primaryButtonText = ObservableField(if (switchingDelivery) ResourceHelper.getString(R.string.again_view_button_yes)
                                                else                   ResourceHelper.getFormattedString(R.string.again_view_button_confirm_dont_change, currentLocation))

            secondaryButtonText = ObservableField(if (switchingDelivery) ResourceHelper.getString(R.string.again_view_button_no)
                                                  else                   ResourceHelper.getString(R.string.again_view_button_continue))
        }

        // Checks run top to bottom and the first match wins: type "VEHICLE", then a single garage
        // door found by id, then a box, else the home phrase. A vehicle access point therefore
        // never reaches the garage or box checks.
        private fun describeLocation(point: AccessPoint): String =
            when {
                point.accessPointType == "VEHICLE" -> ResourceHelper.getString(R.string.in_car)
                accessPointUtils.hasSingleGarageDoorById(point.accessPointId) -> ResourceHelper.getString(R.string.borealis_in_garage)
                accessPointUtils.hasBox(point) -> ResourceHelper.getString(R.string.in_box)
                else -> ResourceHelper.getString(R.string.borealis_in_home)
            }

        // Only dispatches the action; which step follows is decided by the state machine.
        fun onNoClicked() = interactor.dispatchAction(ChangeAddressStateMachine.Action.UserClickedNoToSwitchDelivery)

        fun onYesClicked() = interactor.dispatchAction(ChangeAddressStateMachine.Action.UserClickedYesToSwitchDelivery)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Also serves as the screen name returned by getScreenInfo.
         */
        private val mLogTag = LogUtils.getTag(SwitchDeliveryFragment::class.java)

        /**
         * Create a new instance of this fragment. No arguments are necessary, as it gets
         * its data from the interactor.
         */
        fun newInstance() = SwitchDeliveryFragment()
    }
}
