package com.amazon.livestream.signaling.http

/**
 * Request to disconnect a session with Pie FS.
 * @param clientId Client identifier, “AndroidClient” by default.
 */
internal class DisconnectClientRequest(
    val requestToken: String,
    val clientId: String = "AndroidClient"
)
