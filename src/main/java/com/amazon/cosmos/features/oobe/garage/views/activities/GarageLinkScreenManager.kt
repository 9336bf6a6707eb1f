package com.amazon.cosmos.features.oobe.garage.views.activities

import com.amazon.cosmos.data.model.VendorInfo

/**
 * Allows classes to make decisions about changes to the Garage Link process.
 */
interface GarageLinkScreenManager {
    /**
     * Called when the user has elected to set up the garage with camera setup.
     *
     * @param vendor the info for the selected garage OEM
     */
    fun onVendorSelectedWithCameraSetup(vendor: VendorInfo)

    /**
     * Called when the user has elected to set up the garage without camera setup.
     *
     * @param vendor the info for the selected garage OEM
     */
    fun onVendorSelectedWithoutCameraSetup(vendor: VendorInfo)

    /**
     * Called when the user has elected to set up the garage with the garage's dedicated deep-link
     * flow.
     *
     * @param vendor the info for the selected garage OEM
     */
    fun openOemDeepLink(vendor: VendorInfo)

    /**
     * Navigates back to the prior screen.
     */
    fun navigateBack()
}
