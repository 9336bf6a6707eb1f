package com.amazon.cosmos.utils

import com.amazon.cosmos.CosmosApplication
import com.amazon.cosmos.R

/**
 * Encapsulates video request header requirements based on the device vendor.
 */
object VideoRequestHeaderHelper {

    /**
     * Builds the headers needed for video requests to the given vendor.
     * Returns an empty map for vendors that need no extra headers.
     */
    @JvmStatic
    fun buildRequestHeaders(
        deviceVendor: String,
        token: String
    ): Map<String, String> {
        // The vendor match is exact and case-sensitive; every other vendor gets the empty map
        // below.
        if ("CHAMBERLAIN" == deviceVendor) {
            // The first header's value is the prefix, one space, then the token.
            return mapOf(
                ResourceHelper.getString(R.string.media_header_type) to (
                        ResourceHelper.getString(R.string.media_header_prefix)
                                + " " + token
                        ),
                ResourceHelper.getString(R.string.media_header_alexa_type) to ResourceHelper.getString(R.string.media_header_alexa_token),
                "User-Agent" to ResourceHelper.getFormattedString(R.string.media_user_agent_format, CosmosApplication.getInstance().appVersionName)
            )
        }
        return emptyMap()
    }
}
