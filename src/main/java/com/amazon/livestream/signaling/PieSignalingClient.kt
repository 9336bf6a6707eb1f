/*
 * Sets up a WebRTC session over HTTP and tracks it afterwards. sendOffer posts the SDP offer with
 * the device's serial number and type, stores the response, and returns its SDP answer as an
 * ANSWER session description. The stored response's request token is the shared state that
 * getConnectionState and disconnect rely on, so sendOffer must succeed before those calls do any
 * network work. Before that, or after disconnect clears the token, both methods answer the caller
 * at once. Each HTTP result is passed back through a CallbackOnExecutor built with the executor,
 * and timing and failure metrics are reported as results arrive.
 */
package com.amazon.livestream.signaling

import com.amazon.livestream.client.ClientConfiguration
import com.amazon.livestream.client.DeviceIdentifier
import com.amazon.livestream.logging.Logger
import com.amazon.livestream.media.MediaClient
import com.amazon.livestream.signaling.http.ConnectClientRequest
import com.amazon.livestream.signaling.http.ConnectClientResponse
import com.amazon.livestream.signaling.http.DisconnectClientRequest
import com.amazon.livestream.signaling.http.GetConnectionStateRequest
import com.amazon.livestream.signaling.http.GetConnectionStateResponse
import com.amazon.livestream.signaling.http.PieSignalingHttpClient
import com.amazon.livestream.utils.Callback
import com.amazon.livestream.utils.CallbackOnExecutor
import com.amazon.livestream.utils.isNetworkTimeoutException
import java.util.concurrent.Executor

/**
 * The signaling client used to establish WebRTC connections based on PIE infrastructure.
 */
internal class PieSignalingClient(
    config: ClientConfiguration,
    val deviceIdentifier: DeviceIdentifier,
    private val httpClient: PieSignalingHttpClient,
    private val executor: Executor
) : SignalingClient {

    /**
     * The log tag joins a fixed prefix with a value from deviceIdentifier, which separates log
     * entries for different devices.
     */
    private val tag = "SignalingClient_${deviceIdentifier.obfuscated}"
    private val logger = config.logger
    /**
     * This is fixed to true and is returned unchanged by isCheckingConnectionStateSupported.
     */
    private val isCheckingConnectionStateSupported = true

    internal val metricsReporter = config.metricsReporter

    /**
     * A successful sendOffer sets this and disconnect clears it. Its requestToken identifies the
     * session, and null means no session is known.
     */
    private var connectClientResponse: ConnectClientResponse? = null

    override fun isCheckingConnectionStateSupported(): Boolean = isCheckingConnectionStateSupported

    override fun sendOffer(sdpOffer: String, callback: Callback<MediaClient.SessionDescription, in SignalingClient.SignalingException>) {
        log("Sending offer")
        val connectClientRequest = ConnectClientRequest(deviceIdentifier.serialNumber, deviceIdentifier.type, sdpOffer, SDP_OFFER_VERSION)

        // The timer starts before the request. It is reported only on success and cleared on
        // error, so failed calls never record a response time.
        val timer = metricsReporter.createTimerEvent(TIME_TO_OFFER_ANSWER_SUCCESS_METRIC_NAME, true)
        httpClient.connectClient(connectClientRequest,
            CallbackOnExecutor(executor, object : Callback<ConnectClientResponse, SignalingClient.SignalingException> {
                override fun onSuccess(result: ConnectClientResponse) {
                    metricsReporter.reportTimerEvent(timer)
                    log("Received offer answer")
                    connectClientResponse = result
                    callback.onSuccess(MediaClient.SessionDescription(MediaClient.SessionDescriptionType.ANSWER, result.sdpAnswer))
                }

                override fun onError(error: SignalingClient.SignalingException) {
                    // A missing status code becomes -1, so an error without a status is logged as
                    // "statusCode: -1" and counted under -1.
                    val statusCode = error.statusCode ?: -1
                    logError("Failed to send an offer, statusCode: $statusCode", error)
                    timer.clear()

                    // Network timeouts are only logged and passed on. Every other failure also
                    // records a connect-failure event and a counter keyed by the status code.
                    if (!error.isNetworkTimeoutException()) {
                        metricsReporter.reportEvent(CONNECT_FAILURE_METRIC_NAME)
                        metricsReporter.reportCounterEvent(FAILURE_COUNT_METRIC_NAME, statusCode)
                    }
                    callback.onError(error)
                }
            })
        )
    }

    override fun getConnectionState(callback: Callback<Pair<SignalingState, Boolean>, in SignalingClient.SignalingException>) {
        // Without a stored response there is no request token to send, so no HTTP call is made.
        connectClientResponse?.let {
            log("Requesting connection state")
            val getConnectionStateRequest = GetConnectionStateRequest(it.requestToken)

            val timer = metricsReporter.createTimerEvent(TIME_TO_GET_CONNECTION_STATE_METRIC_NAME, true)
            httpClient.getConnectionState(getConnectionStateRequest,
                CallbackOnExecutor(executor, object : Callback<GetConnectionStateResponse, SignalingClient.SignalingException> {
                    override fun onSuccess(result: GetConnectionStateResponse) {
                        metricsReporter.reportTimerEvent(timer)
                        log("Received connection state")
                        // Server messages are folded into SignalingState values. TIMEOUT and
                        // MESSAGE_DELIVERY_FAILED both become TIMEOUT, and a null state becomes
                        // UNKNOWN_ERROR.
                        val resultState = when (result.getConnectionState()) {
                            GetConnectionStateResponse.ConnectionStateMessage.PENDING -> SignalingState.CONNECTING
                            GetConnectionStateResponse.ConnectionStateMessage.SUCCESS -> SignalingState.CONNECTED
                            GetConnectionStateResponse.ConnectionStateMessage.PRIVACY_MODE -> SignalingState.PRIVACY_MODE
                            GetConnectionStateResponse.ConnectionStateMessage.TIMEOUT, GetConnectionStateResponse.ConnectionStateMessage.MESSAGE_DELIVERY_FAILED ->
                                SignalingState.TIMEOUT
                            GetConnectionStateResponse.ConnectionStateMessage.OFFLINE ->
                                SignalingState.DEVICE_OFFLINE
                            GetConnectionStateResponse.ConnectionStateMessage.UNKNOWN_ERROR, null -> SignalingState.UNKNOWN_ERROR
                        }

                        // The second value is the server's retryableError flag, passed to the
                        // caller unchanged.
                        callback.onSuccess(Pair(resultState, result.retryableError))
                    }

                    override fun onError(error: SignalingClient.SignalingException) {
                        logError("Failed to get connection state", error)
                        timer.clear()
                        callback.onError(error)
                    }
                })
            )
        } ?: run {
            // With no session, the result is DISCONNECTED with the retry flag set to true,
            // delivered through onSuccess rather than as an error.
            callback.onSuccess(Pair(SignalingState.DISCONNECTED, true))
        }
    }

    override fun disconnect(callback: Callback<Unit, in SignalingClient.SignalingException>) {
        connectClientResponse?.let {
            log("Disconnecting client")
            val disconnectClientRequest = DisconnectClientRequest(it.requestToken)
            // The stored response is cleared before the request is sent. The session is therefore
            // forgotten locally even if the HTTP disconnect fails, and later calls see no session.
            connectClientResponse = null
            httpClient.disconnectClient(disconnectClientRequest,
                CallbackOnExecutor(executor, object : Callback<Unit, SignalingClient.SignalingException> {
                    override fun onSuccess(result: Unit) {
                        log("Disconnected client successfully")
                        callback.onSuccess(Unit)
                    }

                    override fun onError(error: SignalingClient.SignalingException) {
                        logError("Failed to disconnect client", error)
                        callback.onError(error)
                    }
                })
            )
        } ?: run {
            // With no session there is nothing to release, so this succeeds at once without an
            // HTTP call.
            callback.onSuccess(Unit)
        }
    }

    /**
     * Messages are logged at VERBOSE unless a level is given.
     */
    private fun log(s: String, level: Logger.LogLevel = Logger.LogLevel.VERBOSE) {
        logger.log(level, tag, s)
    }

    private fun logError(s: String, e: Throwable? = null) {
        logger.log(Logger.LogLevel.ERROR, tag, s, e)
    }

    companion object {
        const val CONNECT_FAILURE_METRIC_NAME = "ConnectClientFailed"
        const val FAILURE_COUNT_METRIC_NAME = "ConnectClientFailedErrorCode"
        const val TIME_TO_OFFER_ANSWER_SUCCESS_METRIC_NAME = "ConnectClientSuccessResponseTime"
        const val TIME_TO_GET_CONNECTION_STATE_METRIC_NAME = "TimeToGetSessionRetryStatus"

        /**
         * This version number is sent with every ConnectClientRequest alongside the offer.
         */
        private const val SDP_OFFER_VERSION = 1
    }
}
