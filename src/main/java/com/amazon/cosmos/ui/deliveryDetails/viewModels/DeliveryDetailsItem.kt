/*
 * A non-clickable order-details list row that builds a package summary from item details and, as a
 * separate action, posts a track-order request for its order on the event bus. buildSummaryText
 * and getTrackOrderText supply display text from string resources, and postTrackOrderEvent is the
 * only member that uses eventBus. Equality and hashing use the item details, order ID, parent
 * event ID and view type, so two rows built from the same data compare equal.
 */
package com.amazon.cosmos.ui.deliveryDetails.viewModels

import android.text.SpannableString
import com.amazon.cosmos.R
import com.amazon.cosmos.events.TrackOrderEvent
import com.amazon.cosmos.feeds.ActivityEventUtil
import com.amazon.cosmos.feeds.model.PackageItemDetail
import com.amazon.cosmos.ui.common.views.listitems.OrderDetailsBaseItem
import com.amazon.cosmos.utils.ResourceHelper
import org.greenrobot.eventbus.EventBus

class DeliveryDetailsItem(packageItemDetailsList: List<PackageItemDetail>,
                          private val orderId: String,
                          private val eventBus: EventBus,
                          private val parentEventId: String) : OrderDetailsBaseItem() {
    private val packageItemDetails = packageItemDetailsList
    // View type of this list item
    private val itemType = 53

    override fun onClick() {
        // No click action for this item
    }

    fun buildSummaryText(): SpannableString {
        val distinctItemCount = ActivityEventUtil.sumItemCounts(packageItemDetails)
        // With a zero count, only the empty-items message is returned and no item names are
        // joined.
        if (distinctItemCount == 0) {
            return SpannableString(ResourceHelper.getString(R.string.feed_order_bundle_empty_items))
        }
        val summary = ResourceHelper.getFormattedString(R.string.feed_package_delivery_summary,
                ResourceHelper.getQuantityFormatted(R.plurals.num_items, distinctItemCount, distinctItemCount))
        // The formatted count phrase is followed directly by the joined item names. For a count of
        // 3, the num_items plural form is chosen for 3 and is also formatted with 3.
        return SpannableString(summary +
                ActivityEventUtil.joinItemNames(packageItemDetails, ResourceHelper.getString(R.string.bold_text_wrapper_html)))
    }

    fun getTrackOrderText(): String = ResourceHelper.getString(R.string.track_order)

    fun postTrackOrderEvent() {
        eventBus.post(TrackOrderEvent(orderId))
    }

    override fun isClickable(): Boolean = false

    override fun hashCode(): Int {
        var result: Int = packageItemDetails.hashCode()
        result = 31 * result + orderId.hashCode()
        result = 31 * result + parentEventId.hashCode()
        result = 31 * result + itemType
        return result

    }

    /**
     * The classes are compared exactly, so a subclass instance never equals this one. eventBus is
     * left out here, which matches hashCode.
     */
    override fun equals(thatObject: Any?): Boolean {
        if (this === thatObject) {
            return true
        }
        if (DeliveryDetailsItem::class.java != thatObject?.javaClass) {
            return false
        }
        val that = thatObject as DeliveryDetailsItem
        if (packageItemDetails != that.packageItemDetails) {
            return false
        }
        if (orderId != that.orderId) {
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
