// Stand-in for the crash manager's com.amazon.device.crashmanager.AppDetailsCollector: the app's
// package details for a crash report or log.
package com.amazon.device.crashmanager;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.core.content.pm.PackageInfoCompat;

import java.util.Map;

public final class AppDetailsCollector {
    private AppDetailsCollector() {
    }

    public static void collect(Context context, Map<String, String> details)
            throws PackageManager.NameNotFoundException {
        PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        details.put("packageName", info.packageName);
        details.put("versionName", info.versionName);
        details.put("versionCode", String.valueOf(PackageInfoCompat.getLongVersionCode(info)));
    }
}
