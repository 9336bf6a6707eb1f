/*
 * Shows the screen where the user enters a mobile number to look up a multi-owner invitation.
 * onCreate injects the view model and repository. onCreateView inflates the binding, sets the view
 * model as the layout's viewModel variable and keeps the input field. On every resume, the number
 * stored in the repository is handed, together with that field, to the view model so it can
 * prefill the field. The lifecycle runs onCreateView before onResume, so the field is always set
 * when it is read.
 */
package com.amazon.cosmos.ui.oobe.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import com.amazon.cosmos.BR
import com.amazon.cosmos.CosmosApplication
import com.amazon.cosmos.R
import com.amazon.cosmos.data.MultiOwnerSetupRepository
import com.amazon.cosmos.databinding.FragmentOobeMultiOwnerLookupInvitationBinding
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo
import com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsFragment
import com.amazon.cosmos.ui.oobe.viewModels.OOBEMultiOwnerLookUpInvitationViewModel
import javax.inject.Inject

class OOBEMultiOwnerLookUpInvitationFragment : AbstractMetricsFragment() {

    @Inject
    lateinit var viewModel: OOBEMultiOwnerLookUpInvitationViewModel

    @Inject
    lateinit var multiOwnerSetupRepository: MultiOwnerSetupRepository

    /**
     * Holds binding.emailInput despite its name; assigned in onCreateView and read in onResume.
     */
    private lateinit var mobileNumEditText: EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CosmosApplication.getInstance().appComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated directly, not through inflateView, so the generated binding type exposes
        // emailInput.
        val binding = DataBindingUtil.inflate<FragmentOobeMultiOwnerLookupInvitationBinding>(inflater, R.layout.fragment_oobe_multi_owner_lookup_invitation, container, false)
        // Binds through the generated BR id rather than a typed setter, so the layout must declare
        // a variable named viewModel.
        binding.setVariable(BR.viewModel, viewModel)
        mobileNumEditText = binding.emailInput
        return binding.root
    }

    override fun getScreenInfo(): ScreenInfo {
        return ScreenInfo("MULTI_OWNER_ACCEPT_ACCESS_ENTER_MOBILE_NUMBER")
    }

    override fun onResume() {
        super.onResume()
        // Read on every resume rather than once, so the prefill reflects the repository's value at
        // that moment.
        val maskedMobileNumber = multiOwnerSetupRepository.getMobileNumber()
        viewModel.prefillMobileNumber(maskedMobileNumber, mobileNumEditText)
    }

    companion object

}
