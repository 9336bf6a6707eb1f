/*
 * Reads Box details from vendorDeviceData by fixed keys; each getter returns null when the key is
 * missing or its value is not a String.
 */
package com.amazon.cosmos.data.extensions

import com.amazon.cosmos.devices.model.Box

fun Box.getModel() = this.vendorDeviceData["model"] as? String
fun Box.getFirmwareVersion() = this.vendorDeviceData["firmwareVersion"] as? String
fun Box.getSerialNumber() = this.vendorDeviceData["serialNumber"] as? String
fun Box.getSignalStrengthLevel() = this.vendorDeviceData["signalStrengthLevel"] as? String
