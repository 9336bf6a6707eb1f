package com.amazon.cosmos.ui.live.views.widgets.livestream.snapshot

/**
 * Holds a snapshot URL with its timestamp, ttl and device id.
 */
class LastSnapshot(
        private val snapshotUrl: String,
        private val timestamp: Long,
        private val ttl: Long,
        private val deviceId: String)
