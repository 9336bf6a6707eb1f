package com.amazon.livestream.utils

import android.content.Context
import android.net.ConnectivityManager

/**
 * Reads the active network from the system's ConnectivityManager.
 */
class NetworkUtilsImpl(context: Context) : NetworkUtils {
    /**
     * The nullable cast means a missing service gives false. So does having no active network, or
     * one that is not connected.
     */
    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?

    @Suppress("DEPRECATION")
    override fun isNetworkAvailable(): Boolean =
        connectivityManager?.activeNetworkInfo?.isConnected == true
}
