/*
 * Request failure with an optional errorName, which ErrorUtils substring-matches to detect offline
 * devices.
 */
package com.amazon.cosmos.networking.piefrontservice.exceptions

class PieFSRequestFailedException(errorName: String? = null) : PieFSException() {
    var errorName: String? = errorName
        private set
}
