package com.amazon.cosmos.utils

import com.amazon.accessdevicemanagementservice.AddressInfo
import com.amazon.cosmos.devices.AccessPointUtils
import com.amazon.cosmos.devices.model.AccessPoint
import com.amazon.cosmos.eligibility.EligibilityState
import com.amazon.cosmos.networking.adms.AddressInfoUtils

/**
 * A set of utilities that operate on multiple preferences and device capabilities
 * that govern certain features or functionality.
 */
open class UserCapabilityUtils() {
    /**
     * Returns eligibility of an Access Point based on eligibility type entitlement and
     * the product location information.
     * @param accessPointUtils the access point utility to use to resolve device capabilities
     * @param accessPoint the AccessPoint being checked
     * @param addressInfo the AddressInfo related to the Access Point or the home address
     * @param eligibilityState the current entitlements of the application
     * @return true if this Access Point is eligible to be used, false otherwise
     * 1. Checks for a special eligibility corner case where
     * an access point marked as garage access point needs to be supported for garage door
     * 2. getAccessPointLocation resolves the product location of the access point, which is
     * then used to check for eligibility based on product location and entitlement
     */
    fun isAccessPointEligible(accessPointUtils: AccessPointUtils, accessPoint: AccessPoint,
                              addressInfo: AddressInfo?,
                              eligibilityState: EligibilityState): Boolean {
        // Resolved location comes from device lookups first and falls back to the access point's
        // own access type.
        val accessPointType = getAccessPointLocation(accessPointUtils, accessPoint)
        val residenceEligible = accessPointUtils.isResidenceEligible(accessPoint, eligibilityState)
        // Special eligibility corner case for garage access points
        val garageDoorForGoogleAssistant = eligibilityState.isGarageEligible() &&
                accessPointType == "IN_GARAGE" &&
                residenceEligible

        // When the garage case holds, this is true regardless of address or entitlement.
        // Otherwise the address rules decide, with "RESIDENCE" and the resolved location.
        val productLocationAndEntitlementBasedEligibility = garageDoorForGoogleAssistant ||
                AddressInfoUtils.isEligible(addressInfo,
                        "RESIDENCE",
                        accessPointType, eligibilityState.isEntitled())
        // canViewDeviceInfo is true when the user holds none of the view permissions, so only an
        // access point whose device info the user can view is eligible here.
        // canUserAccess can still grant it through the edit-settings permission.
        return !accessPointUtils.canViewDeviceInfo(accessPoint) && productLocationAndEntitlementBasedEligibility
    }

    /**
     * Utility gets the access point product location information based on accessPointId
     * Mapping the access point to its matching access point in the list of smart
     * Devices to get the right product location information
     * @param accessPointUtils utility to get product location information
     * @param accessPoint access point with product type info
     * @return product type information
     */
    private fun getAccessPointLocation(accessPointUtils: AccessPointUtils,
                                       accessPoint: AccessPoint): String? {
        // Checks run in the order garage door, lock, vehicle, and the first match wins. An id that
        // matches several checks resolves to IN_GARAGE.
        val accessPointType = when {
            accessPointUtils.hasSingleGarageDoorById(accessPoint.getAccessPointId()) -> {
                "IN_GARAGE"
            }
            accessPointUtils.hasSingleLockById(accessPoint.getAccessPointId()) -> {
                "IN_HOME"
            }
            accessPointUtils.hasSingleVehicleById(accessPoint.getAccessPointId()) -> {
                "IN_VEHICLE"
            }
            else -> {
                // The result can be null, as the return type allows, and is passed on as is.
                accessPoint.getAccessType()
            }
        }
        return accessPointType
    }

    /**
     * Checks to see if a user is able to access this device
     * @param accessPointUtils utility to get product location information
     * @param accessPoint the AccessPoint being checked
     * @param addressInfo the AddressInfo related to the Access Point or the home address
     * @param eligibilityState the current entitlements of the application
     * @return true if the user can access the device, false otherwise
     */
    fun canUserAccess(accessPointUtils: AccessPointUtils,
                      accessPoint: AccessPoint,
                      addressInfo: AddressInfo?,
                      eligibilityState: EligibilityState): Boolean {
        // Either eligibility or the edit-device-settings permission grants access. The permission
        // check runs only when eligibility is false.
        return (isAccessPointEligible(accessPointUtils, accessPoint, addressInfo, eligibilityState) ||
                canEditDeviceSettings(accessPointUtils, accessPoint))
    }

    /**
     * Determines whether a user can edit device settings for the provided access point.
     * @param accessPointUtils utility to get product location information
     * @param accessPoint the [AccessPoint] to check for device setting access
     * @return `true` if the user can edit device settings, `false` otherwise
     */
    fun canEditDeviceSettings(accessPointUtils: AccessPointUtils,
                              accessPoint: AccessPoint): Boolean {

        return accessPointUtils.hasPermission(accessPoint,
                "EDIT_DEVICE_SETTINGS")
    }
}
