package com.amazon.livestream.signaling

import com.amazon.livestream.media.MediaClient
import com.amazon.livestream.utils.Callback
import java.io.IOException

/**
 * Every operation reports through a callback. In getConnectionState, the Boolean paired with the
 * state tells whether the result is retryable.
 */
interface SignalingClient {
    companion object {
        /**
         * This is a shared default tag. PieSignalingClient logs under its own tag, which has a
         * per-device suffix.
         */
        const val LOG_TAG = "SignalingClient"
    }

    /**
     * Sends an SDP offer.
     *
     * This method should be thread-safe.
     * Results of the call should be returned via [callback] on [executor] used to instantiate the signaling client.
     */
    fun sendOffer(sdpOffer: String, callback: Callback<MediaClient.SessionDescription, in SignalingException>)

    /**
     * Indicates whether the signaling client supports getting the connection state.
     */
    fun isCheckingConnectionStateSupported(): Boolean

    /**
     * Gets the current state of session establishment.
     *
     * This method should be thread-safe.
     * Results of the call should be returned via [callback] on [executor] used to instantiate the signaling client.
     */
    fun getConnectionState(callback: Callback<Pair<SignalingState, Boolean>, in SignalingException>)

    /**
     * Disconnect client, release resources if applicable.
     *
     * This method should be thread-safe.
     * Results of the call should be returned via [callback] on [executor] used to instantiate the signaling client.
     */
    fun disconnect(callback: Callback<Unit, in SignalingException>)

    /**
     * Indicates that some error has occurred during signaling process. When isRecoverable is set to true, it suggests that
     * the current signaling process can be retried.
     */
    class SignalingException(val isRecoverable: Boolean, message: String, val statusCode: Int? = null, e: Throwable? = null): IOException(message, e)
}
