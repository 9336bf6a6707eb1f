package com.amazon.cosmos.networking.piefrontservice.exceptions

class PieFSRequestFailedException : PieFSException() {
    /**
     * Read-only outside this class; when it is null, isDeviceOffline finds no match.
     */
    var errorName: String? = null
        private set
}
