/*
 * Shows the multi-owner verify-access screen. onCreate injects the view model, and onCreateView
 * inflates the layout bound to it. Unlike its sibling screens, it reads no arguments and leaves
 * the back-arrow setting untouched.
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
import com.amazon.cosmos.ui.oobe.viewModels.OOBEMultiOwnerVerifyAccessViewModel
import javax.inject.Inject

class OOBEMultiOwnerVerifyAccessFragment : AbstractMetricsFragment(){

    @Inject
    lateinit var viewModel: OOBEMultiOwnerVerifyAccessViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CosmosApplication.getInstance().appComponent.inject(this)
    }

    override fun getScreenInfo(): ScreenInfo {
        // Shares this screen name with OOBEMultiOwnerVerificationCompleteFragment.
        return ScreenInfo("MULTI_OWNER_ACCEPT_ACCESS_ENTER_VERIFICATION_CODE")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflateView(inflater, container, R.layout.fragment_oobe_multi_owner_verify_access, viewModel)
    }


    companion object

}
