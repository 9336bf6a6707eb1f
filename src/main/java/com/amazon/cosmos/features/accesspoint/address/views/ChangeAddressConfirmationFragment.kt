/*
 * Shows the current and new addresses for the user to confirm, and sends the answer to the
 * interactor's state machine. onCreate injects the fragment through the activity's component, then
 * copies the interactor's old and new addresses into the ViewModel that the layout binds to. Each
 * address becomes a one-item adapter, or an empty one when the address is null.
 */
package com.amazon.cosmos.features.accesspoint.address.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.amazon.cosmos.R
import com.amazon.cosmos.data.model.AddressInfoWithMetadata
import com.amazon.cosmos.features.accesspoint.address.ChangeAddressActivity
import com.amazon.cosmos.features.accesspoint.address.ChangeAddressInteractor
import com.amazon.cosmos.features.accesspoint.address.ChangeAddressStateMachine
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo
import com.amazon.cosmos.ui.common.views.adapters.BaseListItemAdapter
import com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsFragment
import com.amazon.cosmos.ui.common.views.listitems.FullAddressSelectListItem
import com.amazon.cosmos.utils.LogUtils

import javax.inject.Inject

class ChangeAddressConfirmationFragment : AbstractMetricsFragment() {

    companion object {
        private val TAG: String = LogUtils.getTag(ChangeAddressConfirmationFragment::class.java)

        /**
         * Makes the private TAG readable outside the class; getScreenInfo reports the same value.
         */
        val logTag: String
            get() = TAG

        fun newInstance() = ChangeAddressConfirmationFragment()
    }

    private val viewCache = mutableMapOf<Int, View>()

    @Inject
    lateinit var changeAddressInteractor: ChangeAddressInteractor

    /**
     * Set in onCreate, so onCreateView depends on onCreate having run first, which the fragment
     * lifecycle guarantees.
     */
    lateinit var viewModel: ViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (activity as ChangeAddressActivity).changeAddressComponent.injectConfirmationFragment(this)

        // The addresses are read once here, so if the interactor reassigns them later, this screen
        // does not show the change until the fragment is created again.
        viewModel = ViewModel(
            changeAddressInteractor.oldAddress,
            changeAddressInteractor.newAddress
        )
    }

    override fun getScreenInfo() = ScreenInfo(TAG)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflateView(inflater, container, R.layout.fragment_change_address_confirmation, viewModel)

    override fun onDestroyView() {
        super.onDestroyView()

        viewCache.clear()
    }

    inner class ViewModel(
        private val currentAddress: AddressInfoWithMetadata?,
        private val newAddress: AddressInfoWithMetadata?
    ) {
        /**
         * False when the interactor had no old address; in that case currentAddressBaseListItem is
         * also an empty adapter.
         */
        val hasCurrentAddress = currentAddress != null

        /**
         * Lazy, so the adapter is built only when the binding first reads it; a null address gives
         * an adapter over an empty list instead of failing.
         */
        val currentAddressBaseListItem by lazy {
            BaseListItemAdapter(
                currentAddress?.run { listOf(FullAddressSelectListItem(this)) } ?: emptyList()
            )
        }

        val newAddressBaseListItem by lazy {
            BaseListItemAdapter(
                newAddress?.run { listOf(FullAddressSelectListItem(this)) } ?: emptyList()
            )
        }

        fun onCancelClicked() {
            // Cancelling sends only the action. The state machine decides where the flow goes
            // next.
            changeAddressInteractor.dispatchAction(ChangeAddressStateMachine.Action.UserCancelledNewAddress)
        }

        fun onConfirmClicked() {
            // isMovingFlag is read when the user clicks rather than when the screen is created, so
            // the action carries its value at that moment.
            changeAddressInteractor.dispatchAction(
                ChangeAddressStateMachine.Action.UserConfirmedNewAddress(
                    changeAddressInteractor.isMovingFlag
                )
            )
        }
    }
}
