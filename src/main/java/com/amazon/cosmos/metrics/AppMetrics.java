/*
 * Measures app start latencies and reports them as anonymous timer events, along with a few
 * setting and device events. markColdStart stamps both static cold-start timers, and markWarmStart
 * stamps both per-instance warm timers. recordAppStart then reports the warm and cold start
 * durations. recordFirstFrame reports the time from either start to the first frame, but only for
 * a device not yet passed to trackDevice. A timer holds -1 when unset and goes back to -1 once
 * reported, so each mark is reported at most once.
 */
package com.amazon.cosmos.metrics;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.authentication.AccountManager;
import com.amazon.cosmos.devices.model.PieDeviceIdentifier;
import com.amazon.cosmos.metrics.kinesis.KinesisHelper;
import com.amazon.cosmos.metrics.kinesis.event.AppSettingsEvent;
import com.amazon.cosmos.metrics.kinesis.event.AppUsageMetrics;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class AppMetrics {

	/**
	 * Time after which a cold start is no longer recorded, in milliseconds
	 */
	private static final long sessionTimeoutMillis = TimeUnit.SECONDS.toMillis(60);
	
	/**
	 * Time of the last cold start of the app, or -1 when not set
	 */
	private static long coldStartTime = -1;

	/**
	 * Static like coldStartTime, so it is shared by every instance and is cleared by
	 * resetStartTimers together with it.
	 */
	private static long firstFrameStartTime = -1;

	/**
	 * Devices added here skip first-frame reporting; the set is per instance and entries are only
	 * ever added.
	 */
	private final Set<PieDeviceIdentifier> seenDevices = new HashSet<>();

	private final MetricsHelper metricsHelper;
	private final KinesisHelper kinesisHelper;
	private final AccountManager accountManager;
	private final AppUsageMetrics appUsageMetrics;

	private long warmStartTime = -1;
	private long warmStartToFrameTime = -1;

	public AppMetrics(MetricsHelper metricsHelper, KinesisHelper kinesisHelper,
                      AccountManager accountManager, AppUsageMetrics appUsageMetrics) {
		this.metricsHelper = metricsHelper;
		this.kinesisHelper = kinesisHelper;
		this.accountManager = accountManager;
		this.appUsageMetrics = appUsageMetrics;
	}

	public void recordAppStart() {
		// Only record warm start time.
		if (warmStartTime != -1) {
			long newTime = System.currentTimeMillis();

			long start = newTime - warmStartTime;

            // Record warm start time
            metricsHelper.recordAnonymous(metricsHelper.createTimerEvent("CosmosApplication", "AppWarmStartTime", start, false));

            warmStartTime = -1;
		}

		// Example: markColdStart at 1,000 ms and this check at 70,000 ms give 69,000 > 60,000.
		// Both static timers are then cleared, so neither AppColdStartTime nor the later cold
		// first-frame time is reported.
		if (coldStartTime != -1 && System.currentTimeMillis() - coldStartTime > sessionTimeoutMillis) {
			// A cold start that happened too long ago is not recorded
			resetStartTimers();
		}

		// Record cold start times
		if (coldStartTime != -1) {
			long newTime = System.currentTimeMillis();

			long start = newTime - coldStartTime;

			metricsHelper.recordAnonymous(metricsHelper.createTimerEvent("CosmosApplication", "AppColdStartTime", start, false));

			coldStartTime = -1;
		}
	}

	public void recordFirstFrame(final PieDeviceIdentifier deviceIdentifier) {
		// Returns before touching any timer, so pending marks stay set until a call arrives for an
		// untracked device.
		if (seenDevices.contains(deviceIdentifier)) {
			return;
		}

		if (firstFrameStartTime != -1) {
			long newTime = System.currentTimeMillis();

			long start = newTime - firstFrameStartTime;

			metricsHelper.recordAnonymous(metricsHelper
                    .createTimerEvent("CosmosApplication", "AppColdStartToFirstFrame", start, false));

			firstFrameStartTime = -1;
		}

		// Record warm start to first frame times
		if (warmStartToFrameTime != -1) {
			long newTime = System.currentTimeMillis();

			long start = newTime - warmStartToFrameTime;

			metricsHelper.recordAnonymous(metricsHelper
                    .createTimerEvent("CosmosApplication", "AppWarmStartToFirstFrame", start, false));

			warmStartToFrameTime = -1;
		}
	}

	public void reportNotificationsEnabled(final boolean notificationsEnabled) {
		final AppSettingsEvent event = new AppSettingsEvent.Builder()
				.setSettingName("APP_NOTIFICATIONS")
				.setCurrentValue(notificationsEnabled ? "ENABLED" : "DISABLED")
				.build();
		kinesisHelper.publishEvent(event);
	}

	public static void resetFirstFrameTimer() {
		firstFrameStartTime = -1;
	}

	public static void resetStartTimers() {
		firstFrameStartTime = -1;
		coldStartTime = -1;
	}

	/**
	 * One timestamp feeds both cold timers, so AppColdStartTime and AppColdStartToFirstFrame are
	 * measured from the same instant.
	 */
	public static void markColdStart() {
		coldStartTime = firstFrameStartTime = System.currentTimeMillis();
	}

	public void trackDevice(final PieDeviceIdentifier deviceIdentifier) {
		seenDevices.add(deviceIdentifier);
	}

	public void startUsageTracking() {
		appUsageMetrics.recordAppLaunch();
	}

	public void stopUsageTracking() {
		appUsageMetrics.recordAppQuit();
	}

	/**
	 * Records a finished device setup with the device type.
	 */
	public void onDeviceSetup(final String deviceType) {
		metricsHelper.recordAnonymous(metricsHelper.createStringEvent("CosmosApplication", "DeviceSetup",
				deviceType, false));
	}

	public void reportDeviceId() {
		metricsHelper.recordAnonymous(metricsHelper.createStringEvent("CosmosApplication", "DeviceId",
				CosmosApplication.getInstance().getDeviceSerialNumber(), false));
	}

	public void markWarmStart() {
		boolean visible = CosmosApplication.getInstance().isVisible();

		// A warm start is timed only when the app was not visible and an account is signed in;
		// otherwise -1 clears any earlier warm mark.
		long markTime = ((!visible && accountManager.isSignedIn()) ? System.currentTimeMillis() : -1);

		warmStartToFrameTime = markTime;
		warmStartTime = markTime;
	}


}
