// Stand-in for WebRTC's org.webrtc.EglBase (not served by any registry); no EGL context is made.
package org.webrtc;

public class EglBase {
    public interface Context {
    }

    public static final int[] CONFIG_PLAIN = new int[0];

    private Context context = new Context() { };

    public static EglBase create() {
        return new EglBase();
    }

    public Context getEglBaseContext() {
        return context;
    }

    public void release() {
        context = null;
    }
}
