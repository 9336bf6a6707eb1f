package com.amazon.cosmos.features.nudges.data

import com.amazon.accessfrontendservice.nudge.coral.Nudge

/**
 * Implementation of [Nudge] that'll be used for cases where we receive a nudge we don't understand.
 */
class UnknownNudge: Nudge()
