package com.amazon.cosmos.ui.oobe.viewModels

/**
 * Event posted when no invitations were found.
 */
class ViewMultiOwnerNoInvitationsFoundEvent
