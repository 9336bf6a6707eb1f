/*
 * Pairs an ActivityEvent with a rating, and as a data class it is compared by value.
 */
package com.amazon.cosmos.events

import com.amazon.cosmos.feeds.model.ActivityEvent

data class StartDeliveryRatingActivityEvent(val activityEvent: ActivityEvent, val rating: Int)
