package com.amazon.cosmos.metrics;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.amazon.cosmos.storage.PersistentStorageManager;
import com.amazon.cosmos.ui.serviceDiscovery.views.activities.ServiceDiscoveryActivity;
import com.amazon.cosmos.ui.settings.DebugPreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

import backend.BackendServer;

/**
 * A screen's visit is recorded when the next screen shows: the metrics service hands it to the
 * metrics library as a SCREEN_IMPRESSION counter named after the visit, with the device's id. A
 * crash is counted as the app's APP_CRASH usage before the app ends.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenVisitMetricsTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = BackendServer.start(0);
        PersistentStorageManager.getInstance("debug")
                .putString(DebugPreferences.deliveryServiceEndpointKey, backend.url("delivery"));
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void aScreenVisitIsRecordedWhenTheNextScreenShows() {
        ActivityController<ServiceDiscoveryActivity> screen = Robolectric.buildActivity(
                ServiceDiscoveryActivity.class, ServiceDiscoveryActivity.createIntent()).setup();
        assertTrue(visitRecords().isEmpty());

        screen.pause().stop().restart().resume();

        assertTrue(String.valueOf(visitRecords()), visitRecords().stream()
                .anyMatch(line -> line.contains(":SCREEN_IMPRESSION visit_SERVICE_DISCOVERY_SCREEN=1.0")
                        && line.contains("/5e7a1c0ffee0d00d ")));
    }

    @Test
    public void aCrashIsCountedBeforeTheAppEnds() {
        // The app's crash handler hands the crash on to the runtime's, which ends the app: here it throws.
        assertThrows(IllegalStateException.class, () -> Thread.getDefaultUncaughtExceptionHandler()
                .uncaughtException(Thread.currentThread(), new IllegalStateException("crash")));

        assertTrue(ShadowLog.getLogsForTag("Metrics").stream().anyMatch(log -> log.msg.contains(" APP_CRASH=1.0")));
    }

    private static List<String> visitRecords() {
        return ShadowLog.getLogsForTag("Metrics").stream().map(log -> log.msg)
                .filter(msg -> msg.contains("SCREEN_IMPRESSION")).collect(Collectors.toList());
    }
}
