package com.amazon.cosmos.ui.oobe

import android.os.Bundle
import com.amazon.cosmos.ui.common.views.fragments.AbstractFragment
import com.amazon.cosmos.ui.oobe.MultiOwnerOOBEStateManager.MultiOwnerOOBEState.*
import com.amazon.cosmos.ui.oobe.models.SharedAccessInvitationParcelable
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEMultiOwnerAcceptAccessConfirmationFragment
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEMultiOwnerInvitationListFragment
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEMultiOwnerLookUpInvitationFragment
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEMultiOwnerVerificationCompleteFragment
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEMultiOwnerVerifyAccessFragment

/**
 * OOBE framework controller for adding a new shared access to a second-owner.
 */
class MultiOwnerOOBEStateManager
: SynchronousOOBEStateManager<MultiOwnerOOBEStateManager.MultiOwnerOOBEState> {
    private var state: MultiOwnerOOBEState
    private var invitations: List<SharedAccessInvitationParcelable>
    private var isInviteConfirmed: Boolean = false

    /**
     * Enum which describes OOBE states for Property owner.
     */
    enum class MultiOwnerOOBEState constructor(val fragmentClass: Class<out AbstractFragment>?) {
        /**
         * INIT and LOOKUP_INVITATION share a fragment class. getNextFragment always moves off INIT
         * before it creates a fragment, so a fragment is never created for INIT itself.
         */
        INIT(OOBEMultiOwnerLookUpInvitationFragment::class.java),
        LOOKUP_INVITATION(OOBEMultiOwnerLookUpInvitationFragment::class.java),
        VERIFY_ACCESS(OOBEMultiOwnerVerifyAccessFragment::class.java),
        MOBILE_NUMBER_VERIFIED(OOBEMultiOwnerVerificationCompleteFragment::class.java),
        VIEW_INVITATION_LIST(OOBEMultiOwnerInvitationListFragment::class.java),
        CONFIRM_INVITE(OOBEMultiOwnerAcceptAccessConfirmationFragment::class.java),
        COMPLETED(null);

        fun newInstance(arguments: Bundle?): AbstractFragment? = fragmentClass?.let {
            try {
                val fragment = it.newInstance()
                fragment.arguments = arguments
                return fragment
            } catch (e: InstantiationException) {
                throw RuntimeException("Unable to instantiate OOBE step $this")
            } catch (e: IllegalAccessException) {
                throw RuntimeException("Unable to instantiate OOBE step $this")
            }
        }
    }

    /**
     * Constructor for the state manager.
     */
    init {
        // Starting with an empty list means CONFIRM_INVITE arguments always have a list, even
        // before setInvitations is called.
        this.state = INIT
        invitations = ArrayList()
        reset()
    }

    // Back works only from VERIFY_ACCESS to LOOKUP_INVITATION and from CONFIRM_INVITE to
    // VIEW_INVITATION_LIST. Any other step returns null and keeps the state.
    override fun getPreviousFragment(): AbstractFragment? {
        return if (state == VERIFY_ACCESS) {
            state = LOOKUP_INVITATION
            state.newInstance(createArguments(state))
        } else {
            if (state == CONFIRM_INVITE) {
                state = VIEW_INVITATION_LIST
                state.newInstance(createArguments(state))
            } else
                null
        }
    }

    override fun getNextFragment(unused: MultiOwnerOOBEState?): AbstractFragment? {

        // The steps run in a fixed order. CONFIRM_INVITE and COMPLETED both move to COMPLETED,
        // whose newInstance returns null.
        state = when (state) {
            INIT -> LOOKUP_INVITATION
            LOOKUP_INVITATION -> VERIFY_ACCESS
            VERIFY_ACCESS -> MOBILE_NUMBER_VERIFIED
            MOBILE_NUMBER_VERIFIED -> VIEW_INVITATION_LIST
            VIEW_INVITATION_LIST -> CONFIRM_INVITE
            else -> COMPLETED
        }
        return state.newInstance(createArguments(state))
    }

    /**
     * Map the OOBE step to the flow type.
     * @return float scale for this step
     */
    override fun getScale(): Float {
        // This value is the same for every step of this flow.
        return 0.0f
    }

    override fun getCurrentStep(): MultiOwnerOOBEState {
        return state
    }

    /**
     * Checks for invitation step for Invitation.
     * @return boolean to check for Invite step
     */
    fun isInvitationStep(): Boolean {
        // True only for the last two screens before COMPLETED.
        return state == VIEW_INVITATION_LIST || state == CONFIRM_INVITE

    }

    /**
     * Utility function used to reset the state to the very beginning to start a new flow.
     */
    fun reset() {
        this.state = INIT
    }

    // The invitations and the confirmation flag are read when the flow enters CONFIRM_INVITE.
    // setInvitations and setInviteConfirmed must be called before that step to take effect.
    private fun createArguments(state: MultiOwnerOOBEState): Bundle? {
        return when (state) {
            CONFIRM_INVITE -> {
                OOBEMultiOwnerAcceptAccessConfirmationFragment.createArguments(invitations, isInviteConfirmed)
            }
            else -> null
        }
    }

    /**
     * Sets the Invitations List
     * @param invites list of invitations for this Account
     */
    fun setInvitations(invites: List<SharedAccessInvitationParcelable>) {
        this.invitations = invites
    }

    /**
     * Tracks invitation confirmation
     * @param confirmed boolean tracking invite confirmation
     */
    fun setInviteConfirmed(confirmed: Boolean) {
        this.isInviteConfirmed = confirmed
    }

}
