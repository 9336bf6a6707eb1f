/*
 * Carries the server's device-response status string and retry flag, and maps the string onto a
 * known enum constant when asked.
 */
package com.amazon.livestream.signaling.http

/**
 * Response from 'getConnectionState' request.
 */
internal class GetConnectionStateResponse(
    val deviceRequestResponseMessage: String,
    val retryableError: Boolean
) {
    enum class ConnectionStateMessage(val value: String) {
        SUCCESS("DEVICE_RESPONSE_SUCCESS"),
        PENDING("DEVICE_RESPONSE_PENDING"),
        OFFLINE("DEVICE_OFFLINE"),
        MESSAGE_DELIVERY_FAILED("DEVICE_MESSAGE_DELIVERY_FAILED"),
        TIMEOUT("DEVICE_RESPONSE_TIMEOUT"),
        PRIVACY_MODE("DEVICE_RESPONSE_PRIVACY_MODE"),
        UNKNOWN_ERROR("DEVICE_RESPONSE_UNKNOWN_ERROR");
    }

    /**
     * Rebuilds the value-to-constant map on each call; a string matching no constant's value,
     * including a bare constant name such as "SUCCESS", yields null.
     */
    fun getConnectionState(): ConnectionStateMessage? {
        return ConnectionStateMessage.values().associateBy {
            it.value
        }[deviceRequestResponseMessage]
    }
}
