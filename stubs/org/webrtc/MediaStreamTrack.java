// Stand-in for WebRTC's org.webrtc.MediaStreamTrack (not served by any registry): an id, an enabled flag and a state,
// which ends when the track's peer connection is closed.
package org.webrtc;

public class MediaStreamTrack {
    public enum State { LIVE, ENDED }

    private final String id;
    private volatile boolean enabled = true;
    private volatile State state = State.LIVE;

    MediaStreamTrack(String id) {
        this.id = id;
    }

    public boolean enabled() {
        return enabled;
    }

    public boolean setEnabled(boolean enable) {
        enabled = enable;
        return true;
    }

    public State state() {
        return state;
    }

    void end() {
        state = State.ENDED;
    }
}
