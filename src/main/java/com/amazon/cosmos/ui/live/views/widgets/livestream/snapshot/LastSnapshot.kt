/*
 * Immutable holder of a snapshot URL, its timestamp, time-to-live and owning device id.
 */
package com.amazon.cosmos.ui.live.views.widgets.livestream.snapshot

class LastSnapshot(
        val snapshotUrl: String,
        val timestamp: Long,
        val ttl: Long,
        val deviceId: String)
