/*
 * Shows a dialog about an address conflict when a delivery type is being set up, and passes the
 * user's choice back to the fragment that opened it. The companion factory puts the delivery type
 * ordinal and a parcelable copy of the conflicting address into the arguments. onCreate reads them
 * back, gives them to the view model and subscribes to its messages. Each message either closes
 * the dialog or becomes a result code for the target fragment. The subscription lasts until
 * onDestroy.
 */
package com.amazon.cosmos.features.oobe.common.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProviders
import com.amazon.cosmos.BR
import com.amazon.cosmos.CosmosApplication
import com.amazon.cosmos.R
import com.amazon.cosmos.dagger.ViewModelFactory
import com.amazon.cosmos.data.model.AddressInfoWithMetadata
import com.amazon.cosmos.devices.model.AddressInfoADMSParcelable
import com.amazon.cosmos.features.oobe.common.views.fragments.viewmodels.AddressSetupConflictViewModel
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class AddressSetupConflictDialog : DialogFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var viewModel: AddressSetupConflictViewModel
    private val disposables = CompositeDisposable()

    /**
     * Only the ordinal goes into the arguments, so reordering these entries changes which type a
     * saved bundle maps back to.
     */
    enum class DeliveryType {
        GARAGE,
        HOME,
        VEHICLE
    }

    companion object {
        fun newGarageDialog(conflictingAddress: AddressInfoWithMetadata): AddressSetupConflictDialog {
            return createDialog(conflictingAddress, DeliveryType.GARAGE)
        }

        /**
         * These bundle keys must match the ones onCreate reads.
         */
        private fun createDialog(metadata: AddressInfoWithMetadata, type: DeliveryType): AddressSetupConflictDialog {
            val dialog = AddressSetupConflictDialog()
            dialog.arguments = Bundle(2).apply {
                putInt("switchingToDeliveryType", type.ordinal)
                putParcelable("conflictingAddressInfo", AddressInfoADMSParcelable(metadata))
            }
            return dialog
        }
    }

    private fun handleMessage(message: AddressSetupConflictViewModel.Message) {
        when (message) {
            AddressSetupConflictViewModel.Message.DISMISS -> dismiss()

            // The target gets 1 for accepted and 2 for rejected, along with its own request code.
            AddressSetupConflictViewModel.Message.ADDRESS_SWITCH_ACCEPTED -> sendResult(1)

            AddressSetupConflictViewModel.Message.ADDRESS_SWITCH_REJECTED -> sendResult(2)

            else -> Unit
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CosmosApplication.getInstance().appComponent.inject(this)

        viewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(AddressSetupConflictViewModel::class.java)

        val inBundle = arguments
        // getInt returns 0 when the key is absent. So this is null only when there are no
        // arguments, and a missing key becomes GARAGE.
        val deliveryTypeId = inBundle?.getInt("switchingToDeliveryType")
        val conflictingAddress =
                (inBundle?.getParcelable("conflictingAddressInfo") as AddressInfoADMSParcelable?)
                        ?.addressInfoWithMetadata

        if (deliveryTypeId == null || conflictingAddress == null) {
            throw IllegalStateException("Arguments cannot be empty for address setup conflict dialog!")
        }
        // values()[deliveryTypeId] throws if the stored ordinal is out of range.
        viewModel.updateConflictState(DeliveryType.values()[deliveryTypeId], conflictingAddress)

        // Subscribing here rather than on the view keeps messages flowing when the view is
        // recreated.
        disposables.add(viewModel.messages.subscribe { message ->
            handleMessage(message)
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater,
                R.layout.dialog_address_setup_conflict,
                container,
                false)

        // Binding the view model lets the layout read state from it and send user actions to it.
        binding.setVariable(BR.viewModel, viewModel)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing disposes the subscription, so later messages can't reach a destroyed fragment.
        disposables.clear()
    }

    private fun sendResult(resultCode: Int) {
        // With no target fragment set, the result is dropped.
        targetFragment?.onActivityResult(targetRequestCode, resultCode, null)
    }

    val viewCache: MutableMap<Int, View> = mutableMapOf()
    override fun getTheme(): Int {
        return R.style.AppCompatAlertDialogStyle
    }

    /**
     * Emptying the cache here stops it from holding views of the destroyed hierarchy.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }

    fun clearViews() {
        viewCache.clear()
    }

}
