package com.amazon.cosmos.ui.feedback.events;

import com.amazon.cosmos.devices.model.CameraDevice;

/**
 * Event posted when the user has selected the device whose logs
 * are to be uploaded. It carries the camera device selected by the user.
 */
public class FeedbackSelectedDeviceEvent {
    /**
     * Set once at construction; it is null if the sender passed null.
     */
    public final CameraDevice device;

    public FeedbackSelectedDeviceEvent(CameraDevice device) {
        this.device = device;
    }
}
