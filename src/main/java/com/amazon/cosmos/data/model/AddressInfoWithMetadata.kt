/*
 * Pairs an AddressInfo with a flag for address V2 eligibility.
 */
package com.amazon.cosmos.data.model

import com.amazon.accessdevicemanagementservice.AddressInfo

data class AddressInfoWithMetadata(
    val address: AddressInfo,
    val useAddressV2Eligibility: Boolean
)
