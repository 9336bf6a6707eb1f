package com.amazon.cosmos.ui.oobe.viewModels

import com.amazon.cosmos.ui.oobe.models.SharedAccessInvitationParcelable

/**
 * Event carrying the shared access invitations to show.
 *
 * @property sharedAccessInvitations The invitations
 * @property isSingleInviter Whether the invitations come from one inviter
 */
data class ViewMultiOwnerInvitationEvent(val sharedAccessInvitations: List<SharedAccessInvitationParcelable>, val isSingleInviter: Boolean)
