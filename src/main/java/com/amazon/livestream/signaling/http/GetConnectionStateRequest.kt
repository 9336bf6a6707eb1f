package com.amazon.livestream.signaling.http

/**
 * Request to get the connection state from Pie FS.
 */
internal class GetConnectionStateRequest(
    val requestToken: String
)
