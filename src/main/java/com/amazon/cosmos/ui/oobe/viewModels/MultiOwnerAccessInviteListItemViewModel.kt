/*
 * Non-clickable list row announcing shared-access invitations from one inviter; taps on the row
 * are ignored, and viewing is left to onViewInviteClicked.
 */
package com.amazon.cosmos.ui.oobe.viewModels

import com.amazon.cosmos.R
import com.amazon.cosmos.ui.common.views.listitems.BaseListItem
import com.amazon.cosmos.ui.oobe.models.SharedAccessInvitationParcelable
import com.amazon.cosmos.utils.ResourceHelper

class MultiOwnerAccessInviteListItemViewModel(
        sharedAccessInvitationsForInviterId: List<SharedAccessInvitationParcelable>,
        val onViewInviteClicked: () -> Unit
) : BaseListItem {
    /**
     * The name comes from the first invitation only, so an empty list throws at construction.
     */
    val title = ResourceHelper.getFormattedString(R.string.multi_owner_access_invite_title, sharedAccessInvitationsForInviterId[0].inviterName)
    override fun getViewType(): Int = 90
    override fun isClickable(): Boolean = false
    override fun onClick() {
        // ignore
    }
}
