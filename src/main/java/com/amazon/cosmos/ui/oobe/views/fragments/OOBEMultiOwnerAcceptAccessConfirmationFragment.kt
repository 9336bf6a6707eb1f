/*
 * Confirms the result of accepting or declining shared-access invitations and reports completion
 * on the event bus. onCreate reads the invitation list and single-inviter flag from arguments,
 * binds the invitations to the view model, and subscribes to its message stream. Messages drive a
 * loading overlay, and both success messages post AcceptOrDeclineInviteCompletedEvent with the
 * inviter id. The subscription lives from onCreate until onDestroy clears it.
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
import com.amazon.cosmos.ui.common.views.widgets.OverlayView
import com.amazon.cosmos.ui.oobe.models.SharedAccessInvitationParcelable
import com.amazon.cosmos.ui.oobe.viewModels.OOBEMultiOwnerAcceptAccessConfirmationViewModel
import com.amazon.cosmos.utils.LogUtils
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

class OOBEMultiOwnerAcceptAccessConfirmationFragment : AbstractMetricsFragment() {

    @Inject
    lateinit var viewModel: OOBEMultiOwnerAcceptAccessConfirmationViewModel

    @Inject
    lateinit var eventBus: EventBus

    private var singleInviter = false
    /**
     * Stays empty unless exactly one inviter was passed; it is sent as-is in the completion event.
     */
    private var inviterId: String = ""
    lateinit var overlayView: OverlayView

    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CosmosApplication.instance.appComponent.inject(this)

        // Fails fast, because both the flag and the invitation list come only from arguments built
        // by createArguments.
        if (arguments == null) {
            throw IllegalArgumentException("$TAG started without arguments")
        }

        singleInviter = (arguments ?: Bundle()).getBoolean(ARG_SINGLE_INVITER)
        val invites =
                requireArguments()
                        .getParcelableArrayList<SharedAccessInvitationParcelable>(ARG_SHARED_ACCESS_INVITATIONS)
                        .orEmpty()

        if (singleInviter) {
            // With the single-inviter flag set, at least one invitation is required, since first()
            // throws on an empty list.
            inviterId = invites.first().accessPointId
        }

        viewModel.bindInvitations(invites)

        // The subscription starts before any view exists, so messages rely on overlayView being
        // assigned in onCreateView.
        disposables.add(viewModel.getMessageStream().subscribe { message -> handleMessage(message) })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The back arrow is hidden only for multiple inviters; with a single inviter it is left as
        // the activity set it.
        if (activity is HideBackArrow && !singleInviter) {
            (activity as HideBackArrow).setHideBackArrow(true)
        }

        return inflateView(
                inflater,
                container,
                R.layout.fragment_oobe_multi_owner_accept_invite_confirm,
                viewModel
        ).apply { overlayView = findViewById<OverlayView>(R.id.overlay)!! }
    }

    private fun handleMessage(message: OOBEMultiOwnerAcceptAccessConfirmationViewModel.Message) {
        when (message) {
            OOBEMultiOwnerAcceptAccessConfirmationViewModel.Message.LOADING -> overlayView.showAnimated()
            OOBEMultiOwnerAcceptAccessConfirmationViewModel.Message.HIDE -> overlayView.hide()
            // Accepting and declining lead to the same completion event, so listeners cannot tell
            // them apart from this event alone.
            OOBEMultiOwnerAcceptAccessConfirmationViewModel.Message.SUCCESS_ACCEPTED -> {
                postInviteResult()
            }
            OOBEMultiOwnerAcceptAccessConfirmationViewModel.Message.SUCCESS_DECLINED -> {
                postInviteResult()
            }

        }
    }

    private fun postInviteResult() {
        eventBus.post(AcceptOrDeclineInviteCompletedEvent(singleInviter, inviterId))
    }

    override fun onDestroy() {
        // Clearing stops the message subscription, so later messages do not touch this destroyed
        // fragment.
        disposables.clear()
        super.onDestroy()
    }

    override fun getScreenInfo(): ScreenInfo {
        return ScreenInfo("MULTI_OWNER_ACCEPT_ACCESS_CONFIRMATION")
    }

    companion object {
        private val TAG = LogUtils.getTag(this::class.java)
        private const val ARG_SHARED_ACCESS_INVITATIONS = "bundle_shared_access_invitations"
        private const val ARG_SINGLE_INVITER = "bundle_single_inviter"

        fun createArguments(
                sharedAccessInvitations: List<SharedAccessInvitationParcelable>,
                isSingleInviter: Boolean
        ): Bundle {
            // The list is copied into an ArrayList because putParcelableArrayList accepts only
            // ArrayList; the 2 is the expected entry count.
            return Bundle(2).apply {
                putParcelableArrayList(ARG_SHARED_ACCESS_INVITATIONS, ArrayList(sharedAccessInvitations))
                putBoolean(ARG_SINGLE_INVITER, isSingleInviter)
            }
        }
    }
}
