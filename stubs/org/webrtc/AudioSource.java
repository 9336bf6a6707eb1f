// Stand-in for WebRTC's org.webrtc.AudioSource (not served by any registry); no audio is captured.
package org.webrtc;

public class AudioSource extends MediaSource {
}
