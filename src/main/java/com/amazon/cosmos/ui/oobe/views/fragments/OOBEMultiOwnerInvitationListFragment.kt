/*
 * Shows the multi-owner invitation list screen during setup, with the injected view model bound to
 * its layout. Each time the fragment resumes, it subscribes to the event bus and asks the view
 * model to load invitations. When a ViewMultiOwnerNoInvitationsFoundEvent arrives, it is handled
 * on the main thread by showing a static "no invitations found" message on the overlay.
 * Registration in onResume is paired with unregistration in onPause, so events only reach this
 * screen while it is resumed.
 */
package com.amazon.cosmos.ui.oobe.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.amazon.cosmos.CosmosApplication
import com.amazon.cosmos.R
import com.amazon.cosmos.databinding.FragmentOobeMultiOwnerInvitationListBinding
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo
import com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsFragment
import com.amazon.cosmos.ui.common.views.interfaces.HideBackArrow
import com.amazon.cosmos.ui.oobe.viewModels.OOBEMultiOwnerInvitationListViewModel
import com.amazon.cosmos.ui.oobe.viewModels.ViewMultiOwnerNoInvitationsFoundEvent
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OOBEMultiOwnerInvitationListFragment : AbstractMetricsFragment() {

    @Inject
    lateinit var viewModel: OOBEMultiOwnerInvitationListViewModel

    @Inject
    lateinit var eventBus: EventBus

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs before onCreateView reads viewModel; reading a lateinit field before it
        // is set throws.
        CosmosApplication.getInstance().appComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        (activity as? HideBackArrow)?.setHideBackArrow(false)
        return inflateView(inflater, container, R.layout.fragment_oobe_multi_owner_invitation_list, viewModel)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNoInvitationsFoundEvent(event: ViewMultiOwnerNoInvitationsFoundEvent) {
        binding.apply {
            // The base class holds binding under a wider type, and this cast exposes overlay from
            // the generated binding; it throws if the binding is of another type.
            this as FragmentOobeMultiOwnerInvitationListBinding
            // If the fragment is detached, context is null and the first text passes as null; the
            // second text is always empty.
            overlay.showStatic(context?.getString(R.string.no_invitations_found),"", 1f)
        }
    }

    override fun onPause() {
        super.onPause()
        eventBus.unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // Registering before the load starts lets a no-invitations event posted by that load reach
        // this subscriber.
        eventBus.register(this)
        viewModel.loadInvitations()
    }

    override fun getScreenInfo(): ScreenInfo {
        return ScreenInfo("MULTI_OWNER_ACCEPT_INVITATION_LIST")
    }

}
