// Stand-in for the crash manager's com.amazon.device.crashmanager.DeviceDetailsCollector: the
// device's details for a crash report or log.
package com.amazon.device.crashmanager;

import android.content.Context;
import android.os.Build;

import java.util.Locale;
import java.util.Map;

public final class DeviceDetailsCollector {
    private DeviceDetailsCollector() {
    }

    public static void collect(Context context, Map<String, String> details) {
        details.put("manufacturer", Build.MANUFACTURER);
        details.put("model", Build.MODEL);
        details.put("osVersion", Build.VERSION.RELEASE);
        details.put("sdkVersion", String.valueOf(Build.VERSION.SDK_INT));
        details.put("locale", Locale.getDefault().toString());
    }
}
