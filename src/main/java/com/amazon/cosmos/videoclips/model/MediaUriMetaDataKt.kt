package com.amazon.cosmos.videoclips.model

import com.amazon.accesscommontypes.URI
import com.amazon.accessfrontendservice.MediaMetadataResponse

/**
 * Null when the response carries no metadata.
 */
fun MediaMetadataResponse.getMediaUri(): URI? {
    return mediaMetadata?.mediaURI
}

fun MediaMetadataResponse.getThumbnailUri(): URI? {
    return mediaMetadata?.thumbnailURI
}

fun MediaMetadataResponse.getToken(): String? {
    return mediaMetadata?.token
}

/**
 * Used when a URI carries no expiration time: 1 hour from the current time.
 */
fun getDefaultExpirationTime(): Long {
    // The offset is 60 * 60 * 1000 = 3,600,000 ms, e.g. now 1,000,000 gives 3,601,000. The product
    // fits in an Int.
    return System.currentTimeMillis() + 60 * 60 * 1000
}
