/*
 * Holds the retry budget and backoff for one RetryInterceptor match. Each shouldRetry call uses up
 * one attempt and rejects the retry when the budget is spent, the network is down, or the error is
 * classed as not worth retrying. currentSleepDelayMs then derives an exponential delay from the
 * updated counter.
 */
package com.amazon.livestream.signaling.http

import com.amazon.livestream.logging.Logger
import com.amazon.livestream.utils.NetworkUtils
import com.amazon.livestream.utils.isAuthenticationException
import com.amazon.livestream.utils.isAuthorizationException
import com.amazon.livestream.utils.isDeviceException
import com.amazon.livestream.utils.isMaxConnectionLimitException
import com.amazon.livestream.utils.isNetworkTimeoutException
import com.amazon.livestream.utils.isPrivacyModeException
import com.amazon.livestream.utils.isUnrecoverableExceptionCode
import kotlin.math.pow

class RetryLogic(
    private val networkUtils: NetworkUtils,
    private val logger: Logger,
    maxRetries: Int = 2,
    private val backoffMultiplier: Double = 1.0,
    private val initialSleepDelayMs: Long = 500
) {
    /**
     * Counts shouldRetry calls and is never reset, so one instance covers one retry sequence.
     */
    private var _retryCount: Int = 0

    val maxRetries = maxRetries

    fun shouldRetry(e: Throwable): Boolean {
        // Post-increment: numRetries is the count before this call, and the counter rises even
        // when the answer is false. With maxRetries 2 the first two calls can return true and the
        // third returns false, giving at most three attempts.
        val numRetries = _retryCount++
        return when {
            // Checks run in order and the first match wins, so the budget and connectivity are
            // tested before any exception classification.
            numRetries >= maxRetries -> {
                log("Avoiding additional retries because reached max retries")
                false
            }
            !networkUtils.isNetworkAvailable() -> {
                log("Avoiding retries because device isn't connected to internet")
                false
            }
            e.isAuthenticationException() -> {
                log("Avoiding retries due to authentication exception")
                false
            }
            e.isAuthorizationException() -> {
                log("Avoiding retries because customer is not authorized to access device")
                false
            }
            e.isDeviceException() -> {
                log("Avoiding retries due to a device related exception")
                false
            }
            e.isPrivacyModeException() -> {
                log("Avoiding retries due to a privacy mode exception")
                false
            }
            e.isMaxConnectionLimitException() -> {
                log("Avoiding retries due to a max connections limit exception")
                false
            }
            e.isUnrecoverableExceptionCode() -> {
                log("Avoiding retries due to a PieFS exception code isn't recoverable")
                false
            }
            else -> {
                // Timeouts are only logged differently; they are retried like any other error that
                // passes the checks above.
                if (e.isNetworkTimeoutException()) {
                    log("Retrying due to timeout")
                }
                true
            }
        }
    }

    /**
     * backoffMultiplier^(retryCount - 1) * initialSleepDelayMs, rounded. With multiplier 2.0 and
     * 500 ms, counts 1, 2 and 3 give 500, 1000 and 2000 ms, while the default multiplier 1.0 keeps
     * every wait at 500 ms.
     */
    val currentSleepDelayMs: Long
        get() = Math.round(
            backoffMultiplier.pow(_retryCount - 1.0) * initialSleepDelayMs
        )

    val retryCount: Int
        get() = _retryCount

    private fun log(msg: String) {
        logger.log(Logger.LogLevel.DEBUG, "SignalingClient", msg)
    }
}
