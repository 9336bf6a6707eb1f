// Stand-in for the crash manager's com.amazon.device.crashmanager.CrashDetailsCollector: the details
// of one crash: the app's and the device's (AppDetailsCollector, DeviceDetailsCollector) and the
// stack trace.
package com.amazon.device.crashmanager;

import android.content.Context;
import android.util.Log;

import java.util.Map;
import java.util.TreeMap;

public class CrashDetailsCollector {
    private final Context context;

    public CrashDetailsCollector(Context context) {
        this.context = context;
    }

    public Map<String, String> collect(Throwable throwable) {
        Map<String, String> details = new TreeMap<>();
        try {
            AppDetailsCollector.collect(context, details);
        } catch (Exception e) {
            // the report goes on without the package details
        }
        DeviceDetailsCollector.collect(context, details);
        details.put("stackTrace", Log.getStackTraceString(throwable));
        return details;
    }
}
