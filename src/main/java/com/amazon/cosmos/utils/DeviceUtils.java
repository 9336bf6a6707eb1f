package com.amazon.cosmos.utils;

import android.annotation.SuppressLint;
import android.os.Build;
import android.provider.Settings;

import com.amazon.cosmos.CosmosApplication;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Facts about the phone the app runs on.
 */
public class DeviceUtils {

    public static final String modelId = Build.MANUFACTURER + " " + Build.MODEL;

    private static final ExecutorService DEVICE_ID_EXECUTOR = Executors.newSingleThreadExecutor();

    public DeviceUtils() {
    }

    /** The phone's id for metrics, read off the main thread. */
    @SuppressLint("HardwareIds")
    public Task<String> fetchDeviceId() {
        return Tasks.call(DEVICE_ID_EXECUTOR, () -> Settings.Secure.getString(
                CosmosApplication.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID));
    }

    /** A line for the log about a device. */
    public String describe(final Object details) {
        return String.valueOf(details);
    }
}
