/*
 * Wraps OkHttp calls in a retry loop for the URLs the matcher selects and passes every other
 * request straight through. For a matched URL, intercept sends the request and returns any
 * successful response. An unsuccessful response goes to throwError, which raises a
 * PieFsNetworkCallException. Any IOException caught from an attempt goes to
 * RetryLogic.shouldRetry, which decides whether to sleep, optionally rebuild the request through
 * the decorator, and try again, or to rethrow.
 */
package com.amazon.livestream.signaling.http

import com.amazon.livestream.logging.Logger
import java.io.IOException
import java.io.InputStream
import java.util.Scanner
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject

/**
 * The matcher gets the full URL string and returns either null, meaning no retrying, or the
 * RetryLogic to use plus an optional function that rebuilds the request before each retry. The
 * attempt counter lives in that RetryLogic and is never reset here, so the matcher decides whether
 * each call starts from zero.
 */
class RetryInterceptor(
    private val retryLogicUrlMatcher: (String) -> Pair<RetryLogic, ((Int, Request) -> Request)?>?,
    private val logger: Logger
) : Interceptor {

    private val tag = "SignalingClient"
    private val errorTypeHeaderName = "x-amzn-ErrorType"

    @Throws(PieFsNetworkCallException::class)
    private fun throwError(response: Response): Nothing {
        val errorType = response.header(errorTypeHeaderName, "") ?: ""
        // Any failure while reading or parsing the body makes errorResponse null, including a body
        // that is not JSON or has no exceptionCode. The exception then carries empty strings for
        // body, message and code; use closes the body either way.
        val errorResponse = response.body()?.let { responseBody ->
            try {
                responseBody.use {
                    val responseBodyString = convertStreamToString(it.byteStream())
                    val obfuscatedResponseBodyString = logger.obfuscate(responseBodyString)
                    val errorJson = JSONObject(responseBodyString)
                    val message = errorJson.optString("message", "")
                    val exceptionCode = errorJson.getString("exceptionCode")
                    Triple(obfuscatedResponseBodyString, message, exceptionCode)
                }
            } catch (e: Exception) {
                null
            }
        }
        throw PieFsNetworkCallException(
            response.code(),
            errorResponse?.first ?: "",
            errorResponse?.second ?: "",
            errorResponse?.third ?: "",
            errorType
        )
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val retryLogicUrlMatch = retryLogicUrlMatcher(request.url().toString())

        if (retryLogicUrlMatch != null) {
            val (retryLogic, requestDecorator) = retryLogicUrlMatch
            var retry: Boolean
            do {
                var response: Response? = null
                try {
                    response = chain.proceed(request)
                    if (response != null && response.isSuccessful) {
                        return response
                    }
                    // throwError never returns, and only an IOException reaches the retry branch
                    // below.
                    throwError(response)
                } catch (e: IOException) {
                    // shouldRetry increments the counter, so retryCount in the log is the number
                    // of failed attempts so far. With maxRetries 2 the first failure logs (1/3),
                    // and the third failure stops retrying.
                    retry = retryLogic.shouldRetry(e)
                    logger.log(
                        Logger.LogLevel.ERROR,
                        tag,
                        "Got error on request attempt (" + retryLogic.retryCount + "/" + (retryLogic.maxRetries + 1) + "): " +
                                "${getScrubbedUrl(request)}, retrying again: $retry, exception:${e.message}"
                    )

                    if (!retry) {
                        logger.log(Logger.LogLevel.DEBUG, tag, "Reached max retries for ${getScrubbedUrl(request)}")
                        response?.close()
                        throw e
                    }
                    try {
                        // This is read after shouldRetry has raised the counter: with a 500 ms
                        // initial delay and multiplier 2.0, the first wait is 500 ms and the
                        // second is 1000 ms.
                        val sleepDelay = retryLogic.currentSleepDelayMs
                        logger.log(
                            Logger.LogLevel.DEBUG,
                            tag,
                            "Scheduled retry for ${getScrubbedUrl(request)} to execute in $sleepDelay ms"
                        )
                        // An interrupted sleep just ends the wait early, and the retry still goes
                        // ahead.
                        Thread.sleep(sleepDelay)
                    } catch (e: InterruptedException) {
                        // Ignore
                    }

                    if (requestDecorator != null) {
                        // The decorator gets the current retry count and the last request, and its
                        // result is sent on the next attempt.
                        request = requestDecorator(retryLogic.retryCount, request)
                    }
                }
            } while (retry)

            throw IOException("Reached max retries")
        } else {
            return chain.proceed(request)
        }
    }

    private fun convertStreamToString(`is`: InputStream): String {
        // The \\A delimiter matches only at the start of input, so next() returns the whole
        // stream; an empty stream yields an empty string.
        val s = Scanner(`is`).useDelimiter("\\A")
        return s.use { if (it.hasNext()) it.next() else "" }
    }

    private fun getScrubbedUrl(request: Request): String {
        return logger.obfuscateDSNInString(request.url().toString())
    }
}
