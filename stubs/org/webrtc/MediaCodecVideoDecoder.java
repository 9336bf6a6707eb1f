// Stand-in for WebRTC's org.webrtc.MediaCodecVideoDecoder (not served by any registry); no frames are decoded.
package org.webrtc;

public class MediaCodecVideoDecoder {
    private static volatile int maxPendingFramesForH264 = 1;

    public static void setMaxPendingFramesForH264(int maxPendingFrames) {
        maxPendingFramesForH264 = maxPendingFrames;
    }
}
