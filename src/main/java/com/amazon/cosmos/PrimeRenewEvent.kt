/*
 * An event type that adds no fields or behavior to GoToEvent.
 */
package com.amazon.cosmos

import com.amazon.cosmos.events.GoToEvent

class PrimeRenewEvent : GoToEvent()
