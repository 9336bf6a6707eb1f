package com.amazon.livestream.signaling.http

import java.io.IOException

/**
 * Exception when PIE web service call is unsuccessful.
 *
 * @constructor
 * @param statusCode - HTTP status code of the PIE web service call
 * @param responseBody - Raw response body of the call
 * @param message - Readable error string which describes the details of PIE exception
 * @param exceptionCode - Error code from PIE web service when the call failed
 * @param errorTypeHeader - The header part of the exception type.
 */
internal class PieFsNetworkCallException(
    val statusCode: Int,
    responseBody: String,
    message: String,
    val exceptionCode: String,
    val errorTypeHeader: String
) :
    IOException(
        "HTTP code:$statusCode, errorMessage:<$message>, exceptionCode:$exceptionCode, errorTypeHeader:$errorTypeHeader, raw response:<$responseBody>"
    )
