/*
 * Navigation event that carries the camera device to open in its vendor's app.
 */
package com.amazon.cosmos.events;

import com.amazon.cosmos.devices.model.CameraDevice;

/***
 * Transition to Vendor Camera specific app
 */
public class GoToThirdPartyDeviceAppEvent extends GoToEvent {
    /**
     * Package-private and not final, so code in this package can read it directly.
     */
    CameraDevice cameraDevice;

    public GoToThirdPartyDeviceAppEvent(CameraDevice cameraDevice) {
        this.cameraDevice = cameraDevice;
    }

    public CameraDevice getCameraDevice() {
        return cameraDevice;
    }
}
