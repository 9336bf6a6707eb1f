// Stand-in for the crash manager's com.amazon.device.crashmanager.CrashDetectionHelper: on an
// uncaught exception it writes a crash report (CrashDetailsCollector's details and each added
// collector's) to the app's files/crash_reports folder, then hands the exception on to the handler
// that was there before. Reports are kept on the device; none is uploaded to the chosen Domain.
package com.amazon.device.crashmanager;

import android.content.Context;

import com.amazon.client.metrics.common.MetricsFactory;
import com.amazon.device.utils.det.DomainChooser;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class CrashDetectionHelper {
    private final Context context;
    private final String deviceType;
    private final String deviceSerialNumber;
    private final CrashDetailsCollector detailsCollector;
    private final List<CrashDetailsCollectable> collectors = new CopyOnWriteArrayList<>();

    private CrashDetectionHelper(String deviceType, String deviceSerialNumber, Context context) {
        this.context = context.getApplicationContext();
        this.deviceType = deviceType;
        this.deviceSerialNumber = deviceSerialNumber;
        this.detailsCollector = new CrashDetailsCollector(this.context);
    }

    /**
     * Installs the reporting handler in front of the current one.
     *
     * @param enabled false leaves the uncaught-exception handler as it is
     */
    public static CrashDetectionHelper setUpCrashDetection(String deviceType,
            String deviceSerialNumber, MetricsFactory metricsFactory, DomainChooser domainChooser,
            Context context, boolean enabled) {
        CrashDetectionHelper helper = new CrashDetectionHelper(deviceType, deviceSerialNumber, context);
        if (enabled) {
            helper.install();
        }
        return helper;
    }

    public CrashDetectionHelper appendCrashDetailsCollector(CrashDetailsCollectable collector) {
        collectors.add(collector);
        return this;
    }

    private void install() {
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
            writeReport(throwable);
            if (previous != null) {
                previous.uncaughtException(thread, throwable);
            }
        });
    }

    private void writeReport(Throwable throwable) {
        Map<String, String> details = detailsCollector.collect(throwable);
        details.put("deviceType", deviceType);
        details.put("deviceSerialNumber", deviceSerialNumber);
        for (CrashDetailsCollectable collector : collectors) {
            try {
                details.putAll(collector.collect(throwable));
            } catch (RuntimeException e) {
                details.put("collectorError", String.valueOf(e));
            }
        }
        File folder = new File(context.getFilesDir(), "crash_reports");
        folder.mkdirs();
        try (Writer writer = new FileWriter(new File(folder, System.currentTimeMillis() + ".txt"))) {
            for (Map.Entry<String, String> entry : details.entrySet()) {
                writer.write(entry.getKey() + ": " + entry.getValue() + "\n");
            }
        } catch (IOException e) {
            // a report that can't be written is lost; the crash goes on to the previous handler
        }
    }
}
