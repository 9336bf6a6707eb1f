// Stand-in for WebRTC's org.webrtc.VideoTrack (not served by any registry): holds its renderers. No media is decoded:
// while the track is enabled and has renderers, each gets a blank frame twice a second, as a camera's stream would
// keep them fed, so a player sees its stream start and go on.
package org.webrtc;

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
            frames = new Thread(this::sendFrames, "VideoTrack frames");
            frames.setDaemon(true);
            frames.start();
        }
    }

    public synchronized void removeRenderer(VideoRenderer renderer) {
        renderers.remove(renderer);
    }

    private void sendFrames() {
        try {
            while (true) {
                synchronized (this) {
                    if (renderers.isEmpty()) {
                        frames = null;
                        return;
                    }
                }
                if (enabled()) {
                    for (VideoRenderer renderer : renderers) {
                        renderer.callbacks.renderFrame(new VideoRenderer.I420Frame(FRAME_WIDTH, FRAME_HEIGHT));
                    }
                }
                Thread.sleep(FRAME_INTERVAL_MS);
            }
        } catch (InterruptedException e) {
            synchronized (this) {
                frames = null;
            }
        }
    }
}
