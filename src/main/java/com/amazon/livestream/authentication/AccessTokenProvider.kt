package com.amazon.livestream.authentication

/**
 * Provides the access token.
 */
interface AccessTokenProvider {
    /**
     * Token retrieval may fail with any exception, so callers must handle it rather than assume a
     * token.
     */
    @Throws(Exception::class)
    fun getAccessToken(): String
}
