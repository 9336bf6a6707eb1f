package com.amazon.livestream.client

import android.content.Context
import com.amazon.livestream.authentication.AccessTokenProvider
import com.amazon.livestream.logging.Logger
import com.amazon.livestream.media.RequiredCodecsValidator
import com.amazon.livestream.media.peerconnection.PeerConnection
import com.amazon.livestream.metrics.MetricsReporter

/**
 *
 * @property applicationContext The context that live stream client can use
 * @property appName Application name
 * @property appVersion Application version
 * @property signalingHttpEndpoint The endpoint for the signaling HTTP API endpoint
 * @property accessTokenProvider Provider for the accessToken
 * @property maxRetryAttempts Maximum number of retry attempts. -1 indicates an unlimited retry.
 * @property logger The Logger to be used for logging.
 * @property metricsReporter The MetricsReporter to be used to sending client metrics.
 * @property servers List of ICE Servers to be used
 * @property statisticsConfiguration The StatisticsConfiguration to be used
 * @property requiredVideoCodecsValidator The RequiredCodecsValidator for video codecs.
 * Defaults to [RequiredCodecsValidator.H264CodecValidator].
 * @property requiredAudioCodecsValidator The RequiredCodecsValidator for audio codecs.
 * Defaults to [RequiredCodecsValidator.OpusCodecValidator].
 */
class ClientConfiguration(
    val applicationContext: Context,
    val appName: String,
    val appVersion: String,
    val signalingHttpEndpoint: String,
    val accessTokenProvider: AccessTokenProvider,
    val maxRetryAttempts: Int = UNLIMITED_RETRY_ATTEMPTS,
    val logger: Logger = Logger(),
    val metricsReporter: MetricsReporter = MetricsReporter(),
    val servers: List<PeerConnection.Server>? = null,
    val statisticsConfiguration: StatisticsConfiguration = StatisticsConfiguration(),
    val requiredVideoCodecsValidator: RequiredCodecsValidator? =
        RequiredCodecsValidator.h264CodecValidator,
    val requiredAudioCodecsValidator: RequiredCodecsValidator? =
        RequiredCodecsValidator.opusCodecValidator
) {
    /**
     * Shared constants for ClientConfiguration.
     */
    companion object {
        /**
         * Sentinel default for maxRetryAttempts meaning retries never stop. Any other value is
         * taken as the maximum number of attempts.
         */
        const val UNLIMITED_RETRY_ATTEMPTS = -1
    }
}
