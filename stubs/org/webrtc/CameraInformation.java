// Stand-in for the camera-information type of the WebRTC build the app was made with (not served by any registry).
package org.webrtc;

public interface CameraInformation {
    CameraAttributes getAttributes();
}
