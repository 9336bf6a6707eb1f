package com.amazon.livestream.signaling.http

import com.amazon.livestream.signaling.SignalingClient
import com.amazon.livestream.utils.Callback

/**
 * HTTP client interface for calling Pie FS signaling APIs.
 */
internal interface PieSignalingHttpClient {
    /**
     * Calls 'ConnectClient' API on Pie FS signaling endpoint, with the specified request, and
     * invokes the callback with the response or an error.
     */
    fun connectClient(
        request: ConnectClientRequest,
        callback: Callback<ConnectClientResponse, SignalingClient.SignalingException>
    )

    /**
     * Calls 'DisconnectClient' API on Pie FS signaling endpoint, with the specified request, and
     * invokes callback with an error upon failure.
     */
    fun disconnectClient(
        request: DisconnectClientRequest,
        callback: Callback<Unit, SignalingClient.SignalingException>
    )

    /**
     * Calls 'GetConnectionState' API on Pie FS signaling endpoint, with the specified request, and
     * invokes the callback with the response or an error.
     */
    fun getConnectionState(
        request: GetConnectionStateRequest,
        callback: Callback<GetConnectionStateResponse, SignalingClient.SignalingException>
    )
}
