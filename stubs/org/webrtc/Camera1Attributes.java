// Stand-in for the Camera1 attributes type of the WebRTC build the app was made with (not served by any registry).
package org.webrtc;

import android.hardware.Camera;

public class Camera1Attributes implements CameraAttributes {
    private final Camera.Parameters parameters;

    public Camera1Attributes(Camera.Parameters parameters) {
        this.parameters = parameters;
    }
}
