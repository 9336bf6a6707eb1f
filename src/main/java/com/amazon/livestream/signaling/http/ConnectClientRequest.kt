package com.amazon.livestream.signaling.http

import java.util.UUID

/**
 * Request parameters for calling the `ConnectClient` API.
 */
internal class ConnectClientRequest(
    val dsn: String,
    val deviceType: String,
    val sdpOffer: String,
    var attemptNumber: Int,
    val attemptId: String = UUID.randomUUID().toString(),
    // Whether the controller would be willing to hold a connection with postSdpAnswer pending for a short period
    // rather than discarding the connection attempt and sending a fresh connectClient request to retry.
    val waitForSourceResponse: Boolean = false,
    val disablePrivacyMode: Boolean = false
)
