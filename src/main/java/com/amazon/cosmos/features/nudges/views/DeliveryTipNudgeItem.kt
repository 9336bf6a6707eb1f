/*
 * Turns a user nudge into a list item for one delivery tip. The tip is looked up once, and its
 * icon, title and formatted body come from it. Dismissing and opening the tip hand the nudge back
 * to NudgeUtils.
 */
package com.amazon.cosmos.features.nudges.views

import android.content.Context
import android.text.SpannableString

import com.amazon.accessfrontendservice.nudge.coral.UserNudge
import com.amazon.cosmos.features.nudges.data.DeliveryTips
import com.amazon.cosmos.utils.NudgeUtils

/**
 * Represents a delivery tip nudge item.
 */
class DeliveryTipNudgeItem(
        override val userNudge: UserNudge,
        private val nudgeUtils: NudgeUtils,
        val isEnabled: Boolean
) : NudgeItem {
    /**
     * This is declared before formattedBody, iconResId and titleResId because their initializers
     * run in order and all read it.
     */
    private val deliveryTip =  DeliveryTips.getDeliveryTip(userNudge)
    val formattedBody: SpannableString = nudgeUtils.buildDeliveryTipText(deliveryTip)

    override fun getViewType(): Int = 86

    val iconResId: Int = deliveryTip.iconResId

    val titleResId: Int = deliveryTip.titleResId

    override fun isClickable(): Boolean = false

    override fun onClick() {
        // Nothing to do here
    }

    fun dismiss() {
        nudgeUtils.dismissHomeAnnouncementForAccessPoint(userNudge)
    }

    fun openTip(context: Context) {
        nudgeUtils.handleDeliveryTipClick(deliveryTip, userNudge, context)
    }
}
