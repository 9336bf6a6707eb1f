package com.amazon.cosmos.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * The main-thread handler and one shared background pool.
 */
public final class ThreadUtils {

    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
    private static final ScheduledExecutorService BACKGROUND = Executors.newScheduledThreadPool(4);

    private ThreadUtils() {
    }

    /** The shared background pool (submit, schedule). */
    public static ScheduledExecutorService getInstance() {
        return BACKGROUND;
    }

    /** Runs at once when already on the main thread, else posts to it. */
    public static void runOnMainThread(final Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN_HANDLER.post(runnable);
        }
    }
}
