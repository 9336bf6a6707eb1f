// Stand-in for WebRTC's org.webrtc.RtpReceiver (not served by any registry); the stand-in engine reports none.
package org.webrtc;

public class RtpReceiver {
}
