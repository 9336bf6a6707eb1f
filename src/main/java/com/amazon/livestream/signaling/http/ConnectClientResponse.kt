package com.amazon.livestream.signaling.http

/**
 * Response data from `ConnectClient` API.
 */
internal class ConnectClientResponse(
    val requestToken: String,
    val sdpAnswer: String,
    val sessionToken: String
)
