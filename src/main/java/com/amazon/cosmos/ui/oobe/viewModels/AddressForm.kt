/*
 * Callbacks the suggestion list uses to save or edit the chosen address.
 */
package com.amazon.cosmos.ui.oobe.viewModels

import com.amazon.accessdevicemanagementservice.AddressInfo

interface AddressForm {
    fun saveAddress(address: AddressInfo)
    fun editAddress(address: AddressInfo)
}
