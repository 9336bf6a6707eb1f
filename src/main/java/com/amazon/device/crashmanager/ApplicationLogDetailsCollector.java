/*
 * Builds a plain-text snapshot of application state for logs, in four titled sections: package
 * details, app-specific details, runtime permission states and device details. collectLogDetails
 * reuses one case-insensitive TreeMap, filling it from each source, printing it as key:value lines
 * into a StringBuilder, then clearing it for the next section. A failure in package or device
 * collection is swallowed, so that section still prints whatever entries reached the map, possibly
 * none; any other exception abandons the whole snapshot and yields an empty string.
 */
package com.amazon.device.crashmanager;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.networking.NetworkUtils;
import com.amazon.cosmos.ui.settings.DebugPreferences;

import java.util.Calendar;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

/**
 * Collects the log details of the application.
 */
public class ApplicationLogDetailsCollector {

    private static final CrashDetailsCollector crashDetailsCollector =
            new CrashDetailsCollector(CosmosApplication.getInstance());

    /**
     * Read once at class load, so every line and blank line in the snapshot uses the platform's
     * separator.
     */
    private static String lineSeparator = System.getProperty("line.separator");

    /**
     * Collects app details of the application.
     */
    private static Map<String, String> collectAppSpecificDetails(Map<String, String> appDetails) {
        // Every value in this method comes from the application singleton and its component graph,
        // so this must run after the application has been created.
        DebugPreferences debugPreferences =
                CosmosApplication.getInstance().getAppComponent().debugPreferences();

        // Signed-in customer
        appDetails.put("customerId", CosmosApplication.getInstance().getAppComponent().accountManager().getCustomerId());

        // Configured ACIS/ADMS endpoints
        appDetails.put("appADMSEndpoint", debugPreferences.getAdmsEndpoint());
        appDetails.put("appACISEndpoint", debugPreferences.getAcisEndpoint());

        // Network state
        appDetails.put("appConnectivity", NetworkUtils.getConnectivityStatus(
                CosmosApplication.getInstance().getApplicationContext()));
        appDetails.put("appWifi", NetworkUtils.getWifiSsid());

        // TimeZone
        Calendar cal = Calendar.getInstance();
        TimeZone tz = cal.getTimeZone();
        // The raw offset ignores daylight saving, so the reported offset is the standard-time one.
        int ms = tz.getRawOffset();
        appDetails.put("timeZone", tz.getDisplayName());
        // TimeUnit.convert truncates toward zero: -18000000 ms gives -5, but a +5:30 zone
        // (19800000 ms) reports 5, losing the half hour.
        appDetails.put("timeZoneOffset", String.valueOf(TimeUnit.HOURS.convert(ms, TimeUnit.MILLISECONDS)));

        return appDetails;
    }

    public static String collectLogDetails() {
        try {
            // Case-insensitive ordering makes each section print alphabetically regardless of
            // case, and keys differing only in case overwrite each other.
            Map<String, String> details = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
            // 5000 is only the initial capacity; the builder grows if the snapshot is longer.
            StringBuilder stringBuilder = new StringBuilder(5000);
            stringBuilder.append("Application state when collecting the log:");
            stringBuilder.append(lineSeparator);
            stringBuilder.append(lineSeparator);
            Context context = CosmosApplication.getInstance().getApplicationContext();
            try {
                // Retrieve package details
                AppDetailsCollector.collect(context, details);
            } catch (Exception e) {
                // If there is an error ignore
            }
            stringBuilder.append("Package Details:");
            stringBuilder.append(lineSeparator);
            printLogDetailsToStringBuilder(details, stringBuilder);
            // The map is shared across sections, so without this clear each later section would
            // reprint the earlier entries.
            details.clear();

            // Retrieve Application details
            details = collectAppSpecificDetails(details);
            stringBuilder.append("App Details:");
            stringBuilder.append(lineSeparator);
            printLogDetailsToStringBuilder(details, stringBuilder);
            details.clear();

            // Retrieve permissions status
            collectPermissionsStatus(details);
            stringBuilder.append("Runtime Permissions:");
            stringBuilder.append(lineSeparator);
            printLogDetailsToStringBuilder(details, stringBuilder);
            details.clear();

            try {
                // Retrieve device details
                DeviceDetailsCollector.collect(context, details);
            } catch (Exception e) {
                // If there is an error ignore
            }
            stringBuilder.append("Device Details:");
            stringBuilder.append(lineSeparator);
            printLogDetailsToStringBuilder(details, stringBuilder);
            details.clear();
            // Adds one more separator after the blank line that ends the device section.
            stringBuilder.append(lineSeparator);

            return stringBuilder.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when an exception escaped the outer try, so callers get an empty string
        // instead of an exception.
        return "";
    }

    private static void collectPermissionsStatus(Map<String, String> details) {
        // NEARBY_WIFI_DEVICES exists only from API 33, so on older devices the wifiNearbyDevices
        // key is simply absent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            details.put("wifiNearbyDevices", getPermissionState("android.permission.NEARBY_WIFI_DEVICES"));
        }

        // The Bluetooth scan and connect permissions start at API 31; below that both keys are
        // omitted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            details.put("bluetoothScan", getPermissionState("android.permission.BLUETOOTH_SCAN"));
            details.put("bluetoothConnect", getPermissionState("android.permission.BLUETOOTH_CONNECT"));
        }

        details.put("locationCoarse", getPermissionState("android.permission.ACCESS_COARSE_LOCATION"));
        details.put("locationFine", getPermissionState("android.permission.ACCESS_FINE_LOCATION"));
        details.put("microphone", getPermissionState("android.permission.RECORD_AUDIO"));
        details.put("storageRead", getPermissionState("android.permission.READ_EXTERNAL_STORAGE"));
        details.put("storageWrite", getPermissionState("android.permission.WRITE_EXTERNAL_STORAGE"));
    }

    /**
     * Writes each entry as key:value on its own line, then a blank line; an empty map produces
     * just that blank line, and a null value is written as the text null.
     */
    private static void printLogDetailsToStringBuilder(Map<String, String> details, StringBuilder stringBuilder) {
        for (Map.Entry<String, String> entry  : details.entrySet()) {
            stringBuilder.append(entry.getKey());
            stringBuilder.append(":");
            stringBuilder.append(entry.getValue());
            stringBuilder.append(lineSeparator);
        }
        stringBuilder.append(lineSeparator);
    }

    private String getBooleanState(boolean permissionState) {
        return permissionState ? "On" : "Off";
    }

    /**
     * Checked against the application instance; any result other than PERMISSION_GRANTED is
     * reported as Denied.
     */
    private static String getPermissionState(String permission) {
        return ContextCompat.checkSelfPermission(
                CosmosApplication.getInstance(), permission) == PackageManager.PERMISSION_GRANTED
                ? "Granted" : "Denied";
    }
}
