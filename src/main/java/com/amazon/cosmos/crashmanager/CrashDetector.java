/*
 * Installs a process-wide uncaught exception handler that records every crash. It turns OpenGL ES
 * runtime errors into an event instead of a crash and hands every other crash to the handler that
 * was installed before it. It then sets up the crash-reporting helper for this device and attaches
 * a collector that adds the camera device count to each report. Dependencies are field-injected
 * from the application component in the constructor, and startCrashDetection uses them.
 */
package com.amazon.cosmos.crashmanager;

import android.content.Context;

import com.amazon.client.metrics.common.NullMetricsFactory;
import com.amazon.client.metrics.thirdparty.Priority;
import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.devices.persistence.CameraDeviceStorage;
import com.amazon.cosmos.events.OpenGLExceptionEvent;
import com.amazon.cosmos.metrics.MetricsHelper;
import com.amazon.cosmos.metrics.kinesis.event.AppUsageMetrics;
import com.amazon.cosmos.utils.DeviceUtils;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.device.crashmanager.CrashDetailsCollectable;
import com.amazon.device.crashmanager.CrashDetectionHelper;
import com.amazon.device.utils.det.Domain;
import com.amazon.device.utils.det.DomainChooser;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class CrashDetector {

    private static final String TAG = LogUtils.getTag(CrashDetector.class);

    private final Context context;

    /**
     * Package-private and not final so the generated members injector can assign it during the
     * constructor's inject call.
     */
    DeviceUtils deviceUtils;

    MetricsHelper metricsHelper;

    EventBus eventBus;

    CameraDeviceStorage cameraDeviceStorage;

    AppUsageMetrics appUsageMetrics;

    /**
     * Injection runs here, so the injected fields are set before startCrashDetection can use them;
     * CosmosApplication's component must already exist.
     */
    public CrashDetector(final Context context) {
        this.context = context;
        CosmosApplication.getInstance().getAppComponent().inject(this);
    }

    /**
     * private class to determine the domain we use for crash manager.
     * will use PROD for COSMOS
     */
    private class ProdDomainChooser implements DomainChooser {

        @Override
        public Domain chooseDomain() {
            return Domain.PROD;
        }
    }

    /**
     * The previous default handler is captured before it is replaced, so the new handler can
     * forward crashes to it; calling this twice chains the second handler onto the first, and each
     * crash is then recorded twice.
     */
    public void startCrashDetection() {
        // Using setDefaultUncaughtExceptionHandler so we can handle GLES crash
        // instead of just forwarding it to chainDefaultExceptionHandler
        final Thread.UncaughtExceptionHandler chainDefaultExceptionHandler =
                Thread.getDefaultUncaughtExceptionHandler();
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler =
                new Thread.UncaughtExceptionHandler() {

                    @Override
                    public void uncaughtException(final Thread thread, final Throwable throwable) {
                        // This runs for both branches, before the chained handler ends the
                        // process, and the message may be null for either.
                        appUsageMetrics.recordAppUsage("APP_CRASH",
                                throwable.getMessage());
                        // Only a RuntimeException whose message contains "GLES20 error" takes this
                        // branch: an IllegalStateException with that text is kept, while an Error
                        // with the same text, or any exception with a null message, goes to the
                        // chained handler.
                        if (throwable instanceof RuntimeException
                                && throwable.getMessage() != null
                                && throwable.getMessage().contains("GLES20 error")) {
                            LogUtils.logException(TAG, "caught OpenGL ES exception, trying to resolve it without crashing the app",
                                    throwable);
                            metricsHelper.recordAnonymousCounterWithPriority("CrashDetector",
                                    "OpenGLCrashDetected", Priority.HIGH);
                            // The crash is not forwarded, so the default handler never sees it;
                            // the throwing thread still ends, and any recovery is left to
                            // subscribers of OpenGLExceptionEvent.
                            eventBus.post(new OpenGLExceptionEvent(throwable));
                        } else {
                            metricsHelper.recordAnonymousCounterWithPriority("CrashDetector",
                                    "AppCrashDetected", Priority.HIGH);
                            // Hands the crash to whatever handler was the default before
                            // startCrashDetection ran.
                            chainDefaultExceptionHandler.uncaughtException(
                                    thread, throwable);
                        }
                    }
                };
        Thread.setDefaultUncaughtExceptionHandler(uncaughtExceptionHandler);

        // Passes the deviceType string resource and the device serial number, uses the PROD domain
        // chooser, and records no metrics through the null metrics factory.
        CrashDetectionHelper.setUpCrashDetection(context.getString(R.string.deviceType),
                CosmosApplication.getInstance().fetchDeviceSerialNumber(),
                new NullMetricsFactory(), new ProdDomainChooser(), context, true)
                .appendCrashDetailsCollector(
                        new CrashDetailsCollectable() {
                            @Override
                            public Map<String, String> collect(Throwable throwable) {
                                Map<String, String> details = new HashMap<>();
                                // The size is read each time collect runs, so it reflects storage
                                // contents at that moment, not at setup; for example three cameras
                                // give the string "3".
                                details.put("numPieDevices",
                                        String.valueOf(cameraDeviceStorage.size()));
                                return details;
                            }
                        });
    }
}
