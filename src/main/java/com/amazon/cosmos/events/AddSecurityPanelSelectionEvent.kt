package com.amazon.cosmos.events

import com.amazon.cosmos.data.model.VendorInfo

/**
 * Event posted with the result of the Add Security Panel selection.
 */
data class AddSecurityPanelSelectionEvent(
    val skipAddSecurityPanel: Boolean,
    val vendorInfo: VendorInfo,
    val isAccountLinked: Boolean
)
