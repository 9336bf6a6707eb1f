// Stand-in for WebRTC's org.webrtc.MediaSource (not served by any registry): a state, and dispose(), after which the
// source may no longer be used, as WebRTC's native source is then freed.
package org.webrtc;

public class MediaSource {
    public enum State { INITIALIZING, LIVE, ENDED, MUTED }

    private volatile boolean disposed;

    public State state() {
        checkMediaSourceExists();
        return State.LIVE;
    }

    public void dispose() {
        checkMediaSourceExists();
        disposed = true;
    }

    private void checkMediaSourceExists() {
        if (disposed) {
            throw new IllegalStateException("MediaSource has been disposed.");
        }
    }
}
