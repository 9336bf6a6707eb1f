/*
 * Stamps every outgoing request with one User-Agent, built once from the SDK string, the app name
 * and version, and the Android release, brand and model.
 */
package com.amazon.livestream.signaling.http

import android.os.Build
import okhttp3.Interceptor
import okhttp3.Response

class UserAgentInterceptor(
    appName: String,
    appVersion: String
) : Interceptor {

    private val userAgentHeaderName = "User-Agent"
    private val userAgent: String =
        "LiveStreamSDK 1.0.0.1676.0 $appName/$appVersion (Android: ${Build.VERSION.RELEASE}; Device: ${Build.BRAND} ${Build.MODEL})"

    override fun intercept(chain: Interceptor.Chain): Response {
        // The old header is removed first because addHeader appends, which would otherwise leave
        // two User-Agent values.
        return chain.proceed(
            chain.request().newBuilder()
                .removeHeader(userAgentHeaderName)
                .addHeader(userAgentHeaderName, userAgent)
                .build()
        )
    }
}
