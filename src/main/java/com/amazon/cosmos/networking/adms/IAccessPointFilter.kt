/*
 * Contract for deciding whether a given access point should be hidden.
 */
package com.amazon.cosmos.networking.adms

import com.amazon.cosmos.devices.model.AccessPoint

interface IAccessPointFilter {
    fun isHidden(accessPoint: AccessPoint): Boolean
}
