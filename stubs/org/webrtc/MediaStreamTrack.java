// Stand-in for WebRTC's org.webrtc.MediaStreamTrack (not served by any registry): an id, an enabled flag and a state,
// which ends when the track's peer connection is closed. After dispose() the track may no longer be used, as WebRTC's
// native track is then freed.
package org.webrtc;

public class MediaStreamTrack {
    public enum State { LIVE, ENDED }

    private final String id;
    private volatile boolean enabled = true;
    private volatile State state = State.LIVE;
    private volatile boolean disposed;

    MediaStreamTrack(String id) {
        this.id = id;
    }

    public boolean enabled() {
        checkMediaStreamTrackExists();
        return enabled;
    }

    public boolean setEnabled(boolean enable) {
        checkMediaStreamTrackExists();
        enabled = enable;
        return true;
    }

    public State state() {
        checkMediaStreamTrackExists();
        return state;
    }

    public void dispose() {
        checkMediaStreamTrackExists();
        disposed = true;
    }

    void end() {
        state = State.ENDED;
    }

    private void checkMediaStreamTrackExists() {
        if (disposed) {
            throw new IllegalStateException("MediaStreamTrack has been disposed.");
        }
    }
}
