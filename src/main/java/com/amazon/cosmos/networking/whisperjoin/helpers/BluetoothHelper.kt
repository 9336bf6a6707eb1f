package com.amazon.cosmos.networking.whisperjoin.helpers

import android.Manifest
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import com.amazon.cosmos.ui.oobe.denali.events.LaunchBluetoothConnectPermissionEvent
import com.amazon.cosmos.ui.oobe.denali.events.LaunchBluetoothEnablePermissionEvent
import com.amazon.cosmos.ui.oobe.denali.events.LaunchBluetoothScanPermissionEvent
import org.greenrobot.eventbus.EventBus

open class BluetoothHelper
    constructor(
        private val context: Context,
        private val eventBus: EventBus,
    ) {
        @Throws(DeviceDoesNotHaveBluetoothException::class)
        open fun isBluetoothEnabled(): Boolean {
            val bluetoothManager =
                context.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager
            // A missing Bluetooth service or adapter means no Bluetooth hardware, so it throws
            // instead of returning false.
            return bluetoothManager?.adapter?.isEnabled ?: throw DeviceDoesNotHaveBluetoothException()
        }

        /**
         * Posts [LaunchBluetoothConnectPermissionEvent] when connecting to a bluetooth device is permitted,
         * otherwise [LaunchBluetoothEnablePermissionEvent]:
         * SDK version >= 31: Requires BLUETOOTH_CONNECT.
         * SDK version < 31: No permission required.
         */
        open fun ensureConnectPermission() {
            // For SDK >= 31 we need to ensure we have permission to connect to bluetooth.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT)
                    == PackageManager.PERMISSION_GRANTED
                ) {
                    // Returning here means the enable-permission event below is posted only when
                    // BLUETOOTH_CONNECT is denied on SDK 31 and above.
                    postConnectPermissionEvent()
                    return
                }

                // For the case of SDK < 31 we can continue without asking for permissions.
            } else {
                // Before SDK 31 the connect event is always posted, since no runtime permission is
                // needed.
                postConnectPermissionEvent()
                return
            }

            // BLUETOOTH_CONNECT is not granted.
            eventBus.post(LaunchBluetoothEnablePermissionEvent())
        }

        /**
         * Ensure that we have permission to scan for Bluetooth devices.
         * SDK version >= 31: Requires BLUETOOTH_SCAN and BLUETOOTH_CONNECT.
         * SDK version >= 29: Requires FINE_LOCATION.
         * SDK version < 29: Requires COARSE_LOCATION
         *
         * @param onScanAllowed If permission is already granted, call this method.
         */
        open fun withScanPermission(onScanAllowed: () -> Unit) {
            // Stays true unless the check for this SDK level passes, so each call runs either
            // onScanAllowed or the permission event, never both.
            var shouldRequestScanPermission = true
            // For API level 31 and above, we need the BLUETOOTH_SCAN and BLUETOOTH_CONNECT permissions
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // Both permissions must be granted; if either is missing, the scan permission
                // event is posted.
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_SCAN) ==
                    PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) ==
                    PackageManager.PERMISSION_GRANTED
                ) {
                    shouldRequestScanPermission = false
                    onScanAllowed()
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // For API level 29 and above, we need the ACCESS_FINE_LOCATION permission.
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
                    PackageManager.PERMISSION_GRANTED
                ) {
                    shouldRequestScanPermission = false
                    onScanAllowed()
                }
            } else if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED
            ) {
                shouldRequestScanPermission = false
                onScanAllowed()
            }

            if (shouldRequestScanPermission) {
                eventBus.post(LaunchBluetoothScanPermissionEvent())
            }
        }

        private fun postConnectPermissionEvent() {
            eventBus.post(LaunchBluetoothConnectPermissionEvent())
        }
    }
