// Stand-in for WebRTC's org.webrtc.DataChannel (not served by any registry); the stand-in engine opens none.
package org.webrtc;

public class DataChannel {
}
