package com.amazon.cosmos.networking.piefrontservice

import com.amazon.cosmos.networking.piefrontservice.exceptions.PieFSRequestFailedException
import com.amazon.piefrontservice.PieFsDeviceNotConnectedException
import com.amazon.piefrontservice.PieFsDeviceOfflineException

interface ErrorUtils {
    companion object {
        /**
         * @return true if [error] or any of its causes, up to five levels deep, match the given [predicate].
         */
        fun matchesAnyCause(error: Throwable, predicate: (Throwable) -> Boolean): Boolean {
            // Depth starts at zero, so the error and at most four causes are checked, and a cause
            // cycle stops at the limit.
            tailrec fun helper(err: Throwable?, depth: Int): Boolean =
                if (err == null || depth >= 5) false
                else if (predicate(err)) true
                else helper(err.cause, depth + 1)

            return helper(error, 0)
        }

        /**
         * The service's own offline and not-connected exceptions count as offline. An error name
         * matches by substring, so any error name containing either exception name counts too.
         */
        fun isDeviceOffline(e: Throwable): Boolean =
            matchesAnyCause(e) {
                it is PieFsDeviceOfflineException || it is PieFsDeviceNotConnectedException ||
                (it is PieFSRequestFailedException) &&
                    (it.errorName != null) &&
                    (
                        it.errorName!!.contains("PieFsDeviceOfflineException") ||
                            it.errorName!!.contains("PieFsDeviceNotConnectedException")
                        )
            }
    }
}
