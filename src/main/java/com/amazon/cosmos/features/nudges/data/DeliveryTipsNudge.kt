/*
 * Declares DeliveryTipsNudge as a Nudge subclass that adds no members.
 */
package com.amazon.cosmos.features.nudges.data

import com.amazon.accessfrontendservice.nudge.coral.Nudge

class DeliveryTipsNudge: Nudge()
