/*
 * Shows the multi-owner verification-complete screen. onCreate injects its view model, and
 * onCreateView binds that view model to the layout. Before inflating, onCreateView tells a host
 * activity that implements HideBackArrow to keep the back arrow visible. Hosts that do not
 * implement HideBackArrow are skipped by the as? cast.
 */
package com.amazon.cosmos.ui.oobe.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.amazon.cosmos.CosmosApplication
import com.amazon.cosmos.R
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo
import com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsFragment
import com.amazon.cosmos.ui.common.views.interfaces.HideBackArrow
import com.amazon.cosmos.ui.oobe.viewModels.OOBEMultiOwnerVerificationCompleteViewModel
import javax.inject.Inject

class OOBEMultiOwnerVerificationCompleteFragment : AbstractMetricsFragment() {


    @Inject
    lateinit var viewModel: OOBEMultiOwnerVerificationCompleteViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CosmosApplication.getInstance().appComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        (activity as? HideBackArrow)?.setHideBackArrow(false)
        return inflateView(inflater, container, R.layout.fragment_oobe_multi_owner_verification_complete, viewModel)
    }

    override fun getScreenInfo(): ScreenInfo {
        // This is the same metrics screen name as OOBEMultiOwnerVerifyAccessFragment, so both
        // screens report under one name.
        return ScreenInfo("MULTI_OWNER_ACCEPT_ACCESS_ENTER_VERIFICATION_CODE")
    }

    companion object
}
