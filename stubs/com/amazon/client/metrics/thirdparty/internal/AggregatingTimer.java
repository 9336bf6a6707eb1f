// Stand-in for the client metrics library's AggregatingTimer
// (com.amazon.client.metrics.thirdparty.internal): adds up the time between each start and stop.
package com.amazon.client.metrics.thirdparty.internal;

import android.os.SystemClock;

public class AggregatingTimer {
    private final boolean useUptime;
    private long startedAt = -1;
    private long elapsed;

    /** @param useUptime count only the time the device is awake, not the time it sleeps */
    public AggregatingTimer(boolean useUptime) {
        this.useUptime = useUptime;
    }

    private long now() {
        return useUptime ? SystemClock.uptimeMillis() : SystemClock.elapsedRealtime();
    }

    public synchronized void startTimer() {
        if (startedAt < 0) {
            startedAt = now();
        }
    }

    public synchronized void stopTimer() {
        if (startedAt >= 0) {
            elapsed += now() - startedAt;
            startedAt = -1;
        }
    }

    /** Milliseconds counted so far, the running stretch included. */
    public synchronized double getElapsedTime() {
        return elapsed + (startedAt >= 0 ? now() - startedAt : 0);
    }
}
