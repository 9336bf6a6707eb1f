// Stand-in for the sign-in library's ThreadUtils (com.amazon.identity.auth.device.utils): runs work
// on one background thread.
package com.amazon.identity.auth.device.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ThreadUtils {
    private static final ExecutorService BACKGROUND = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "sign-in-background");
        thread.setDaemon(true);
        return thread;
    });

    private ThreadUtils() {
    }

    public static void submitToBackgroundThread(Runnable runnable) {
        BACKGROUND.execute(runnable);
    }
}
