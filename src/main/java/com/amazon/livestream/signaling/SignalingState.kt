/*
 * Session states that signaling clients report to callers.
 */
package com.amazon.livestream.signaling

enum class SignalingState {
    CONNECTED,
    CONNECTING,
    DISCONNECTED,
    DEVICE_OFFLINE,
    PRIVACY_MODE,
    TIMEOUT,
    UNKNOWN_ERROR
}
