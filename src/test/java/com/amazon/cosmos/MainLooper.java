package com.amazon.cosmos;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.amazon.cosmos.devices.DeviceSyncManager;

import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.function.BooleanSupplier;

/**
 * Runs the main looper while work on other threads (the app's calls to the backend stand-in) comes back.
 * Robolectric's SystemClock doesn't sleep, so these wait in real time.
 */
public final class MainLooper {

    private MainLooper() {
    }

    /** Runs the main looper for about a second. */
    public static void idle() throws InterruptedException {
        idleUntil(() -> false, 20);
    }

    /** Runs the main looper until the condition holds, for about ten seconds at most (a loaded machine is slow). */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        idleUntil(condition, 200);
    }

    /** Runs the main looper until the condition holds, for at most the given rounds of about 50 ms. */
    public static void idleUntil(BooleanSupplier condition, int rounds) throws InterruptedException {
        for (int i = 0; i < rounds && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the device sync that sign-in starts, off the main thread (it writes the device stores, which Room
     * allows off the main thread only), while the main looper turns; its failure fails the caller.
     */
    public static void syncDevices() throws Exception {
        DeviceSyncManager sync = ReflectionHelpers.getField(CosmosApplication.getInstance(), "deviceSyncManager");
        Future<?> synced = Executors.newSingleThreadExecutor().submit(() -> sync.syncDevices());
        while (!synced.isDone()) {
            idle();
        }
        synced.get();
    }
}
