/*
 * Derives delivery facts for an ActivityEvent, mostly from the two delivery method attributes in
 * attributesMap. When neither attribute exists, the home and car checks fall back to
 * accessPointType. isUnknownDelivery combines the feedback check with the two-week age check.
 */
package com.amazon.cosmos.data.extensions

import com.amazon.cosmos.feeds.ActivityEventUtil
import com.amazon.cosmos.feeds.model.ActivityEvent
import com.amazon.cosmos.utils.DateTimeUtils

val ActivityEvent.intendedDeliveryMethod
    get() = this.attributesMap["INTENDED_DELIVERY_METHOD"] as? String

val ActivityEvent.deliveryCompletedMethod
    get() = this.attributesMap["DELIVERY_COMPLETED_METHOD"] as? String

/**
 * When a method attribute exists, either the intended or the completed method must be
 * DELIVERED_INSIDE_HOME; otherwise a RESIDENCE access point counts as inside the home.
 */
val ActivityEvent.isInsideHomeDelivery
    get() = if (this.hasDeliveryMethod()) {
        this.matchesDeliveryType("DELIVERED_INSIDE_HOME")
    } else {
        this.accessPointType == "RESIDENCE"
    }

val ActivityEvent.isInsideGarageDelivery
    get() = this.matchesDeliveryType("DELIVERED_INSIDE_GARAGE")

val ActivityEvent.isInsideBoxDelivery
    get() = this.matchesDeliveryType("DELIVERED_INSIDE_BOX")

/**
 * Uses the same fallback as the inside-home check, but with DELIVERED_INSIDE_CAR or a VEHICLE
 * access point.
 */
val ActivityEvent.isInsideCarDelivery
    get() = if (this.hasDeliveryMethod()) {
        this.matchesDeliveryType("DELIVERED_INSIDE_CAR")
    } else {
        this.accessPointType == "VEHICLE"
    }

/**
 * Requires strictly more than 14 days as counted by DateTimeUtils.daysAgo, so an event exactly 14
 * days old is not older.
 */
val ActivityEvent.isOlderThanTwoWeeks
    get() = DateTimeUtils.daysAgo(this.lastUpdatedDate) > 14

val ActivityEvent.isHouseholdMemberDelivery
    get() = this.attributesMap["DELIVERY_COMPLETED_METHOD"] ==
            "DELIVERED_TO_HOUSEHOLD_MEMBER"

/**
 * True only when neither the event nor its children carry feedback, the event is at most two weeks
 * old, and its access point is not VEHICLE.
 */
val ActivityEvent.isUnknownDelivery
    get() = !this.hasFeedbackRating() && !this.isOlderThanTwoWeeks &&
            "VEHICLE" != this.accessPointType

fun ActivityEvent.hasDeliveryMethod() =
        this.attributesMap.containsKey("INTENDED_DELIVERY_METHOD") ||
                this.attributesMap.containsKey("DELIVERY_COMPLETED_METHOD")

/**
 * Checks whether the customer provided feedback, either as a rating on this event or
 * through one of its child events.
 *
 * @return true if feedback is provided else false.
 */
fun ActivityEvent.hasFeedbackRating(): Boolean {
    return this.attributesMap.containsKey("FEEDBACK_RATING") ||
            this.childEvents.any {
                ActivityEventUtil.isFeedback(it) ||
                        it.attributesMap.containsKey("FEEDBACK_RATING")
            }
}

/**
 * Either method matching is enough, so a planned method alone satisfies the check.
 */
fun ActivityEvent.matchesDeliveryType(deliveryType: String) =
        this.intendedDeliveryMethod == deliveryType || this.deliveryCompletedMethod == deliveryType
