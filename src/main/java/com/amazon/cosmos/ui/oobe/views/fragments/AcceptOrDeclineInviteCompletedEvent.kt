/*
 * Carries whether there was one inviter and the accepted access point id.
 */
package com.amazon.cosmos.ui.oobe.views.fragments

data class AcceptOrDeclineInviteCompletedEvent(val isSingleInviter: Boolean, val acceptedAccessPointId: String)
