/*
 * A non-clickable list row that summarises deliveries for one household member. The number of
 * distinct order IDs in orderSet, a plural phrase chosen by that number and the member's name are
 * formatted into one resource string. Equality and hashing use orderSet, the name, the parent
 * event ID and the view type.
 */
package com.amazon.cosmos.ui.deliveryDetails.viewModels

import android.text.SpannableString
import com.amazon.cosmos.R
import com.amazon.cosmos.ui.common.views.listitems.OrderDetailsBaseItem
import com.amazon.cosmos.utils.ResourceHelper

/**
 * orderSet is a mutable set, so hashCode and equals follow its current contents. Adding an order
 * ID after the item is stored in a hash-based collection changes its hash.
 */
class HouseholdDeliveryDetailsItem(private val orderSet: MutableSet<String>,
                                   private val householdMemberName: String,
                                   private val parentEventId: String) : OrderDetailsBaseItem(){
    // View type of this list item
    private val itemType = 98

    override fun onClick() {
        // No click action for this item
    }

    fun buildSummaryText(): SpannableString {
        // The set size is passed twice: once as a format argument and once to choose the plural
        // form. With orders {"a", "b"}, both receive 2.
        return SpannableString(
                ResourceHelper.getFormattedString(R.string.feed_household_package_delivery_summary,
                        orderSet.size,
                        ResourceHelper.getQuantityString(R.plurals.order_package_quantitative_display_limit_5, orderSet.size),
                        householdMemberName))
    }

    override fun isClickable(): Boolean = false

    override fun hashCode(): Int {
        var result: Int = orderSet.hashCode()
        result = 31 * result + householdMemberName.hashCode()
        result = 31 * result + parentEventId.hashCode()
        result = 31 * result + itemType
        return result

    }

    override fun equals(thatObject: Any?): Boolean {
        if (this === thatObject) {
            return true
        }
        if (HouseholdDeliveryDetailsItem::class.java != thatObject?.javaClass) {
            return false
        }
        val that = thatObject as HouseholdDeliveryDetailsItem
        if (orderSet != that.orderSet) {
            return false
        }
        if (householdMemberName != that.householdMemberName) {
            return false
        }
        if (parentEventId != that.parentEventId) {
            return false
        }
        return itemType == that.itemType
    }

    override fun getViewType(): Int {
        return itemType
    }
}
