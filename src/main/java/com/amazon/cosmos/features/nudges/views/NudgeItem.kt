/*
 * Marks list items that are built from a user nudge and exposes that nudge.
 */
package com.amazon.cosmos.features.nudges.views

import com.amazon.accessfrontendservice.nudge.coral.UserNudge
import com.amazon.cosmos.ui.common.views.listitems.BaseListItem

interface NudgeItem : BaseListItem {
    val userNudge: UserNudge
}
