/*
 * Supplies a summary line for a grouped household order. getOrderSummary formats the order count,
 * a pluralized order word, an optional address nickname and the member's name into one string,
 * then colours the member's name. Equality and hashing cover every constructor value except
 * uiUtils, plus the view type.
 */
package com.amazon.cosmos.ui.common.views.listitems

import android.text.SpannableString
import com.amazon.cosmos.R
import com.amazon.cosmos.utils.ResourceHelper
import com.amazon.cosmos.utils.UIUtils

/**
 * Display the order summary for a grouped order
 *
 * @param orderSet              the set of order ids
 * @param householdMemberName   the name of a household member that ordered the items
 * @param uiUtils               a helper class for manipulating strings
 * @param nickname              the address nickname if one exists
 */
class HouseholdOrderDetailsItem(private val orderSet: Set<String>, private val nickname: String?, private val householdMemberName: String,
                                private val uiUtils: UIUtils, parentEventId: String) : OrderDetailsBaseItem() {

    override fun getViewType(): Int = 97

    /**
     * Kept as a field only so it takes part in equals and hashCode; no other member reads it.
     */
    private val parentEventId: String = parentEventId

    override fun isClickable(): Boolean {
        return false
    }

    override fun onClick() {

    }

    fun getOrderSummary(): SpannableString {
        val orderCount = orderSet.size
        // A null, empty or whitespace-only nickname counts as absent and selects the second format
        // string, which takes no nickname argument.
        val nicknameExists = nickname != null && !nickname!!.isBlank()
        val summary: String = if (nicknameExists) {
            // The plural form follows the set size: three order ids give the count "3" and the
            // plural quantity for 3.
            val orderText = ResourceHelper.getQuantityString(R.plurals.household_order_count, orderSet.size)
            val commonPart = ResourceHelper.getFormattedString(R.string.household_order_details_common_part, orderCount.toString(), orderText, nickname!!, householdMemberName)
            commonPart

        } else {
            val orderText = ResourceHelper.getQuantityString(R.plurals.household_order_count, orderSet.size)
            val commonPart = ResourceHelper.getFormattedString(R.string.household_order_details_common_part_2, orderCount.toString(), orderText, householdMemberName)
            commonPart
        }

        // Hands the summary, the member name and the framework white colour resource to
        // colorizeTextString, which produces the returned SpannableString.
        return uiUtils.colorizeTextString(summary, householdMemberName, android.R.color.white)
    }


    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true

        if (other == null || other.javaClass != this.javaClass)
            return false

        val that = other as HouseholdOrderDetailsItem

        if (orderSet != that.orderSet)
            return false

        if (nickname != that.nickname)
            return false

        if (householdMemberName != that.householdMemberName)
            return false

        if (parentEventId != that.parentEventId)
            return false

        return viewType == that.viewType
    }

    override fun hashCode(): Int {
        var result = orderSet.hashCode()
        result = 31 * result + (if (nickname != null) nickname!!.hashCode() else 0)
        result = 31 * result + householdMemberName.hashCode()
        result = 31 * result + parentEventId.hashCode()
        result = 31 * result + viewType
        return result
    }
}
