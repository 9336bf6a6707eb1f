package com.amazon.cosmos.data.model

import com.amazon.cosmos.R

/**
 * Maps service provider identifiers to the string resources of their display names.
 */
private val ServiceProviderFriendlyNames = mapOf(
    "AMAZON_RETAIL" to R.string.amazon_service_provider_retail,
    "WHOLE_FOODS_MARKET" to R.string.amazon_service_provider_wholefoods,
    "AMAZON_FRESH" to R.string.amazon_service_provider_fresh
)

/**
 * Returns the same read-only map on every call. Looking up an unknown identifier gives null.
 */
fun getServiceProviderFriendlyNames() = ServiceProviderFriendlyNames
