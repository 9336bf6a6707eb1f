/*
 * Sends the three signaling calls (connect, disconnect and connection state) as asynchronous JSON
 * POSTs over OkHttp and reports each result through a Callback. One OkHttpClient is built at
 * construction, optionally derived from a caller-supplied one, with fixed timeouts and an
 * interceptor chain that ends in retry handling. On connect retries, the retry matcher rewrites
 * the body's attemptNumber. Each call builds a JSON body and parses the required fields from a
 * successful response. Network errors, non-2xx statuses and parse failures are all funnelled
 * through onFailure, which wraps them in a SignalingException whose recoverability comes from the
 * exception kind or the status code.
 */
package com.amazon.livestream.signaling.http

import com.amazon.livestream.client.ClientConfiguration
import com.amazon.livestream.signaling.SignalingClient
import com.amazon.livestream.utils.Callback
import com.amazon.livestream.utils.isAuthenticationException
import com.amazon.livestream.utils.isAuthorizationException
import com.amazon.livestream.utils.isDeviceException
import com.amazon.livestream.utils.isMaxConnectionLimitException
import com.amazon.livestream.utils.isRecoverableStatusCode
import com.amazon.livestream.utils.isUnrecoverableExceptionCode
import com.amazon.livestream.utils.matchFilter
import com.amazon.livestream.utils.NetworkUtils
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okio.Buffer
import org.json.JSONObject

/**
 * When creating HTTP connection, we explicitly reuse the core OkHttpClient IF provided.
 * In addition, we also add several additional custom interceptors to handle monitoring,
 * logging, retry behaviors.
 */
internal class PieSignalingHttpClientImpl(
    config: ClientConfiguration,
    private val networkUtils: NetworkUtils,
    client: OkHttpClient? = null
) : PieSignalingHttpClient {

    private val logger = config.logger
    private val okHttpClient = run { createHttpClient(config, client) }
    /**
     * One trailing slash is dropped so that "$httpEndpoint/$path" has a single separator: "host/"
     * becomes "host", while "host//" would still leave "host/".
     */
    private val httpEndpoint =
        if (config.signalingHttpEndpoint.endsWith("/"))
            config.signalingHttpEndpoint.dropLast(1) else config.signalingHttpEndpoint

    private fun createHttpClient(
        configuration: ClientConfiguration,
        client: OkHttpClient?
    ): OkHttpClient {
        // newBuilder keeps the supplied client's connection pool and dispatcher, and the settings
        // below are applied on top of it; any interceptors that client already had stay ahead of
        // the ones added here.
        val builder = client?.newBuilder() ?: OkHttpClient.Builder()
        // Application interceptors run in the order they are added, so the retry interceptor is
        // innermost and receives requests that already carry the headers set by the three before
        // it.
        return builder
            .connectTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(
                UserAgentInterceptor(
                    appName = configuration.appName,
                    appVersion = configuration.appVersion,
                )
            )
            .addInterceptor(RequestIdInterceptor(configuration.logger))
            .addInterceptor(
                AuthenticationInterceptor(
                    accessTokenProvider = configuration.accessTokenProvider
                )
            )
            .addInterceptor(
                RetryInterceptor(
                    retryLogicUrlMatcher = createRetryLogicUrlMatcher(),
                    logger = configuration.logger
                )
            )
            .build()
    }

    private fun createRetryLogicUrlMatcher():
            (url: String) -> Pair<RetryLogic, ((numberOfRetries: Int, request: Request) -> Request)?> {
        // Used only for connect requests: the body is parsed as JSON and attemptNumber is replaced
        // with numberOfRetries + 1, so numberOfRetries 2 sends attemptNumber 3; a body that fails
        // to parse is passed on unchanged.
        val connectClientInputModifier = createRetryInputModifier(
            httpMethod = "POST"
        ) { numberOfRetries, request ->
            try {
                JSONObject(request).also {
                    // attemptNumber is sent 1-based
                    it.put("attemptNumber", numberOfRetries + 1)
                }.toString()
            } catch (e: Exception) {
                request
            }
        }

        // Invoked per URL, and each invocation creates a fresh RetryLogic with the same fixed
        // arguments; only URLs containing connectClientPath get a body modifier, while every other
        // path gets null and keeps its body untouched.
        return { url ->
            val retryLogicWithRetry = RetryLogic(
                networkUtils,
                logger,
                4,
                1.5,
                1000L
            )
            Pair(
                retryLogicWithRetry, if (url.contains(connectClientPath))
                    connectClientInputModifier
                else null
            )
        }
    }

    /**
     * An exception is recoverable if it is a recoverable SignalingException, or if it is
     * none of an authentication, authorization, device, max connection limit or
     * unrecoverable-code exception.
     */
    private fun isRecoverableException(e: Throwable): Boolean {
        // A SignalingException already marked recoverable returns true at once; anything else,
        // including a SignalingException marked unrecoverable, counts as recoverable unless one of
        // the five checks matches.
        return (e is SignalingClient.SignalingException && e.isRecoverable) ||
                !(e.isAuthenticationException() ||
                        e.isAuthorizationException() ||
                        e.isDeviceException() ||
                        e.isMaxConnectionLimitException() ||
                        e.isUnrecoverableExceptionCode())
    }

    private fun newRequestFailedException(e: IOException, context: String):
            SignalingClient.SignalingException {
        // Stays null unless the filter lambda sees a PieFsNetworkCallException, in which case that
        // exception's status code is captured.
        var statusCode: Int? = null
        e.matchFilter {
            if (it is PieFsNetworkCallException) {
                statusCode = it.statusCode
                true
            } else {
                false
            }
        }

        return SignalingClient.SignalingException(
            isRecoverable = isRecoverableException(e),
            message = context,
            statusCode = statusCode,
            e = e
        )
    }

    /**
     * Serializes the body into an okio Buffer and reads it back as UTF-8 text; a null body or any
     * exception while writing yields null, which makes the retry modifier keep the original
     * request.
     */
    private fun requestBodyToRawString(body: RequestBody?): String? {
        return if (body != null) {
            try {
                val buffer = Buffer()
                body.writeTo(buffer)
                return buffer.readUtf8().also { buffer.close() }
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }
    }

    // region Public interface
    override fun connectClient(
        request: ConnectClientRequest,
        callback: Callback<ConnectClientResponse, SignalingClient.SignalingException>,
    ) {
        // Each request field is sent under a fixed JSON key; attemptNumber here is the caller's
        // value, which the retry modifier can overwrite on later attempts.
        val jsonBody = JSONObject(
            mapOf(
                "dsn" to request.dsn,
                "deviceType" to request.deviceType,
                "attemptId" to request.attemptId,
                "attemptNumber" to request.attemptNumber,
                "sdpOffer" to request.sdpOffer,
                "disablePrivacyMode" to request.disablePrivacyMode,
                "waitForSourceResponse" to request.waitForSourceResponse
            )
        ).toString()

        // enqueue runs the call on OkHttp's dispatcher, so the callback below fires on a
        // background thread rather than the calling one.
        okHttpClient.newCall(
            Request.Builder()
                .url("$httpEndpoint/$connectClientPath")
                .post(RequestBody.create(CONTENT_TYPE, jsonBody))
                .build()
        ).enqueue(
            object : okhttp3.Callback {
                override fun onFailure(call: Call, e: IOException) {
                    callback.onError(
                        newRequestFailedException(e, "connectClient network request failed")
                    )
                }

                override fun onResponse(call: Call, response: Response) {
                    // A non-2xx response has its body closed to release the connection and is
                    // reported through onFailure, which requires SignalingException to be an
                    // IOException; there it is wrapped again with the connect context message.
                    if (!response.isSuccessful) {
                        response.body()?.close()
                        onFailure(call, newRequestFailedException(response))
                        return
                    }

                    // A missing body, invalid JSON or an absent requestToken, sdpAnswer or
                    // sessionToken yields null; the body is closed in finally whether parsing
                    // succeeds or not.
                    val connectClientResponse = response.body()?.let { body ->
                        try {
                            val json = body.string()
                            val jsonObject = JSONObject(json)
                            val requestToken = jsonObject.getString("requestToken")
                            val sdpAnswer = jsonObject.getString("sdpAnswer")
                            val sessionToken = jsonObject.getString("sessionToken")
                            ConnectClientResponse(requestToken, sdpAnswer, sessionToken)
                        } catch (e: Exception) {
                            null
                        } finally {
                            body.close()
                        }
                    }

                    if (connectClientResponse != null) {
                        callback.onSuccess(connectClientResponse)
                    } else {
                        // A parse failure is reported as unrecoverable with PARSE_ERROR_CODE and
                        // then goes through onFailure like a network error.
                        onFailure(
                            call,
                            SignalingClient.SignalingException(
                                false, "Failed to parse ConnectClient response",
                                statusCode = PARSE_ERROR_CODE
                            )
                        )
                    }
                }
            }
        )
    }

    override fun disconnectClient(
        request: DisconnectClientRequest,
        callback: Callback<Unit, SignalingClient.SignalingException>,
    ) {
        val jsonBody = JSONObject(
            mapOf(
                "requestToken" to request.requestToken,
                "clientId" to request.clientId
            )
        ).toString()

        okHttpClient.newCall(
            Request.Builder()
                .url("$httpEndpoint/$disconnectClientPath")
                .post(RequestBody.create(CONTENT_TYPE, jsonBody))
                .build()
        ).enqueue(
            object : okhttp3.Callback {
                override fun onFailure(call: Call, e: IOException) {
                    callback.onError(
                        newRequestFailedException(e, "DisconnectClient network request failed")
                    )
                }

                override fun onResponse(call: Call, response: Response) {
                    // Nothing is read from a disconnect response, so the body is closed up front
                    // on every path; success depends only on a 2xx status.
                    response.body()?.close()
                    if (response.isSuccessful) {
                        callback.onSuccess(Unit)
                    } else {
                        onFailure(call, newRequestFailedException(response))
                    }
                }
            }
        )
    }

    override fun getConnectionState(
        request: GetConnectionStateRequest,
        callback: Callback<GetConnectionStateResponse, SignalingClient.SignalingException>,
    ) {
        val jsonBody = JSONObject(
            mapOf(
                "requestToken" to request.requestToken
            )
        ).toString()

        okHttpClient.newCall(
            Request.Builder()
                .url("$httpEndpoint/$requestStateClientPath")
                .post(RequestBody.create(CONTENT_TYPE, jsonBody))
                .build()
        ).enqueue(
            object : okhttp3.Callback {
                override fun onFailure(call: Call, e: IOException) {
                    callback.onError(
                        newRequestFailedException(e, "GetConnectionState network request failed")
                    )
                }

                override fun onResponse(call: Call, response: Response) {
                    if (!response.isSuccessful) {
                        response.body()?.close()
                        onFailure(call, newRequestFailedException(response))
                        return
                    }
                    // Both the deviceRequestResponseMessage string and the retryableError boolean
                    // are required; if either is missing or the JSON is invalid, the result is
                    // null and the body is still closed.
                    val requestState = response.body()?.let { body ->
                        try {
                            val json = body.string()
                            val jsonObject = JSONObject(json)
                            val deviceRequestResponseMessage =
                                jsonObject.getString("deviceRequestResponseMessage")
                            val retryableError = jsonObject.getBoolean("retryableError")
                            GetConnectionStateResponse(
                                deviceRequestResponseMessage, retryableError
                            )
                        } catch (e: Exception) {
                            null
                        } finally {
                            body.close()
                        }
                    }

                    if (requestState != null) {
                        callback.onSuccess(requestState)
                    } else {
                        onFailure(
                            call,
                            SignalingClient.SignalingException(
                                false, "Failed to parse GetRequestState response",
                                statusCode = PARSE_ERROR_CODE
                            )
                        )
                    }
                }
            }
        )
    }
    // endregion

    // region Helpers
    private fun newRequestFailedException(response: Response):
            SignalingClient.SignalingException {
        // Recoverability is decided by the HTTP status code alone, and the code is also kept on
        // the exception.
        return SignalingClient.SignalingException(
            isRecoverableStatusCode(response.code()), "Request failed",
            statusCode = response.code()
        )
    }

    /**
     * Creates a custom method to transform the HTTP request body given the attempt
     * number of the retry and the request body.
     */
    private fun createRetryInputModifier(
        httpMethod: String,
        inputModifier: (numberOfRetries: Int, input: String) -> String
    ): (numberOfRetries: Int, request: Request) -> Request {
        // The rebuilt request uses httpMethod and the JSON content type with the modified text;
        // when the body cannot be read, the original request is returned unchanged.
        return { numberOfRetries, request ->
            val newRequest = requestBodyToRawString(request.body())?.let { body ->
                inputModifier(numberOfRetries, body).let { input ->
                    request.newBuilder().method(
                        httpMethod, RequestBody.create(CONTENT_TYPE, input)
                    ).build()
                }
            } ?: request

            newRequest
        }
    }
    // endregion

    companion object {
        /**
         * Status code attached to the SignalingException raised when a successful response cannot
         * be parsed.
         */
        internal const val PARSE_ERROR_CODE = 700

        /**
         * Each path is appended to httpEndpoint after a slash; connectClientPath is also the
         * substring the retry matcher looks for.
         */
        internal const val connectClientPath = "v1/VC_ConnectClient"
        internal const val disconnectClientPath = "v1/VC_DisconnectFromSession"
        internal const val requestStateClientPath = "v1/VC_GetRequestStatus"
        /**
         * The !! holds because the string is a fixed, valid media type; every request body built
         * here uses it.
         */
        private val CONTENT_TYPE: MediaType =
            MediaType.parse("application/json; charset=UTF-8")!!
    }
}
