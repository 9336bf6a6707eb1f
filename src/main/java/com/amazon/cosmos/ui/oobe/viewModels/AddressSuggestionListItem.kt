/*
 * Radio-button row for one address, starting unselected, whose label is built once at construction
 * into a single line; view type 81.
 */
package com.amazon.cosmos.ui.oobe.viewModels

import com.amazon.accessdevicemanagementservice.AddressInfo
import com.amazon.cosmos.ui.common.views.listitems.RadioButtonListItem

class AddressSuggestionListItem(val address: AddressInfo)
    : RadioButtonListItem(buildAddressText(address), false) {
    override fun getViewType(): Int = 81

    companion object {
        /**
         * For example, "1 Main St", "Apt 2", "Springfield", "IL" and "62701" give "1 Main St, Apt
         * 2, Springfield, IL 62701"; a null or empty address2 drops that segment.
         */
        private fun buildAddressText(address: AddressInfo): String {
            val builder = StringBuilder(address.address1)
            address.address2?.takeIf { it.isNotEmpty() }?.let {
                builder.append(", ").append(address.address2)
            }
            return builder.append(", ")
                    .append(address.city)
                    .append(", ")
                    .append(address.state)
                    .append(" ")
                    .append(address.zipCode)
                    .toString()
        }
    }
}
