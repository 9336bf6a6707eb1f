/*
 * A single check of whether a network connection is usable now.
 */
package com.amazon.livestream.utils

interface NetworkUtils {
    fun isNetworkAvailable(): Boolean
}
