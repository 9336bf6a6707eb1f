/*
 * Wraps authentication failures in an IOException, keeping any underlying cause.
 */
package com.amazon.livestream.signaling.http

import java.io.IOException

class AuthenticationException(message: String, e: Throwable? = null) : IOException(message, e)
