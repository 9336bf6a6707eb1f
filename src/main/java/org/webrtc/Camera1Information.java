/*
 * Wraps one Camera1 Camera.Parameters object for the CameraInformation interface, exposing it
 * directly and building a fresh Camera1Attributes from it on every getAttributes call.
 */
package org.webrtc;

import android.hardware.Camera;

/**
 * Camera parameters for cameras that use the Camera1 API
 */
public class Camera1Information implements CameraInformation {

    private final Camera.Parameters parameters;

    public Camera1Information(Camera.Parameters parameters) {
        this.parameters = parameters;
    }

    @Override
    public CameraAttributes getAttributes() {
        return new Camera1Attributes(parameters);
    }

    public Camera.Parameters getParameters() {
        return parameters;
    }
}
