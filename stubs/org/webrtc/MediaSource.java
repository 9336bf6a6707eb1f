// Stand-in for WebRTC's org.webrtc.MediaSource (not served by any registry): dispose(), after which the source may no
// longer be used, as WebRTC's native source is then freed.
package org.webrtc;

public class MediaSource {
    private volatile boolean disposed;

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
