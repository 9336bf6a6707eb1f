/*
 * Holds a nudge's target URL and an optional fallback link, null by default.
 */
package com.amazon.cosmos.events

class DeprecationNudgeAction(
    val url: String,
    val fallbackLink: String? = null
)
