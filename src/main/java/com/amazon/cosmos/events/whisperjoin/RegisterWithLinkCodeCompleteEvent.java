/*
 * Result of registering with a link code: a success flag, message and boxed registration error
 * code fixed at construction, plus a camera that a setter attaches afterwards.
 */
package com.amazon.cosmos.events.whisperjoin;

import com.amazon.cosmos.devices.model.CameraDevice;

public class RegisterWithLinkCodeCompleteEvent {
    private final boolean success;
    private final String message;
    /**
     * Boxed Integer, so it may be null, and unboxing a null value into an int would throw a
     * NullPointerException.
     */
    private final Integer registrationErrorCode;
    private CameraDevice camera;

    public RegisterWithLinkCodeCompleteEvent(boolean success, String message, Integer registrationErrorCode) {
        this.success = success;
        this.message = message;
        this.registrationErrorCode = registrationErrorCode;
    }

    public Integer getRegistrationErrorCode() {
        return registrationErrorCode;
    }

    public boolean getSuccess() {
        return success;
    }

    public void setCamera(CameraDevice camera) {
        this.camera = camera;
    }

    @Override
    public String toString() {
        // Lists success, message and error code but not the camera.
        return "RegisterWithLinkCodeCompleteEvent{" +
                "success=" + success +
                ", message='" + message + '\'' +
                ", registrationErrorCode=" + registrationErrorCode +
                '}';
    }
}
