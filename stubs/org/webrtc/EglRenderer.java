// Stand-in for WebRTC's org.webrtc.EglRenderer (not served by any registry): tracks its surface and counts the
// frames it is handed; a renderer is not rebuilt, nothing is drawn.
package org.webrtc;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public class EglRenderer {
    private final String name;
    private EglBase.Context sharedContext;
    private Object surface;
    private boolean paused;
    private long framesReceived;

    public EglRenderer(String name) {
        this.name = name;
    }

    /**
     * Keeps only the context; WebRTC starts its render thread and EGL context here. The config
     * attributes and drawer are ignored.
     */
    public synchronized void init(EglBase.Context sharedContext, int[] configAttributes, GlRectDrawer drawer) {
        this.sharedContext = sharedContext;
        paused = false;
    }

    public void disableFpsReduction() {
    }

    public synchronized void pauseVideo() {
        paused = true;
    }

    public synchronized void release() {
        sharedContext = null;
        surface = null;
    }

    public synchronized void renderFrame(VideoRenderer.I420Frame frame) {
        if (sharedContext != null && !paused) {
            framesReceived++;
        }
    }

    public synchronized void createEglSurface(Surface surface) {
        this.surface = surface;
    }

    public synchronized void createEglSurface(SurfaceTexture surfaceTexture) {
        this.surface = surfaceTexture;
    }

    public void releaseEglSurface(Runnable completionCallback) {
        synchronized (this) {
            surface = null;
        }
        completionCallback.run();
    }

    @Override
    public String toString() {
        return name;
    }
}
