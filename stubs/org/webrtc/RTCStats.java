// Stand-in for WebRTC's org.webrtc.RTCStats (not served by any registry).
package org.webrtc;

import java.util.Map;

/**
 * Unlike WebRTC's class, it offers no getId or getTimestampUs.
 */
public class RTCStats {
    private final String type;
    private final String id;
    private final Map<String, Object> members;

    public RTCStats(String type, String id, Map<String, Object> members) {
        this.type = type;
        this.id = id;
        this.members = members;
    }

    public String getType() {
        return type;
    }

    public Map<String, Object> getMembers() {
        return members;
    }
}
