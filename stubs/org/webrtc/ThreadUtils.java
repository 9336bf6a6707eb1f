// Stand-in for WebRTC's org.webrtc.ThreadUtils (not served by any registry).
package org.webrtc;

import android.os.Looper;
import java.util.concurrent.CountDownLatch;

/**
 * Offers two of WebRTC ThreadUtils' helpers, which act as there; the others are absent.
 */
public class ThreadUtils {
    public static void checkIsOnMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not on main thread!");
        }
    }

    public static void awaitUninterruptibly(CountDownLatch latch) {
        boolean interrupted = false;
        while (true) {
            try {
                latch.await();
                break;
            } catch (InterruptedException e) {
                interrupted = true;
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }
}
