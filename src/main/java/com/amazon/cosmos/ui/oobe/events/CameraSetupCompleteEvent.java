/*
 * Carries the camera device that was just paired; the device is set once in the constructor and
 * only read back.
 */
package com.amazon.cosmos.ui.oobe.events;

import com.amazon.cosmos.devices.model.PieDevice;

/**
 * 当相机成功配对的时候，这个事件就会被发布。
 */
public class CameraSetupCompleteEvent {
    private final PieDevice device;

    public CameraSetupCompleteEvent(PieDevice device) {
        this.device = device;
    }

    public PieDevice getDevice() {
        return device;
    }
}
