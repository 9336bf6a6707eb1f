/*
 * Requests the deprecation nudge actions dialog for one access point and web link.
 */
package com.amazon.cosmos.events

class OpenDeprecationNudgeActionsDialog(
        val accessPointId: String,
        val webLink: String
)
