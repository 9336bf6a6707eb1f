/*
 * Holds the display strings for one access-point row, computed once in the constructor from a
 * single invitation. A row shows a formatted address when the invitation has address info with a
 * non-empty first line; otherwise it shows a line naming the inviter, never both. extraText is
 * always empty, and the row is not clickable.
 */
package com.amazon.cosmos.ui.oobe.viewModels

import androidx.databinding.BaseObservable
import com.amazon.cosmos.R
import com.amazon.cosmos.ui.common.views.listitems.BaseListItem
import com.amazon.cosmos.ui.oobe.models.SharedAccessInvitationParcelable
import com.amazon.cosmos.utils.ResourceHelper
import com.amazon.cosmos.utils.TextUtilsComppai

class OOBEMultiOwnerInviteAccessPointItemViewModel(sharedAccessInvitation: SharedAccessInvitationParcelable) : BaseObservable(), BaseListItem {

    val title: String
    val addressText: String
    val inviterText: String
    val extraText: String

    init {
        title = sharedAccessInvitation.accessPointName
        if (sharedAccessInvitation.addressInfo != null && !TextUtilsComppai.isEmpty(sharedAccessInvitation.addressInfo.addressInfo.address1)) {
            inviterText = ""
            addressText = formatAddress(sharedAccessInvitation)
        } else {
            inviterText = ResourceHelper.getFormattedString(R.string.oobe_multi_owner_invite_access_point_inviter_text, sharedAccessInvitation.inviterName)
            addressText = ""
        }

        extraText = ""
    }

    /**
     * Produces "address1[, address2]\ncity, state zip"; for example, address1 "X" and address2 "Y"
     * give "X, Y\nC, S Z". The guard repeats the constructor's check and returns an empty string
     * when there is no usable first line.
     */
    private fun formatAddress(invitation: SharedAccessInvitationParcelable): String {
        if (invitation.addressInfo == null || TextUtilsComppai.isEmpty(invitation.addressInfo.addressInfo.address1)) {
            return ""
        }

        val builder = StringBuilder(invitation.addressInfo.addressInfo.address1)
        if (TextUtilsComppai.isNotEmpty(invitation.addressInfo.addressInfo.address2)) {
            builder.append(", ").append(invitation.addressInfo.addressInfo.address2)
        }

        builder.append("\n")
            .append(invitation.addressInfo.addressInfo.city)
            .append(", ")
            .append(invitation.addressInfo.addressInfo.state)
            .append(" ")
            .append(invitation.addressInfo.addressInfo.zipCode)

        return builder.toString()
    }

    /**
     * Left empty, consistent with isClickable returning false.
     */
    override fun onClick() {
    }

    override fun isClickable(): Boolean {
        return false
    }

    override fun getViewType(): Int {
        return 95
    }
}
