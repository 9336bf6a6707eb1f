// Stand-in for WebRTC's org.webrtc.AudioTrack (not served by any registry): keeps its volume; no audio is played.
package org.webrtc;

public class AudioTrack extends MediaStreamTrack {
    private double volume = 1.0;

    AudioTrack(String id) {
        super(id);
    }

    public void setVolume(double volume) {
        this.volume = volume;
    }
}
