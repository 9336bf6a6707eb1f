/*
 * Sorts errors from the signaling calls into kinds, such as authentication, timeout, device
 * offline or unrecoverable. matchFilter walks a throwable and its cause chain. The PieFs helpers
 * check PieFsNetworkCallException entries in that chain by error type name or by HTTP status. A
 * wrapped error is therefore still recognised, for example a PieFsNetworkCallException that is the
 * cause of another exception.
 */
package com.amazon.livestream.utils

import com.amazon.livestream.signaling.http.AuthenticationException
import com.amazon.livestream.signaling.http.PieFsNetworkCallException
import java.io.InterruptedIOException
import java.net.HttpURLConnection

/**
 * Error types of the signaling service, as named in its x-amzn-ErrorType header or exception code.
 */
private const val DEVICE_OFFLINE = "PieFsDeviceOfflineException"
private const val PRIVACY_MODE = "PieFsPrivacyModeException"
private const val CONNECTED_CLIENTS_LIMIT = "PieFsConnectedClientsLimitExceededException"
/**
 * A match on any one of these names counts as a device error.
 */
private val DEVICE_ERRORS = setOf(
    "PieFsDeviceNotConnectedException",
    "PieFsDeviceMessagingException",
    "PieFsDeviceDeregisteredException"
)
/**
 * Errors a retry cannot fix, such as bad input or a missing resource.
 */
private val UNRECOVERABLE_ERRORS = setOf(
    "PieFsInvalidInputException",
    "PieFsInvalidRequestTokenException",
    "PieFsCustomerNotAuthorizedException",
    "PieFsDeviceFeatureNotSupportedException",
    "PieFsResourceNotFoundException"
)

/**
 * True if this throwable or any of its causes passes [filter].
 */
fun Throwable.matchFilter(filter: (Throwable) -> Boolean): Boolean {
    // Records each throwable visited, so a cause chain that loops back, such as A to B to A, stops
    // at the second A instead of spinning.
    val seen = mutableSetOf<Throwable>()
    var current: Throwable? = this
    while (current != null && seen.add(current)) {
        if (filter(current)) return true
        current = current.cause
    }
    return false
}

/**
 * Compares both the exception code and the header up to its first colon. A header of
 * "PieFsPrivacyModeException:details" matches as "PieFsPrivacyModeException". A header with no
 * colon is compared whole.
 */
private fun Throwable.isPieFsError(types: Set<String>) = matchFilter {
    it is PieFsNetworkCallException &&
            (it.exceptionCode in types || it.errorTypeHeader.substringBefore(':') in types)
}

private fun Throwable.isPieFsStatus(statusCode: Int) = matchFilter {
    it is PieFsNetworkCallException && it.statusCode == statusCode
}

/**
 * True for an AuthenticationException anywhere in the chain, or a PieFs call that got HTTP 401.
 */
fun Throwable.isAuthenticationException() = matchFilter { it is AuthenticationException } || isPieFsStatus(HttpURLConnection.HTTP_UNAUTHORIZED)

/**
 * Only a PieFs call with HTTP 403 counts; other exception types never do.
 */
fun Throwable.isAuthorizationException() = isPieFsStatus(HttpURLConnection.HTTP_FORBIDDEN)

/**
 * Also matches SocketTimeoutException, which is a subclass of InterruptedIOException.
 */
fun Throwable.isNetworkTimeoutException() = matchFilter { it is InterruptedIOException }

fun Throwable.isDeviceOfflineException() = isPieFsError(setOf(DEVICE_OFFLINE))

fun Throwable.isDeviceException() = isPieFsError(DEVICE_ERRORS)

fun Throwable.isPrivacyModeException() = isPieFsError(setOf(PRIVACY_MODE))

fun Throwable.isMaxConnectionLimitException() = isPieFsError(setOf(CONNECTED_CLIENTS_LIMIT))

fun Throwable.isUnrecoverableExceptionCode() = isPieFsError(UNRECOVERABLE_ERRORS)

/**
 * Server errors, throttling and request timeouts may pass on a later try; other codes won't.
 */
fun isRecoverableStatusCode(statusCode: Int) = statusCode >= 500 || statusCode == 429 || statusCode == HttpURLConnection.HTTP_CLIENT_TIMEOUT
