/*
 * Decides whether an access point is hidden, based on its type, a service configuration flag, and
 * its garage setup and device state.
 */
package com.amazon.cosmos.networking.adms

import com.amazon.cosmos.data.ServiceConfigurations
import com.amazon.cosmos.devices.model.AccessPoint

open class AccessPointFilter(private val serviceConfigurations: ServiceConfigurations) : IAccessPointFilter {
    override fun isHidden(accessPoint: AccessPoint): Boolean =
            when {
                "VEHICLE" == accessPoint.accessPointType -> {
                    true
                }
                (serviceConfigurations.isEnabled && "BARRIER" == accessPoint.accessPointType) -> {
                    true
                }
                (accessPoint.isGarageSetupStarted.not() && accessPoint.deviceIdSet.isNullOrEmpty()) -> {
                    true
                }
                else -> {
                    false
                }
            }
}
