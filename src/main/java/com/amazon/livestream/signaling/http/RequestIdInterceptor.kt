/*
 * Tags each outgoing request with a fresh random UUID request id and a UTC date header. It logs at
 * VERBOSE level before and after the rest of the chain runs, using the same id so that the two
 * lines can be paired, and logged URLs first pass through the logger's DSN scrubbing.
 */
package com.amazon.livestream.signaling.http

import com.amazon.livestream.logging.Logger
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

internal class RequestIdInterceptor(private val logger: Logger) : Interceptor {
    private val tag = "SignalingClient"

    private val requestIdHeaderName = "x-amzn-requestid"

    private val dateFormat = "EEE, d MMM yyyy k:m:s z"
    private val dateHeaderName = "X-Amz-Date"
    /**
     * The fixed US locale and UTC zone keep day names, month names and the zone stable whatever
     * the device settings are.
     */
    private val dateHeaderFormat = SimpleDateFormat(dateFormat, Locale.US).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val requestId = UUID.randomUUID().toString()
        val request = chain.request().newBuilder()
            .addHeader(requestIdHeaderName, requestId)
            .addHeader(dateHeaderName, synchronized(dateHeaderFormat) { dateHeaderFormat.format(Date()) })
            .build()

        logger.log(
            logLevel = Logger.LogLevel.VERBOSE,
            tag = tag,
            message = "Executing request $requestId (${getScrubbedUrl(request)})"
        )

        val response = chain.proceed(request)

        logger.log(
            logLevel = Logger.LogLevel.VERBOSE,
            tag = tag,
            message = "Received response for request $requestId (${getScrubbedUrl(request)})"
        )

        return response
    }

    private fun getScrubbedUrl(request: Request): String {
        val urlString = request.url().toString()
        return logger.obfuscateDSNInString(urlString)
    }
}
