/*
 * Turns activity-feed events into order-detail list items. flattenEvents replaces delivery package
 * groups, and access events whose delivery is unfinished, with their package children. The two
 * create methods collect package events: createOrderDetailsItems searches recursively, while
 * createDeliveryDetailsItems checks only the given list. Both pass these events to
 * buildOrderDetailData, which splits them by whether the customer id matches the signed-in
 * account. The result becomes one item per order of the current user plus one per named household
 * member. If any counted event lacks an order id, both methods return only a single
 * ViewOrdersItem.
 */
package com.amazon.cosmos.utils

import com.amazon.cosmos.authentication.AccountManager
import com.amazon.cosmos.data.model.getServiceProviderFriendlyNames
import com.amazon.cosmos.feeds.ActivityEventUtil
import com.amazon.cosmos.feeds.ActivityEventUtil.getGuestName
import com.amazon.cosmos.feeds.ActivityEventUtil.getOrderId
import com.amazon.cosmos.feeds.ActivityEventUtil.getServiceProviderName
import com.amazon.cosmos.feeds.ActivityEventUtil.isAccess
import com.amazon.cosmos.feeds.ActivityEventUtil.isDelivery
import com.amazon.cosmos.feeds.ActivityEventUtil.isPackageEvent
import com.amazon.cosmos.feeds.ActivityEventUtil.isPackageGroup
import com.amazon.cosmos.feeds.model.ActivityEvent
import com.amazon.cosmos.feeds.model.PackageItemDetail
import com.amazon.cosmos.ui.common.views.listitems.HouseholdOrderDetailsItem
import com.amazon.cosmos.ui.common.views.listitems.OrderDetailsBaseItem
import com.amazon.cosmos.ui.common.views.listitems.OrderDetailsItem
import com.amazon.cosmos.ui.common.views.listitems.ViewOrdersItem
import com.amazon.cosmos.ui.deliveryDetails.viewModels.DeliveryDetailsItem
import com.amazon.cosmos.ui.deliveryDetails.viewModels.HouseholdDeliveryDetailsItem
import com.amazon.cosmos.ui.guestaccess.views.activities.GuestAccessActivity
import org.greenrobot.eventbus.EventBus

/**
 * Helper class for order (user and maybe household) information from a set of right activity events
 */
open class OrderGroupingUtil(
  private val accountManager: AccountManager,
  private val eventBus: EventBus,
  private val uiUtils: UIUtils
) {

  /**
   * Flattens only one level and keeps only the package-event children. For example, a group with
   * two package children and one nested group yields two entries.
   */
  open fun flattenEvents(activityEvents: Collection<ActivityEvent>): List<ActivityEvent> {
    val flattenedEvents = ArrayList<ActivityEvent>()
    for (event in activityEvents) {
      if (!isDelivery(event)) {
        //An event which is not delivery so leave it as is.
        flattenedEvents.add(event)
      } else if (!isPackageGroup(event) &&
                 (!isAccess(event) || ActivityEventUtil.isDeliveryFinished(event))) {
        //An event which is not a package group or an access event (when delivery has finished) so
        // leave it as is.
        flattenedEvents.add(event)
      } else {
        //An event which is a package group or an access event when delivery has not finished so
        // add all the children which are package events
        for (childEvent in event.childEvents) {
          if (isPackageEvent(childEvent)) {
            flattenedEvents.add(childEvent)
          }
        }
      }
    }
    return flattenedEvents
  }

  /**
   * Create a list of order detail list items out of the activity event with children events
   *
   * @param activityEvent Activity Event with children events
   * @return A list of [OrderDetailsBaseItem]s
   */
  open fun createOrderDetailsItems(activityEvent: ActivityEvent): List<OrderDetailsBaseItem> {
    val items = mutableListOf<OrderDetailsBaseItem>()
    val leafEvents = collectLeafEvents(activityEvent)
    val data = buildOrderDetailData(leafEvents)
    val containerEventId = activityEvent.eventId

    // A single event with a null or blank order id replaces the whole list; false marks the
    // order-details variant, and createDeliveryDetailsItems passes true.
    if (data.isMissingOrderId) {
      return listOf(ViewOrdersItem(containerEventId, eventBus, false))
    }

    // mutableMapOf keeps insertion order, so items follow the order in which each order id was
    // first seen.
    data.currentUserOrderToItemsMap.forEach { (orderId, itemDetails) ->
      val computedItems = if (data.orderIdsMissingItemDetails.contains(orderId)) {
        // If any event for an order had no item details, the order shows no items, even when other
        // events supplied some. For example, order A with one event of 2 items and one event of
        // none gets an empty list.
        emptyList()
      } else {
        itemDetails
      }
      items.add(
        OrderDetailsItem(
          computedItems, orderId, data.serviceProviderFriendlyName, eventBus,
          containerEventId
        )
      )
    }

    // This map is filled only while GuestAccessActivity.addFlowActive is true; members whose name
    // is null or blank get no item.
    data.householdMemberCIDToOrdersMap.forEach { (cid, orderIds) ->
      val householdMemberName = data.householdMemberCIDToNameMap[cid]
      if (!householdMemberName.isNullOrBlank()) {
        items.add(
          HouseholdOrderDetailsItem(
            orderIds,
            data.serviceProviderFriendlyName,
            householdMemberName,
            uiUtils,
            containerEventId
          )
        )

      }
    }

    return items
  }

  /**
   * Create a list of delivery detail list items out of the activity event
   *
   * @param childEvents the list of activity event with delivery items
   * @param parentEventId the parent activity event to group the delivery details under
   * @return A list of [OrderDetailsBaseItem]s
   */
  open fun createDeliveryDetailsItems(
    childEvents: List<ActivityEvent>,
    parentEventId: String
  ): List<OrderDetailsBaseItem> {
    val items = mutableListOf<OrderDetailsBaseItem>()

    val packageEvents = mutableListOf<ActivityEvent>()
    // Only direct children that are package events are used; package groups in the list are not
    // searched.
    childEvents.forEach {
      if (isPackageEvent(it)) {
        packageEvents.add(it)
      }
    }

    val data = buildOrderDetailData(packageEvents)

    if (data.isMissingOrderId) {
      return listOf(ViewOrdersItem(parentEventId, eventBus, true))
    }

    data.currentUserOrderToItemsMap.forEach { (orderId, itemDetails) ->
      val computedItems = if (data.orderIdsMissingItemDetails.contains(orderId)) {
        emptyList()
      } else {
        itemDetails
      }
      // Unlike OrderDetailsItem, no service provider name is passed.
      items.add(DeliveryDetailsItem(computedItems, orderId, eventBus, parentEventId))
    }

    data.householdMemberCIDToOrdersMap.forEach { (cid, orderIds) ->
      val householdMemberName = data.householdMemberCIDToNameMap[cid]
      if (!householdMemberName.isNullOrBlank()) {
        items.add(
          HouseholdDeliveryDetailsItem(
            orderIds,
            householdMemberName,
            parentEventId
          )
        )
      }
    }

    return items
  }

  private fun collectLeafEvents(activityEvent: ActivityEvent): List<ActivityEvent> {
    val events = mutableListOf<ActivityEvent>()
    collectLeafEventsRec(activityEvent, events)
    return events
  }

  private fun collectLeafEventsRec(activityEvent: ActivityEvent, dest: MutableList<ActivityEvent>) {
    // Package groups and access events are searched at any depth; any other non-package event is
    // skipped along with its children.
    if (isPackageGroup(activityEvent) || isAccess(activityEvent)) {
      activityEvent.childEvents.forEach {
        collectLeafEventsRec(it, dest)
      }
    } else if (isPackageEvent(activityEvent)) {
      dest.add(activityEvent)
    }
  }

  private fun buildOrderDetailData(
    activityEvents: List<ActivityEvent>
  ): OrderDetailData {
    val currentUserOrderToItemsMap = mutableMapOf<String, MutableList<PackageItemDetail>>()
    val orderIdsMissingItemDetails = mutableSetOf<String>()
    val householdMemberCIDToOrdersMap = mutableMapOf<String, MutableSet<String>>()
    val householdMemberCIDToNameMap = mutableMapOf<String, String>()

    var serviceProviderFriendlyName: String? = null
    var isMissingOrderId = false

    // The split compares each event's encrypted customer id with the trimmed id from
    // AccountManager.
    val (currentCustomergEvents, householdMemberEvents) = activityEvents.partition {
      it.encryptedCustomerId == accountManager.getTrimmedCustomerId()
    }

    currentCustomergEvents.forEach { event ->
      if (serviceProviderFriendlyName.isNullOrBlank()) {
        // The first name that maps to a friendly name wins; unmapped names yield null, so later
        // events still get a chance.
        getServiceProviderName(event)?.let { serviceProviderFriendlyName = it.toFriendlyName() }
      }

      getOrderId(event)?.takeIf { it.isNotBlank() }?.let { orderId ->
        val packageItemDetails = event.packageItemDetails
        // getOrPut runs before the details check, so an order without details still gets an entry
        // and therefore an item.
        val packageItemList = currentUserOrderToItemsMap.getOrPut(orderId) {
          mutableListOf()
        }

        if (packageItemDetails.isNullOrEmpty()) {
          orderIdsMissingItemDetails.add(orderId)
        } else {
          packageItemList.addAll(packageItemDetails)
        }
      } ?: run {
        // Reached when the order id is null or blank.
        isMissingOrderId = true
      }
    }

    // When the flag is false, household events are ignored entirely, including any missing order
    // ids.
    if (GuestAccessActivity.addFlowActive) {
      householdMemberEvents.forEach { event ->
        if (serviceProviderFriendlyName.isNullOrBlank()) {
          getServiceProviderName(event)?.let { serviceProviderFriendlyName = it.toFriendlyName() }
        }

        getOrderId(event)?.takeIf { it.isNotBlank() }?.let { orderId ->
          val orderSet = householdMemberCIDToOrdersMap.getOrPut(event.encryptedCustomerId) {
            mutableSetOf()
          }
          // A set, so repeated order ids for one member count once.
          orderSet.add(orderId)
        } ?: run {
          isMissingOrderId = true
        }

        // Keeps the first guest name seen for each customer id.
        householdMemberCIDToNameMap.putIfAbsent(event.encryptedCustomerId, getGuestName(event))
      }
    }

    return OrderDetailData(
      serviceProviderFriendlyName,
      currentUserOrderToItemsMap,
      orderIdsMissingItemDetails,
      householdMemberCIDToOrdersMap,
      householdMemberCIDToNameMap,
      isMissingOrderId
    )
  }

  /**
   * Returns null for a blank input or a name missing from getServiceProviderFriendlyNames;
   * otherwise returns the resource string mapped to that name.
   */
  private fun String?.toFriendlyName(): String? {
    if (isNullOrBlank()) return null

    return getServiceProviderFriendlyNames()[this]?.let {
      // This return exits toFriendlyName directly with the resolved string.
      return ResourceHelper.getString(it)
    }
  }

  data class OrderDetailData(
    val serviceProviderFriendlyName: String?,
    val currentUserOrderToItemsMap: Map<String, List<PackageItemDetail>>,
    val orderIdsMissingItemDetails: Set<String>,
    val householdMemberCIDToOrdersMap: Map<String, MutableSet<String>>,
    val householdMemberCIDToNameMap: Map<String, String>,
    val isMissingOrderId: Boolean
  )
}
