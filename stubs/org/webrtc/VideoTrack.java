// Stand-in for WebRTC's org.webrtc.VideoTrack (not served by any registry): holds its renderers. No media is decoded:
// while the track is enabled and has renderers, each gets a blank frame twice a second, as a camera's stream would
// keep them fed, so a player sees its stream start and go on. The frames stop once its renderers are removed, once
// the track has ended (its peer connection was closed), or once nothing but the frame thread holds the track (that
// thread keeps only a weak reference to it).
package org.webrtc;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class VideoTrack extends MediaStreamTrack {
    private static final int FRAME_WIDTH = 1280;
    private static final int FRAME_HEIGHT = 720;
    private static final long FRAME_INTERVAL_MS = 500;

    private final List<VideoRenderer> renderers = new CopyOnWriteArrayList<>();
    private Thread frames;

    VideoTrack(String id) {
        super(id);
    }

    public synchronized void addRenderer(VideoRenderer renderer) {
        renderers.add(renderer);
        if (frames == null) {
            WeakReference<VideoTrack> track = new WeakReference<>(this);
            frames = new Thread(() -> sendFrames(track), "VideoTrack frames");
            frames.setDaemon(true);
            frames.start();
        }
    }

    public synchronized void removeRenderer(VideoRenderer renderer) {
        renderers.remove(renderer);
    }

    private static void sendFrames(WeakReference<VideoTrack> ref) {
        try {
            while (true) {
                VideoTrack track = ref.get();
                if (track == null) {
                    return;
                }
                synchronized (track) {
                    if (track.renderers.isEmpty() || track.state() == State.ENDED) {
                        track.frames = null;
                        return;
                    }
                }
                if (track.enabled()) {
                    for (VideoRenderer renderer : track.renderers) {
                        renderer.callbacks.renderFrame(new VideoRenderer.I420Frame(FRAME_WIDTH, FRAME_HEIGHT));
                    }
                }
                track = null;
                Thread.sleep(FRAME_INTERVAL_MS);
            }
        } catch (InterruptedException e) {
            VideoTrack track = ref.get();
            if (track != null) {
                synchronized (track) {
                    track.frames = null;
                }
            }
        }
    }
}
