/*
 * Carries an ActivityEvent, its access point type and a rating, and data-class equality compares
 * all three.
 */
package com.amazon.cosmos.events

import com.amazon.cosmos.feeds.model.ActivityEvent

data class SubmitDeliveryRatingEvent(val activityEvent: ActivityEvent,
                                     val accessPointType: String,
                                     val rating: Int)
