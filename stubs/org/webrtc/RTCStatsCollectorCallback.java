// Stand-in for WebRTC's org.webrtc.RTCStatsCollectorCallback (not served by any registry).
package org.webrtc;

public interface RTCStatsCollectorCallback {
    void onStatsDelivered(RTCStatsReport report);
}
