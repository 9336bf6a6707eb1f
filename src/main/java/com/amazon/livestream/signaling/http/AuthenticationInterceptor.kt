/*
 * Attaches an access token header to each outgoing OkHttp request, fetching the token from the
 * provider on every call and failing the request with AuthenticationException when no usable token
 * is available.
 */
package com.amazon.livestream.signaling.http

import android.text.TextUtils
import com.amazon.livestream.authentication.AccessTokenProvider
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Interceptor to add x-amz-access-token to HTTP request headers.
 */
internal class AuthenticationInterceptor(
    private val accessTokenProvider: AccessTokenProvider
) : Interceptor {
    private val accessTokenHeaderName = "x-amz-access-token"
    override fun intercept(chain: Interceptor.Chain): Response {
        val accessToken: String = try {
            accessTokenProvider.getAccessToken()
        } catch (e: Exception) {
            // Provider failures become an IOException subtype, so OkHttp reports them through its
            // normal call failure path.
            throw AuthenticationException("Failed to get access token", e)
        }
        // An empty token is rejected here, so the request is never sent.
        if (TextUtils.isEmpty(accessToken)) {
            throw AuthenticationException("AccessTokenProvider returned an empty access token")
        }
        val updatedRequest = chain.request().newBuilder()
            .addHeader(accessTokenHeaderName, accessToken)
            .build()
        return chain.proceed(updatedRequest)
    }
}
